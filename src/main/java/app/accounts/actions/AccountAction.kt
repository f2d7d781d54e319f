/*
 * Defines the reducer actions for the accounts part of the signed-in app state, and every action
 * changes that state in place instead of returning a copy. The top-level reduce(AppState) narrows
 * to accountsAppState, and each sealed family narrows again: FlowAction to one per-type
 * AccountFlowState chosen by accountType, and the delete, resend-email, transaction-data and
 * disconnect families each to their own DataFetch slot. Within a family the usual order is a Load
 * action, then one Success or Failure, then optionally a Reset. The user-info actions keep their
 * loading and error flags on accountsAppState, and UserInfoSuccess also writes into userAppState.
 */
package app.accounts.actions

import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.model.DisableTransferForAccount
import dosh.core.model.SetTransactionDataEnabledForAccount
import dosh.core.model.Toast
import dosh.core.model.user.UserInfo
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AccountFlowState
import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.DataFetch

/**
 * The AppState override only forwards to the accounts-level reduce, so an action that must touch
 * other parts of AppState has to override it, as UserInfoSuccess does.
 */
sealed class AccountAction : DoshAction() {
    abstract fun reduce(accountsAppState: AccountsAppState)
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.accountsAppState)
    }

    /**
     * Each subclass supplies an accountType and an applyToFlow, and this class picks which
     * AccountFlowState object receives the change.
     */
    sealed class FlowAction: AccountAction() {
        abstract val accountType: AccountType
        abstract fun applyToFlow(accountFlowState: AccountFlowState)

        // Picks the flow state that belongs to the account type
        override fun reduce(accountsAppState: AccountsAppState) {
            // Only PAYPAL, VENMO and BANK map to a flow state. Reducing a FlowAction whose
            // accountType is anything else throws IllegalArgumentException while the action is
            // being applied.
            val flowState = when (accountType) {
                AccountType.PAYPAL -> accountsAppState.payPalFlowState
                AccountType.VENMO -> accountsAppState.venmoFlowState
                AccountType.BANK -> accountsAppState.bankFlowState
                else -> throw IllegalArgumentException("No flow state for " + accountType.name)
            }
            // The selected flow state is mutated directly, and no field of accountsAppState is
            // reassigned.
            applyToFlow(flowState)
        }

        class SetFromTransfer(
            override val accountType: AccountType,
            private val fromTransfer: Boolean
        ): FlowAction() {
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                // The flag is copied as given and is kept until another SetFromTransfer for the
                // same account type replaces it.
                accountFlowState.fromTransfer = fromTransfer
            }
        }

        class FlowSuccess(
            override val accountType: AccountType,
            private val toast: Toast?,
            private val account: Account
        ): FlowAction() {
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                // This ends loading and marks the flow done. Any earlier error is left as it was,
                // so ClearError is still needed to remove it.
                accountFlowState.loading = false
                accountFlowState.toast = toast
                accountFlowState.completed = true
            }

            /**
             * This overrides the routing so it can also update the shared account list before the
             * flow state is changed.
             */
            override fun reduce(accountsAppState: AccountsAppState) {
                // A new Venmo or PayPal account is put at the front of the list, while a bank
                // success only updates its flow state. For example, [A, B] plus C gives [C, A, B],
                // and a null list gives [C]. No duplicate check is made.
                if (accountType == AccountType.VENMO || accountType == AccountType.PAYPAL){
                    accountsAppState.accounts = accountsAppState.accounts.orEmpty().toMutableList().apply { add(0, account) }
                }

                // This call is still required, because it selects the flow state and runs
                // applyToFlow. Without it, loading would stay true and completed would stay false.
                super.reduce(accountsAppState)
            }
        }

        class FlowFailure(
            override val accountType: AccountType,
            private val error: Throwable
        ): FlowAction() {
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                // The completed flag and the toast are left as they were. Only loading and error
                // change.
                accountFlowState.loading = false
                accountFlowState.error = error
            }
        }

        /**
         * After FlowSuccess, completed stays true until this action is dispatched for the same
         * account type.
         */
        class ResetCompleted(override val accountType: AccountType): FlowAction() {
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                accountFlowState.completed = false
            }
        }

        class ClearError(override val accountType: AccountType): FlowAction() {
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                accountFlowState.error = null
            }
        }

        class ClearToast(override val accountType: AccountType): FlowAction() {
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                accountFlowState.toast = null
            }
        }


        //Venmo

        object VenmoFlowLoad: FlowAction() {
            /**
             * The account type is fixed, so this object always targets venmoFlowState.
             */
            override val accountType = AccountType.VENMO
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                accountFlowState.loading = true
            }
        }



        //Paypal

        class PayPalFlowLoad(val emailAddress: String): FlowAction() {
            /**
             * The email address is kept on the action, but this reducer only sets
             * payPalFlowState.loading.
             */
            override val accountType = AccountType.PAYPAL
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                accountFlowState.loading = true
            }
        }



        //Bank

        class BankFlowLoad(val account: String, val routing: String): FlowAction() {
            /**
             * The account and routing strings are kept on the action, but this reducer only sets
             * bankFlowState.loading.
             */
            override val accountType = AccountType.BANK
            override fun applyToFlow(accountFlowState: AccountFlowState) {
                accountFlowState.loading = true
            }
        }
    }

    /**
     * Every action in this family goes to the single deleteAccount DataFetch unless it overrides
     * the accounts-level reduce.
     */
    sealed class DeleteAccountAction: AccountAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            reduce(accountsAppState.deleteAccount)
        }

        abstract fun reduce(dataFetch: DataFetch<DelinkAccountResponse>)

        data class DeleteLoad(val account: Account): DeleteAccountAction() {
            override fun reduce(dataFetch: DataFetch<DelinkAccountResponse>) {
                dataFetch.loading = true
                // The previous error is cleared so a new request does not show an old failure.
                // Data left by an earlier success is kept.
                dataFetch.error = null
            }
        }

        data class Success(private val data: DelinkAccountResponse): DeleteAccountAction(){
            /**
             * Success replaces the routing so it can first drop the deleted account from the list
             * by accountId. For example, accounts with ids 1 and 2 and data.accountId 2 leave only
             * id 1, and a null list becomes empty.
             */
            override fun reduce(accountsAppState: AccountsAppState) {
                accountsAppState.accounts = accountsAppState.accounts?.filter { it.accountId != data.accountId }.orEmpty()
                // This is called by hand because the override skips the parent routing. Without
                // it, deleteAccount would stay loading.
                reduce(accountsAppState.deleteAccount)
            }

            override fun reduce(dataFetch: DataFetch<DelinkAccountResponse>) {
                dataFetch.loading = false
                dataFetch.data = data
            }
        }

        data class Failure(private val error: Throwable): DeleteAccountAction(){
            override fun reduce(dataFetch: DataFetch<DelinkAccountResponse>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        /**
         * Only the error is cleared, so the stored response from a successful delete stays.
         */
        object DeleteReset: DeleteAccountAction(){
            override fun reduce(dataFetch: DataFetch<DelinkAccountResponse>) {
                dataFetch.error = null
            }
        }
    }

    /**
     * Every action in this family reads and writes the resendEmailVerification DataFetch.
     */
    sealed class ResendEmailAction: AccountAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            reduce(accountsAppState.resendEmailVerification)
        }

        abstract fun reduce(dataFetch: DataFetch<Toast>)

        data class ResendEmailLoad(val email: String): ResendEmailAction() {
            override fun reduce(dataFetch: DataFetch<Toast>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(private val data: Toast): ResendEmailAction(){
            override fun reduce(dataFetch: DataFetch<Toast>) {
                dataFetch.loading = false
                dataFetch.data = data
            }
        }

        data class Failure(private val error: Throwable): ResendEmailAction(){
            override fun reduce(dataFetch: DataFetch<Toast>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        object ResendEmailReset: ResendEmailAction(){
            override fun reduce(dataFetch: DataFetch<Toast>) {
                // Unlike the other Reset objects in this file, this one also drops the stored
                // Toast, so a finished resend leaves nothing behind.
                dataFetch.data = null
                dataFetch.error = null
            }
        }
    }

    /**
     * Every action in this family reads and writes the setTransactionDataEnabled DataFetch.
     */
    sealed class SetTransactionDataAction: AccountAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            reduce(accountsAppState.setTransactionDataEnabled)
        }

        abstract fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>)

        data class SetTransactionDataLoad(val isEnabled: Boolean, val accountId: String): SetTransactionDataAction() {
            override fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(private val data: SetTransactionDataEnabledForAccount): SetTransactionDataAction(){
            override fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>) {
                dataFetch.loading = false
                dataFetch.data = data
            }
        }

        data class Failure(private val error: Throwable): SetTransactionDataAction(){
            override fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        /**
         * Only the error is cleared, so the data from the last success stays.
         */
        object SetTransactionDataReset: SetTransactionDataAction(){
            override fun reduce(dataFetch: DataFetch<SetTransactionDataEnabledForAccount>) {
                dataFetch.error = null
            }
        }
    }

    /**
     * Every action in this family reads and writes the disconnectTransfer DataFetch.
     */
    sealed class DisconnectTransferAction: AccountAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            reduce(accountsAppState.disconnectTransfer)
        }

        abstract fun reduce(dataFetch: DataFetch<DisableTransferForAccount>)

        data class DisconnectTransferLoad(val email: String): DisconnectTransferAction() {
            override fun reduce(dataFetch: DataFetch<DisableTransferForAccount>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class Success(private val data: DisableTransferForAccount): DisconnectTransferAction(){
            override fun reduce(dataFetch: DataFetch<DisableTransferForAccount>) {
                dataFetch.loading = false
                dataFetch.data = data
            }
        }

        data class Failure(private val error: Throwable): DisconnectTransferAction(){
            override fun reduce(dataFetch: DataFetch<DisableTransferForAccount>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        /**
         * Only the error is cleared, so the data from the last success stays.
         */
        object DisconnectTransferReset: DisconnectTransferAction(){
            override fun reduce(dataFetch: DataFetch<DisableTransferForAccount>) {
                dataFetch.error = null
            }
        }
    }

    /**
     * This starts a user-info fetch and clears the previous error. The stored userInfo in
     * userAppState is left as it was.
     */
    object UserInfoLoad: AccountAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            accountsAppState.userInfoLoading = true
            accountsAppState.userInfoError = null
        }

    }

    /**
     * The loading and error flags live in accountsAppState, but the loaded user info is stored in
     * userAppState, so this action handles both levels.
     */
    class UserInfoSuccess(private val userInfo: UserInfo): AccountAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            accountsAppState.userInfoLoading = false
            accountsAppState.userInfoError = null
        }

        override fun reduce(state: AppState) {
            // userAppState sits outside accountsAppState, which is why this action overrides the
            // AppState-level reduce instead of relying on the default forwarding.
            state.authedAppState.userAppState.userInfo = userInfo
            // The accounts-level reduce is still called so that loading ends. Without this call,
            // userInfoLoading would stay true.
            reduce(state.authedAppState.accountsAppState)
        }
    }

    /**
     * The last stored userInfo is left as it was, so a failed reload still shows the earlier data.
     */
    class UserInfoFailure(private val error: Throwable): AccountAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            accountsAppState.userInfoLoading = false
            accountsAppState.userInfoError = error
        }

    }

    /**
     * Only the error is cleared, and the loading flag is not changed.
     */
    object UserInfoClearError: AccountAction() {
        override fun reduce(accountsAppState: AccountsAppState) {
            accountsAppState.userInfoError = null
        }
    }
}
