/*
 * A stateless Rx mapping step that reads pendingReferrals() from the query data through an
 * accessor call and lets PendingReferralsMapper build the Referral.Pending value.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.Referral
import com.solsaren.client.network.apollo.mappers.PendingReferralsMapper
import app.graphql.GetPendingReferralsQuery
import rx.functions.Func1

internal object PendingReferralsFunc : Func1<GetPendingReferralsQuery.Data, Referral.Pending> {
    override fun call(data: GetPendingReferralsQuery.Data): Referral.Pending {
        return PendingReferralsMapper.from(data.pendingReferrals())
    }
}
