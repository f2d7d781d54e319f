/*
 * Wraps the results of the bank, PayPal and Venmo link mutations into the same AddAccountResponse
 * shape. Each function hands its result to a different AccountMapper call. Each reads the optional
 * toast from the shared link-account result fragment.
 */
package app.mapper

import app.graphql.LinkBankAccountMutation
import app.graphql.LinkPayPalMutation
import app.graphql.LinkVenmoMutation
import dosh.core.model.AddAccountResponse

object AddAccountResponseMapper {
    fun toAddAccountResponse(
        data: LinkBankAccountMutation.LinkBankAccount
    ): AddAccountResponse {
        return AddAccountResponse(
            account = AccountMapper.toLinkedAccount(data),
            toast = ToastMapper.toNullableToast(
                data = data.fragments.linkAccountResultDetails.toast()?.fragments()?.toastDetails()
            )
        )
    }

    fun toAddAccountResponseFromPayPal(
        data: LinkPayPalMutation.LinkPayPalResult
    ): AddAccountResponse {
        return AddAccountResponse(
            account = AccountMapper.toRelinkedAccount(data),
            toast = ToastMapper.toNullableToast(
                data = data.fragments.linkAccountResultDetails.toast()?.fragments()?.toastDetails()
            )
        )
    }

    fun toAddAccountResponseFromVenmo(
        data: LinkVenmoMutation.LinkVenmoResult
    ): AddAccountResponse {
        return AddAccountResponse(
            account = AccountMapper.toUpdatedAccount(data),
            toast = ToastMapper.toNullableToast(
                data = data.fragments.linkAccountResultDetails.toast()?.fragments()?.toastDetails()
            )
        )
    }
}
