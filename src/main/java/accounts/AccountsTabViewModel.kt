/*
 * Bridges the Redux store to the accounts tab: the view model subscribes when it is created, turns
 * each store update into an AccountsTabUiModel in uiState, and unsubscribes when it is cleared.
 * User actions such as selecting, enabling, refreshing, loading, linking PayPal and clearing
 * errors only dispatch actions, and their results come back through newState. newState also reads
 * the previous model's fullScreenError when it decides whether to show the dots indicator.
 */
package accounts

import app.accounts.actions.AccountAction
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.appstate.AppState
import com.solsaren.client.arch.redux.accounts.LoadingType
import redux.Store
import redux.StoreSubscriber

class AccountsTabViewModel(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    val uiState: MutableLiveData<AccountsTabUiModel> = MutableLiveData()

    init {
        store.subscribe(this)
    }

    fun selectAccount(account: Account) {
        store.dispatch(AccountAction.DeleteAccountAction.DeleteLoad(account))
    }

    fun selectAccountById(accountId: String) {
        store.dispatch(AccountAction.DisconnectTransferAction.DisconnectTransferLoad(accountId))
    }

    /**
     * Picks the first non-null error in the same order modalError uses (delete, resend email,
     * transaction data, disconnect) and dispatches only that operation's reset action. If there is
     * no error, nothing is dispatched.
     */
    fun showFirstError() {
        val state = store.state.authedAppState.accountsAppState
        (state.deleteAccount.error?.let {
            AccountAction.DeleteAccountAction.DeleteReset
        } ?: state.resendEmailVerification.error?.let {
            AccountAction.ResendEmailAction.ResendEmailReset
        } ?: state.setTransactionDataEnabled.error?.let {
            AccountAction.SetTransactionDataAction.SetTransactionDataReset
        } ?: state.disconnectTransfer.error?.let {
            AccountAction.DisconnectTransferAction.DisconnectTransferReset
        })?.let { store.dispatch(it) }
    }

    fun getMinimumWithdrawBalanceDisplay() =
        store.state.authedAppState.walletAppState.staticData?.wallet?.minimumWithdrawBalance?.display

    /**
     * Dispatches Load only when there is no accounts error, accounts or cards are still missing,
     * and no load is running. For example, accounts present, cards null, no error and not loading
     * dispatches Load. Otherwise it pushes the current store state through newState so the tab
     * still receives a model.
     */
    fun loadAccountsIfNeeded() {
        val cards = store.state.authedAppState.accountsAppState.cards
        val accounts = store.state.authedAppState.accountsAppState.accounts
        val error = store.state.authedAppState.accountsAppState.accountsError
        val accountsLoading = store.state.authedAppState.accountsAppState.accountsLoading
        val isLoading = accountsLoading.isLoading

        if (error == null && (accounts == null || cards == null) && !isLoading) {
            store.dispatch(AccountsAndCardsAction.Load)
        } else {
            newState(store.state)
        }
    }

    override fun newState(state: AppState) {
        val accountsAppState = store.state.authedAppState.accountsAppState
        val currentUiModel = uiState.value ?: AccountsTabUiModel()
        val loadingType = accountsAppState.accountsLoading.type
        val isLoading = accountsAppState.accountsLoading.isLoading

        // Dots show for a FETCH load, or for any running load while the previous model had a
        // full-screen error. For example, a REFRESH running after an error sets both dots and
        // pull-to-refresh to true.
        val isDotsLoading =
            (loadingType == LoadingType.FETCH || uiState.value?.fullScreenError != null) && isLoading
        // Any one of the four account operations in progress is enough to show the fullscreen
        // loader.
        val isFullScreenLoading =
            accountsAppState.deleteAccount.loading or accountsAppState.setTransactionDataEnabled.loading or accountsAppState.disconnectTransfer.loading or accountsAppState.resendEmailVerification.loading

        // modalError is the first non-null of the four operation errors. canTransfer falls back to
        // false when canLinkBank is absent, and pull-to-refresh is on only while a REFRESH load
        // runs.
        uiState.update(
            currentUiModel.copy(
                accounts = accountsAppState.accounts,
                dotsLoading = isDotsLoading,
                fullscreenLoading = isFullScreenLoading,
                modalError = listOf(
                    accountsAppState.deleteAccount.error,
                    accountsAppState.resendEmailVerification.error,
                    accountsAppState.setTransactionDataEnabled.error,
                    accountsAppState.disconnectTransfer.error
                ).firstOrNull { it != null },
                fullScreenError = accountsAppState.accountsError,
                toast = accountsAppState.resendEmailVerification.data,
                canTransfer = store.state.authedAppState.linkAccountAppState.canLinkBank?.result ?: false,
                minimumWithdrawBalance = store.state.authedAppState.linkAccountAppState.minimumWithdrawBalance?.display,
                pullToRefreshLoading = if (loadingType == LoadingType.REFRESH) isLoading else false
            )
        )
    }

    fun linkPayPalAccount(isFromTransfer: Boolean) {
        store.dispatch(
            AccountAction.FlowAction.SetFromTransfer(
                AccountType.PAYPAL, isFromTransfer
            )
        )
    }

    fun refreshAccounts() {
        store.dispatch(AccountsAndCardsAction.Refresh)
    }

    fun loadAccounts() {
        store.dispatch(AccountsAndCardsAction.Load)
    }

    fun setAccountEnabled(enabled: Boolean, accountID: String) {
        store.dispatch(AccountAction.SetTransactionDataAction.SetTransactionDataLoad(enabled, accountID))
    }

    /**
     * Unsubscribing stops the store from calling newState on a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
