/*
 * A stateless Rx mapping step that hands the whole home-status query data to HomeStatusMapper and
 * returns its HomeStatus.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.HomeStatus
import com.solsaren.client.network.apollo.mappers.HomeStatusMapper
import app.graphql.HomeStatusQuery
import rx.functions.Func1

internal object HomeStatusFunc : Func1<HomeStatusQuery.Data, HomeStatus> {
    override fun call(data: HomeStatusQuery.Data) = HomeStatusMapper.from(data)
}
