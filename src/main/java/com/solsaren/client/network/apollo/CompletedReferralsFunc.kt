/*
 * A stateless Rx mapping step that hands the whole completed-referrals query data to
 * CompletedReferralsMapper and returns the Referral.Completed value it builds.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.Referral
import com.solsaren.client.network.apollo.mappers.CompletedReferralsMapper
import app.graphql.GetCompletedReferralsQuery
import rx.functions.Func1

internal object CompletedReferralsFunc : Func1<GetCompletedReferralsQuery.Data, Referral.Completed> {
    override fun call(data: GetCompletedReferralsQuery.Data): Referral.Completed {
        return CompletedReferralsMapper.from(data)
    }
}
