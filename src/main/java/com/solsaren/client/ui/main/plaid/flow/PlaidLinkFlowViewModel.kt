/*
 * Maps the store's link flow state into PlaidLinkFlowUIModel and sends flow changes to the store.
 * It subscribes on creation and unsubscribes in onCleared. It has no init step, so liveData stays
 * empty until the first store change arrives.
 */
package com.solsaren.client.ui.main.plaid.flow

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.plaid.flow.UpdateLinkFlowAction
import com.solsaren.client.model.CardLinkContext

import javax.inject.Inject

import redux.api.Store

class PlaidLinkFlowViewModel @Inject constructor(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application), Store.Subscriber {

    val liveData = MutableLiveData<PlaidLinkFlowUIModel>()

    private val subscription = store.subscribe(this)

    private fun updateUIModel(appState: AppState) {
        // On the first call liveData is empty, so the null comparison always publishes.
        val newModel = mapToUIModel(appState)
        // Only publish when the loading state or the current flow changes
        if (liveData.value?.isLoading != newModel.isLoading || liveData.value?.currentFlow != newModel.currentFlow) {
            liveData.value = newModel
        }
    }

    override fun onStateChanged() {
        updateUIModel(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    /**
     * The result reaches liveData only through onStateChanged.
     */
    fun updateLinkFlow(cardLinkContext: CardLinkContext) {
        store.dispatch(UpdateLinkFlowAction(cardLinkContext))
    }

    companion object {
        fun mapToUIModel(appState: AppState): PlaidLinkFlowUIModel {
            val plaidLinkFlowAppState = appState.authedAppState.plaidLinkFlowAppState
            // An account without a linked card sends the user straight to the accounts screen
            val outstandingAccount = appState.authedAppState.plaidAccountsAppState.response?.authedFinancialAccounts?.accounts
                ?.firstOrNull { it.linkedCardId.isNullOrBlank() }
            // This is false when there is no response or every account has a card id.
            val skipToAccounts = outstandingAccount != null
            return PlaidLinkFlowUIModel(plaidLinkFlowAppState.currentFlow, plaidLinkFlowAppState.plaidEnvironment, plaidLinkFlowAppState.isLoading, skipToAccounts, plaidLinkFlowAppState.cardLinkBonus)
        }
    }
}
