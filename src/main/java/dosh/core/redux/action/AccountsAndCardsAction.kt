/*
 * Drives the accounts-and-cards loading cycle: Load or Refresh marks loading and clears old data,
 * then Success or Failure ends loading with results or an error. Each action reaches
 * AccountsAppState through reduce(AppState), which routes to authedAppState.accountsAppState.
 * Success also fills the link-account fields before that routing.
 */
package dosh.core.redux.action

import dosh.core.model.AccountsAndCardsResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.AppState
import com.solsaren.client.arch.redux.accounts.LoadingType

sealed class AccountsAndCardsAction : DoshAction() {

    abstract fun reduce(state: AccountsAppState)

    override fun reduce(state: AppState) {
        reduce(state = state.authedAppState.accountsAppState)
    }

    object Load : AccountsAndCardsAction() {
        override fun reduce(state: AccountsAppState) {
            // Load clears cards as well as accounts; Refresh below keeps the cards while accounts
            // reload.
            state.accountsLoading.type = LoadingType.FETCH
            state.accountsLoading.isLoading = true
            state.accountsError = null
            state.cards = null
            state.accounts = null
        }
    }

    object Refresh : AccountsAndCardsAction() {
        override fun reduce(state: AccountsAppState) {
            state.accountsLoading.type = LoadingType.REFRESH
            state.accountsLoading.isLoading = true
            // Clearing the error means a retry after Failure starts without a stale error.
            state.accountsError = null
            state.accounts = null
        }
    }

    data class Success(val data: AccountsAndCardsResponse) : AccountsAndCardsAction() {
        override fun reduce(state: AccountsAppState) {
            // Leaves the loading type as Load or Refresh set it; only the flag turns off.
            state.accountsLoading.isLoading = false
            state.accounts = data.connectedAccounts.accounts
            state.cards = data.linkedCards.cards
        }

        /**
         * Writes the link-account fields first, then super.reduce routes on to the
         * AccountsAppState overload above.
         */
        override fun reduce(state: AppState) {
            state.authedAppState.linkAccountAppState.minimumWithdrawBalance = data.wallet.minimumWithdrawBalance
            state.authedAppState.linkAccountAppState.canLinkBank = data.canLinkBank
            state.authedAppState.linkAccountAppState.canLinkPayPal = data.canLinkPayPal
            state.authedAppState.linkAccountAppState.canLinkVenmo = data.canLinkVenmo
            super.reduce(state)
        }
    }

    data class Failure(val error: Throwable) : AccountsAndCardsAction() {
        /**
         * Drops any earlier data and stores the error; the loading type stays as it was.
         */
        override fun reduce(state: AccountsAppState) {
            state.accounts = null
            state.cards = null
            state.accountsLoading.isLoading = false
            state.accountsError = error
        }
    }
}
