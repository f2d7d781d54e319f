/*
 * Connects a redux Store of AppState to a LiveData stream of AccountsTabUiModel for the accounts
 * tab. It subscribes when constructed and unsubscribes in onCleared. Each store change runs
 * onStateChanged, which rebuilds the model from the accounts and link-account parts of the state.
 * User actions only dispatch AccountsAction or AccountsAndCardsAction, and their results come back
 * through the subscription rather than as return values.
 */
package com.solsaren.client.ui.main.accounts.accounts

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.accounts.AccountsAction
import com.solsaren.client.arch.redux.accounts.AccountsAndCardsAction
import com.solsaren.client.arch.redux.accounts.LoadingType
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.Account

import javax.inject.Inject

import redux.api.Store

class AccountsTabViewModel @Inject constructor(application: Application,
                                               private val store: Store<AppState>) : AndroidViewModel(application),
        Store.Subscriber {

    /**
     * Kept so onCleared can unsubscribe; without it the store would keep calling this ViewModel
     * after it is cleared.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val uiModelStream: MutableLiveData<AccountsTabUiModel> = MutableLiveData()

    fun loadAccounts() {
        val cards = store.state.authedAppState.accountsAppState.cards
        val accounts = store.state.authedAppState.accountsAppState.accounts
        val notError = store.state.authedAppState.accountsAppState.accountsError == null
        val loading = store.state.authedAppState.accountsAppState.accountsLoading.isLoading
        // Loads only when no error is stored, accounts or cards are still missing, and no load is
        // running. For example, loaded accounts with null cards and no load in progress trigger
        // Load. A stored error or a running load just re-emits the current state, so a newly
        // attached view still gets a model.
        if (notError && (accounts == null || cards == null) && !loading) {
            store.dispatch(AccountsAndCardsAction.Load)
        } else {
            onStateChanged()
        }
    }

    fun refreshAccountsAndCards() {
        store.dispatch(AccountsAndCardsAction.Refresh)
    }

    fun retryAccountsAndCards() {
        // Unlike loadAccounts, this dispatches Load even when an error is stored or data is
        // already present.
        store.dispatch(AccountsAndCardsAction.Load)
    }

    fun deleteAccount(account: Account) {
        store.dispatch(AccountsAction.Delete.Load(account))
    }

    fun disconnectTransfer(accountId: String) {
        store.dispatch(AccountsAction.DisconnectTransfer.Load(accountId))
    }

    fun setTransactionsDataEnabled(enabled: Boolean, accountID: String) {
        store.dispatch(AccountsAction.SetTransactionDataEnabled.Load(enabled, accountID))
    }

    fun errorOnModalManaged() {
        val appState = store.state.authedAppState.accountsAppState
        // Checks the errors in the same order that onStateChanged uses to pick modalError, so the
        // error shown is the one marked Managed. If none is set, nothing is dispatched.
        val managed = when {
            appState.deleteAccount.error != null -> AccountsAction.Delete.Managed
            appState.resendEmailVerification.error != null -> AccountsAction.ResendVerification.Managed
            appState.setTransactionDataEnabled.error != null -> AccountsAction.SetTransactionDataEnabled.Managed
            appState.disconnectTransfer.error != null -> AccountsAction.DisconnectTransfer.Managed
            else -> null
        }
        managed?.let {
            store.dispatch(it)
        }
    }

    override fun onStateChanged() {
        val appState = store.state.authedAppState.accountsAppState
        val existingUIModel = uiModelStream.value ?: AccountsTabUiModel()

        val loadingType = appState.accountsLoading.type
        // True during a FETCH-type load, or during any load while the previous model still shows a
        // full-screen error. This means a retry after an error raises the flag even when its type
        // is not FETCH.
        val fullscreenLoading = (appState.accountsLoading.isLoading && loadingType == LoadingType.FETCH) ||
                uiModelStream.value?.fullScreenError != null && appState.accountsLoading.isLoading
        // True if any of the four modal actions is loading.
        val modalLoading = appState.deleteAccount.loading or appState.setTransactionDataEnabled.loading or
                appState.disconnectTransfer.loading or
                appState.resendEmailVerification.loading
        val error = appState.accountsError
        // Only the first non-null error in this order is shown; the later ones appear after
        // errorOnModalManaged clears the earlier ones.
        val modalError = listOf(
                appState.deleteAccount.error,
                appState.resendEmailVerification.error,
                appState.setTransactionDataEnabled.error,
                appState.disconnectTransfer.error).firstOrNull { t -> t != null }
        val accounts = appState.accounts
        val toast = appState.resendEmailVerification.data
        // Defaults to false while canLinkBank or its result is null.
        val canTransfer = store.state.authedAppState.linkAccountAppState.canLinkBank?.result ?: false
        val minimumWithdrawBalance = store.state.authedAppState.linkAccountAppState.minimumWithdrawBalance
        // dotsLoading receives the fetch indicator computed above and fullscreenLoading receives
        // the modal-action indicator. pullToRefreshLoading is true only while a REFRESH-type load
        // runs.
        uiModelStream.update(existingUIModel.copy(
                accounts = accounts,
                dotsLoading = fullscreenLoading,
                toast = toast,
                modalError = modalError,
                fullscreenLoading = modalLoading,
                fullScreenError = error,
                canTransfer = canTransfer,
                minimumWithdrawBalance = minimumWithdrawBalance?.display,
                pullToRefreshLoading = loadingType == LoadingType.REFRESH && appState.accountsLoading.isLoading))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops store callbacks once the ViewModel is cleared, so no model is posted after the
        // view is gone.
        subscription.unsubscribe()
    }
}
