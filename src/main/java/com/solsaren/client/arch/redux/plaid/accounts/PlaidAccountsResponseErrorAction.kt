/*
 * Ends a Plaid accounts load by clearing the loading flag and keeping the failure; any earlier
 * response is left as it was.
 */
package com.solsaren.client.arch.redux.plaid.accounts

import com.solsaren.client.arch.redux.core.AppState

class PlaidAccountsResponseErrorAction(val error: Throwable) : PlaidAccountsAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.plaidAccountsAppState.run {
            isLoading = false
            loadingError = error
        }
    }
}
