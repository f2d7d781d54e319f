/*
 * A stateless Rx mapping step that passes the mutation's linkBankAccount field to
 * AddAccountResponseMapper. Unlike the PayPal and Venmo steps, its result type is nullable, so
 * callers must handle null.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.AddAccountResponse
import com.solsaren.client.network.apollo.mappers.AddAccountResponseMapper
import app.graphql.LinkBankAccountMutation
import rx.functions.Func1

internal object LinkBankAccountFunc : Func1<LinkBankAccountMutation.LinkBankAccountData, AddAccountResponse?> {
    override fun call(data: LinkBankAccountMutation.LinkBankAccountData): AddAccountResponse? {
        return AddAccountResponseMapper.from(data.linkBankAccount)
    }
}
