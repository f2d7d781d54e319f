/*
 * Turns DelinkAccountMutation data into a DelinkAccountResponse via DelinkAccountMapper, as a
 * stateless RxJava Func1 object.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.network.apollo.mappers.DelinkAccountMapper
import app.graphql.DelinkAccountMutation
import rx.functions.Func1

internal object DeleteAccountFunc : Func1<DelinkAccountMutation.Data, DelinkAccountResponse> {
    override fun call(data: DelinkAccountMutation.Data): DelinkAccountResponse {
        // Only the delinkAccount field of the data is read.
        return DelinkAccountMapper.from(data.delinkAccount)
    }
}
