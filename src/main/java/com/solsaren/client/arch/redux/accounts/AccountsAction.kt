/*
 * Defines the actions that change the accounts part of the app state in place. Each action's
 * reduce(AppState) narrows the state down to accountsAppState. Nested sealed families narrow it
 * further: AccountCreationAction picks a flow state by accountType, and Delete,
 * ResendVerification, SetTransactionDataEnabled and DisconnectTransfer each route to their own
 * DataFetch field. Those four families follow a Load, then Success or Failure, then Managed
 * sequence. Load sets loading and clears error, Success or Failure ends loading and stores data or
 * error, and Managed clears what the UI has consumed. A few actions override an outer reduce so
 * they can also change the accounts list or the user info.
 */
package com.solsaren.client.arch.redux.accounts

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.model.DisableTransferForAccount
import com.solsaren.client.model.SetTransactionDataEnabledForAccount
import com.solsaren.client.model.Toast
import com.solsaren.client.model.UserInfo

sealed class AccountsAction : DoshAction() {

    /**
     * Shared entry point for every accounts action. It hands the accounts slice to the abstract
     * overload, so most subclasses only ever see that slice.
     */
    override fun reduce(state: AppState) {
        state.authedAppState.accountsAppState.also {
            reduce(it)
        }
    }

    abstract fun reduce(accountsAppState: AccountsAppState)

    sealed class AccountCreationAction : AccountsAction() {

        abstract val accountType: AccountType

        abstract fun reduce(accountFlowState: AccountFlowState)

        // Maps accountType to one of three flow states, and any other type throws
        // IllegalArgumentException before any state is touched. For example, LinkBankAccountAction
        // carries BANK, so only bankFlowState gets loading = true.
        override fun reduce(accountsAppState: AccountsAppState) {
            val accountFlowState =
                when (accountType) {
                    AccountType.PAYPAL -> accountsAppState.payPalFlowState
                    AccountType.VENMO -> accountsAppState.venmoFlowState
                    AccountType.BANK -> accountsAppState.bankFlowState
                    else -> throw IllegalArgumentException("No flow state for ${accountType.name}")
                }
            reduce(accountFlowState)
        }

        // Only records fromTransfer. Any loading, error, toast or completed value left from an
        // earlier run stays as it was.
        class StartAccountAction(override val accountType: AccountType, val fromTransfer: Boolean) : AccountCreationAction() {
            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.fromTransfer = fromTransfer
            }
        }

        class LinkAccountSuccessAction(override val accountType: AccountType, val toast: Toast?, val account: Account) : AccountCreationAction() {

            /**
             * Ends the loading started by a Link...Action and raises completed. Completed stays
             * true until CompletedManagedAction clears it, and the toast may be null.
             */
            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.loading = false
                accountFlowState.toast = toast
                accountFlowState.completed = true
            }

