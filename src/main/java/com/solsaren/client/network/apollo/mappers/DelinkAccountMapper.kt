/*
 * Wraps the accountId from the delink-account mutation result in a DelinkAccountResponse, copying
 * no other field.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.DelinkAccountResponse
import app.graphql.DelinkAccountMutation

internal object DelinkAccountMapper {
    fun from(data: DelinkAccountMutation.DelinkAccount): DelinkAccountResponse =
        DelinkAccountResponse(
            accountId = data.accountId
        )
}
