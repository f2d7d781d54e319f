/*
 * Builds an AddAccountResponse from the result of a Venmo, PayPal or bank-account link mutation.
 * Each overload turns the result into an account with AccountMapper. It then pairs that account
 * with the optional toast read from the result's linkAccountResultDetails fragment.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.AddAccountResponse
import app.graphql.LinkBankAccountMutation
import app.graphql.LinkPayPalMutation
import app.graphql.LinkVenmoMutation

internal object AddAccountResponseMapper {

    /**
     * Each step of the toast lookup uses a safe call, so a missing toast or fragments passes null
     * to ToastMapper.fromNullable.
     */
    fun from(data: LinkVenmoMutation.LinkVenmoResult): AddAccountResponse {
        val account = AccountMapper.from(data)
        return AddAccountResponse(
            account,
            ToastMapper.fromNullable(
                data.fragments.linkAccountResultDetails.toast()?.fragments()?.toastDetails()
            )
        )
    }

    fun from(data: LinkPayPalMutation.LinkPayPalResult): AddAccountResponse {
        val account = AccountMapper.from(data)
        return AddAccountResponse(
            account,
            ToastMapper.fromNullable(
                data.fragments.linkAccountResultDetails.toast()?.fragments()?.toastDetails()
            )
        )
    }

    /**
     * Same mapping as the other overloads, applied to the bank-account result.
     */
    fun from(data: LinkBankAccountMutation.LinkBankAccount): AddAccountResponse? {
        val account = AccountMapper.from(data)
        return AddAccountResponse(
            account,
            ToastMapper.fromNullable(
                data.fragments.linkAccountResultDetails.toast()?.fragments()?.toastDetails()
            )
        )
    }
}
