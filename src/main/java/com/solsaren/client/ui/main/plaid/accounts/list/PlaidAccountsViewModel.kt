/*
 * Turns the Plaid accounts slice of the store into a PlaidAccountsUIModel and publishes it through
 * LiveData. The view model subscribes when it is built, maps the current state once, and maps
 * again on each store change until onCleared unsubscribes. triggerRefresh sends user actions back
 * to the store as either a link action or a refresh action.
 */
package com.solsaren.client.ui.main.plaid.accounts.list

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.plaid.accounts.LinkPlaidInstitutionAction
import com.solsaren.client.arch.redux.plaid.accounts.PlaidAccountsAppState
import com.solsaren.client.arch.redux.plaid.accounts.PlaidAccountsTriggerRefreshAction
import com.solsaren.client.model.PlaidEnvironmentType

import javax.inject.Inject

import redux.api.Store

class PlaidAccountsViewModel @Inject constructor(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Setting the value needs the main thread, so store changes must arrive on it.
     */
    val liveData = MutableLiveData<PlaidAccountsUIModel>()

    /**
     * This is declared after liveData, so liveData already exists when the store starts calling
     * back.
     */
    private val subscription = store.subscribe(this)

    /**
     * Seeds the model from the current state so observers do not wait for the first store change.
     */
    init {
        updateUIModel(store.state.authedAppState.plaidAccountsAppState)
    }

    /**
     * The comparison uses the token already mapped into the UI model, so a repeat call with a
     * token the state already records as newly linked only refreshes.
     */
    fun triggerRefresh(token: String?, plaidEnvironmentType: PlaidEnvironmentType?, plaidLink: String?) {
        // A token that was not linked yet starts linking its institution; anything else just refreshes
        if (token != null
            && plaidLink != null
            && token != liveData.value?.newlyLinkedPlaidToken) {
            // A null environment falls back to PRODUCTION.
            store.dispatch(LinkPlaidInstitutionAction(
                token, plaidEnvironmentType ?: PlaidEnvironmentType.PRODUCTION, plaidLink))
        } else {
            store.dispatch(PlaidAccountsTriggerRefreshAction())
        }
    }

    override fun onStateChanged() {
        updateUIModel(store.state.authedAppState.plaidAccountsAppState)
    }

    private fun updateUIModel(state: PlaidAccountsAppState) {
        liveData.value = mapToUIModel(state)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    companion object {
        /**
         * Pure mapping with no view model state, so it can be tested directly.
         */
        @VisibleForTesting
        fun mapToUIModel(state: PlaidAccountsAppState): PlaidAccountsUIModel {
            val accounts = state.response?.authedFinancialAccounts?.accounts
            // While loading, neither the empty state nor the list is shown; for example, not
            // loading with an empty list gives empty state true and list false.
            val shouldDisplayEmptyState = !state.isLoading && (accounts == null || accounts.isEmpty())
            val shouldDisplayAccountsList = !state.isLoading && accounts != null && accounts.isNotEmpty()

            // Stays null when there are no accounts, which makes the institution filter below keep
            // every institution.
            val institutionIds: HashSet<String>? = if (accounts != null && !accounts.isEmpty()) HashSet() else null
            var anyAccountLinked = false
            var allAccountsLinked = false

            accounts?.let {
                // This starts true only when accounts exist, so an empty list gives
                // allAccountsLinked true and anyAccountLinked false.
                allAccountsLinked = true
                it.forEach { account ->
                    institutionIds?.add(account.institutionId)
                    val linkedCardId = account.linkedCardId
                    // A blank id counts as unlinked; ids "c1" and "" give any true and all false.
                    if (linkedCardId.isNullOrBlank()) {
                        allAccountsLinked = false
                    } else {
                        anyAccountLinked = true
                    }
                }
            }

            val institutions = state.response?.authedFinancialInstitutions?.institutions

            // Only keep institutions that own at least one of the accounts
            val institutionMap = institutions?.filter { institutionIds == null || institutionIds.contains(it.id) }

            // The arguments are positional and must keep the constructor's order.
            return PlaidAccountsUIModel(
                state.isLoading,
                accounts,
                institutionMap,
                shouldDisplayEmptyState,
                shouldDisplayAccountsList,
                anyAccountLinked,
                allAccountsLinked,
                state.loadingError,
                state.newlyLinkedInstitutionToken)
        }
    }
}
