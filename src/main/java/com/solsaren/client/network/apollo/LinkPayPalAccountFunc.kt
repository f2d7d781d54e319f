/*
 * A stateless Rx mapping step that passes the mutation's linkPayPal field to
 * AddAccountResponseMapper and returns a non-null AddAccountResponse.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.AddAccountResponse
import com.solsaren.client.network.apollo.mappers.AddAccountResponseMapper
import app.graphql.LinkPayPalMutation
import rx.functions.Func1

internal object LinkPayPalAccountFunc : Func1<LinkPayPalMutation.LinkPayPalData, AddAccountResponse> {
    override fun call(data: LinkPayPalMutation.LinkPayPalData): AddAccountResponse {
        return AddAccountResponseMapper.from(data.linkPayPal)
    }
}
