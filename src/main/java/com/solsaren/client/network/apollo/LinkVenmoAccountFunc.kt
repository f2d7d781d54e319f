/*
 * A stateless Rx mapping step that passes the mutation's linkVenmo field to
 * AddAccountResponseMapper and returns a non-null AddAccountResponse.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.AddAccountResponse
import com.solsaren.client.network.apollo.mappers.AddAccountResponseMapper
import app.graphql.LinkVenmoMutation
import rx.functions.Func1

internal object LinkVenmoAccountFunc : Func1<LinkVenmoMutation.LinkVenmoData, AddAccountResponse> {
    override fun call(data: LinkVenmoMutation.LinkVenmoData): AddAccountResponse {
        return AddAccountResponseMapper.from(data.linkVenmo)
    }
}
