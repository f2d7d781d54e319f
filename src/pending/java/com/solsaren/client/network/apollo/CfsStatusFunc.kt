package com.solsaren.client.network.apollo

import com.solsaren.client.model.CfsStatus
import com.solsaren.client.network.apollo.mappers.VerifyUserCFSMapper
import app.graphql.GetCfsStatusQuery
import rx.functions.Func1

internal object CfsStatusFunc : Func1<GetCfsStatusQuery.Data, CfsStatus> {
    override fun call(data: GetCfsStatusQuery.Data): CfsStatus {
        // The CFS status is read from under wallet(), not from the top level of Data.
        return VerifyUserCFSMapper.from(data.wallet().cfsStatus())
    }
}
