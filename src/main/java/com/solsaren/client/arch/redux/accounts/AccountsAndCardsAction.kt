/*
 * These are reducers that load the accounts and linked cards into mutable app state. The AppState
 * reduce narrows to the accounts slice and changes it in place. Success also copies link options
 * and the minimum withdraw balance onto the link-account slice. Load and Refresh set loading and
 * clear the error. Success stores both lists, and Failure clears them and keeps the error.
 */
package com.solsaren.client.arch.redux.accounts

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.AccountsAndCardsResponse

sealed class AccountsAndCardsAction : DoshAction() {
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.accountsAppState)
    }

    abstract fun reduce(state: AccountsAppState)

    object Load : AccountsAndCardsAction() {
        override fun reduce(state: AccountsAppState) {
            // A full fetch clears both lists, so nothing stale is shown while loading.
            state.accountsLoading.type = LoadingType.FETCH
            state.accountsLoading.isLoading = true
            state.accountsError = null
            state.cards = null
            state.accounts = null
        }
    }

    object Refresh : AccountsAndCardsAction() {
        override fun reduce(state: AccountsAppState) {
            // Unlike Load, a refresh keeps the cards and drops only the accounts.
            state.accountsLoading.type = LoadingType.REFRESH
            state.accountsLoading.isLoading = true
            state.accountsError = null
            state.accounts = null
        }
    }

    data class Success(val data: AccountsAndCardsResponse) : AccountsAndCardsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.linkAccountAppState.showCfsWidget = data.appConfiguration.showCfsWidget
            state.authedAppState.linkAccountAppState.minimumWithdrawBalance = data.wallet.minimumWithdrawBalance
            state.authedAppState.linkAccountAppState.canLinkBank = data.canLinkBank
            state.authedAppState.linkAccountAppState.canLinkPayPal = data.canLinkPayPal
            state.authedAppState.linkAccountAppState.canLinkVenmo = data.canLinkVenmo
            // The base reduce then runs the accounts-slice reduce below.
            super.reduce(state)
        }

        override fun reduce(state: AccountsAppState) {
            // The loading type stays as Load or Refresh set it; only the flag is cleared.
            state.accountsLoading.isLoading = false
            state.accounts = data.connectedAccounts.accounts
            state.cards = data.linkedCards.cards
        }
    }

    data class Failure(val error: Throwable) : AccountsAndCardsAction() {
        override fun reduce(state: AccountsAppState) {
            state.accounts = null
            state.cards = null
            state.accountsLoading.isLoading = false
            state.accountsError = error
        }
    }
}