            /**
             * For Venmo and PayPal, the new account is put at index 0 of a fresh mutable copy,
             * with a null list treated as empty. So [A, B] becomes [new, A, B] and null becomes
             * [new]. The list isn't checked for an entry with the same account, and BANK leaves
             * the list unchanged. super.reduce then updates the flow state too.
             */
            override fun reduce(accountsAppState: AccountsAppState) {
                if (accountType == AccountType.VENMO || accountType == AccountType.PAYPAL) {
                    accountsAppState.accounts =
                        (accountsAppState.accounts ?: emptyList()).toMutableList().apply {
                            add(0, account)
                        }
                }
                super.reduce(accountsAppState)
            }
        }

        // The error is kept until ErrorManagedAction clears it, and completed is left unchanged.
        class LinkAccountErrorAction(override val accountType: AccountType, val error: Throwable) : AccountCreationAction() {
            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.loading = false
                accountFlowState.error = error
            }
        }

        // This action and the two Managed actions below each reset a single flag on the chosen
        // flow state once the UI has handled it. The other flags are left alone.
        class CompletedManagedAction(override val accountType: AccountType) : AccountCreationAction() {
            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.completed = false
            }
        }

        class ErrorManagedAction(override val accountType: AccountType) : AccountCreationAction() {
            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.error = null
            }
        }

        class ToastManagedAction(override val accountType: AccountType) : AccountCreationAction() {
            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.toast = null
            }
        }

        // The reducer only marks the bank flow as loading. The account and routing values travel
        // on the action and are not read here.
        class LinkBankAccountAction(
            val account: String,
            val routing: String
        ) : AccountCreationAction() {
            override val accountType = AccountType.BANK

            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.loading = true
            }
        }

        class LinkPayPalAccountAction(
            val emailAddress: String
        ) : AccountCreationAction() {
            override val accountType = AccountType.PAYPAL

            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.loading = true
            }
        }

        // An object because it carries no payload. Its accountType routes it to venmoFlowState.
        object LinkVenmoAccountAction : AccountCreationAction() {
            override val accountType = AccountType.VENMO

            override fun reduce(accountFlowState: AccountFlowState) {
                accountFlowState.loading = true
            }
        }
    }

    /**
     * All Delete actions route to the shared deleteAccount DataFetch.
     */
    sealed class Delete : AccountsAction() {

        override fun reduce(accountsAppState: AccountsAppState) {
            reduce(accountsAppState.deleteAccount)
        }

        abstract fun reduce(dataFetch: DataFetch<DelinkAccountResponse>)

        /**
         * Load clears error but not data, so data from an earlier delete stays until a Success
         * overwrites it.
         */
        data class Load(val account: Account) : Delete() {
            override fun reduce(dataFetch: DataFetch<DelinkAccountResponse>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(val data: DelinkAccountResponse) : Delete() {
            override fun reduce(dataFetch: DataFetch<DelinkAccountResponse>) {
                dataFetch.loading = false
                dataFetch.data = data
            }

            /**
             * Removes every account whose accountId equals the response's before updating the
             * fetch state. For example, ids ["1", "2"] with data.accountId "2" leave ["1"], and a
             * null list becomes an empty list. It calls reduce(deleteAccount) directly, which
             * gives the same routing as the base method.
             */
            override fun reduce(accountsAppState: AccountsAppState) {
                accountsAppState.accounts =
                    (accountsAppState.accounts?.filter {
                        it.accountId != data.accountId
                    }) ?: emptyList()
                reduce(accountsAppState.deleteAccount)
            }
        }

        /**
         * Keeps any earlier data and stores the error until Managed clears it.
         */
        data class Failure(val error: Throwable) : Delete() {
            override fun reduce(dataFetch: DataFetch<DelinkAccountResponse>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        /**
         * Clears only the error, so the last successful response stays in data.
         */
        object Managed : Delete() {
            override fun reduce(dataFetch: DataFetch<DelinkAccountResponse>) {
                dataFetch.error = null
            }
        }
    }

    /**
     * Marks the fetch as started and drops any old error. The user info itself is only written on
     * success.
     */
    object GetUserInfo : AccountsAction() {

        override fun reduce(accountsAppState: AccountsAppState) {
            accountsAppState.userInfoLoading = true
            accountsAppState.userInfoError = null
        }
    }

    class GetUserInfoSuccess(val userInfo: UserInfo) : AccountsAction() {

        override fun reduce(accountsAppState: AccountsAppState) {
            accountsAppState.userInfoLoading = false
            accountsAppState.userInfoError = null
        }

        /**
         * Overrides the top-level reduce because userInfo lives in userAppState, outside the
         * accounts slice. It must therefore call the accounts reduce itself to clear the loading
         * and error flags.
         */
        override fun reduce(state: AppState) {
            state.authedAppState.userAppState.userInfo = userInfo
            reduce(state.authedAppState.accountsAppState)
        }
    }

    /**
     * The earlier userInfo in userAppState is left untouched on failure.
     */
    class GetUserInfoFailure(val error: Throwable) : AccountsAction() {

        override fun reduce(accountsAppState: AccountsAppState) {
            accountsAppState.userInfoLoading = false
            accountsAppState.userInfoError = error
        }
    }

    /**
     * Clears the error once it has been shown, without touching the loading flag.
     */
    object GetUserInfoErrorShown : AccountsAction() {

        override fun reduce(accountsAppState: AccountsAppState) {
            accountsAppState.userInfoError = null
        }
    }

    /**
     * All ResendVerification actions route to resendEmailVerification, whose data is a Toast.
     */
    sealed class ResendVerification : AccountsAction() {

        override fun reduce(accountsAppState: AccountsAppState) {
            reduce(accountsAppState.resendEmailVerification)
        }

        abstract fun reduce(dataFetch: DataFetch<Toast>)

        data class Load(val email: String) : ResendVerification() {
            override fun reduce(dataFetch: DataFetch<Toast>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(val data: Toast) : ResendVerification() {
            override fun reduce(dataFetch: DataFetch<Toast>) {
                dataFetch.loading = false
                dataFetch.data = data
            }
        }

        data class Failure(val error: Throwable) : ResendVerification() {
            override fun reduce(dataFetch: DataFetch<Toast>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        /**
         * Unlike the other Managed objects, this one clears data as well as error, so the stored
         * Toast is dropped together with the error.
         */
        object Managed : ResendVerification() {
            override fun reduce(dataFetch: DataFetch<Toast>) {
                dataFetch.data = null
                dataFetch.error = null
            }
        }
    }

    /**
     * All SetTransactionDataEnabled actions route to the setTransactionDataEnabled DataFetch.
     */
    sealed class SetTransactionDataEnabled : AccountsAction() {

        override fun reduce(accountsAppState: AccountsAppState) {
            reduce(accountsAppState.setTransactionDataEnabled)
        }

        abstract fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>)

        /**
         * isEnabled and accountId are carried on the action. The reducer reads neither and only
         * resets the fetch flags.
         */
        data class Load(val isEnabled: Boolean, val accountId: String) : SetTransactionDataEnabled() {
            override fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(val data: SetTransactionDataEnabledForAccount) : SetTransactionDataEnabled() {
            override fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>) {
                dataFetch.loading = false
                dataFetch.data = data
            }
        }

        data class Failure(val error: Throwable) : SetTransactionDataEnabled() {
            override fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        object Managed : SetTransactionDataEnabled() {
            override fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>) {
                dataFetch.error = null
            }
        }
    }

    /**
     * All DisconnectTransfer actions route to the disconnectTransfer DataFetch, following the same
     * Load, Success or Failure, Managed steps.
     */
    sealed class DisconnectTransfer : AccountsAction() {

        override fun reduce(accountsAppState: AccountsAppState) {
            reduce(accountsAppState.disconnectTransfer)
        }

        abstract fun reduce(dataFetch: DataFetch<DisableTransferForAccount>)

        /**
         * The email is not read by the reducer, which only sets loading and clears the error.
         */
        data class Load(val email: String) : DisconnectTransfer() {
            override fun reduce(dataFetch: DataFetch<DisableTransferForAccount>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(val data: DisableTransferForAccount) : DisconnectTransfer() {
            override fun reduce(dataFetch: DataFetch<DisableTransferForAccount>) {
                dataFetch.loading = false
                dataFetch.data = data
            }
        }

        data class Failure(val error: Throwable) : DisconnectTransfer() {
            override fun reduce(dataFetch: DataFetch<DisableTransferForAccount>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        object Managed : DisconnectTransfer() {
            override fun reduce(dataFetch: DataFetch<DisableTransferForAccount>) {
                dataFetch.error = null
            }
        }
    }

    /**
     * The reducer leaves state unchanged, so dispatching this action has no effect on AppState.
     */
    data class ImageLoadErrorAction(val url: String, val error: String?) : AccountsAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            // No state change for image load errors
        }
    }
}
