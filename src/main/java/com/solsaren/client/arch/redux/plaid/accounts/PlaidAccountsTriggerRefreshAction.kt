/*
 * Starts a Plaid accounts load by setting the loading flag and dropping the old error and
 * response, so only the coming result or error fills them.
 */
package com.solsaren.client.arch.redux.plaid.accounts

import com.solsaren.client.arch.redux.core.AppState

class PlaidAccountsTriggerRefreshAction : PlaidAccountsAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.plaidAccountsAppState.run {
            isLoading = true
            loadingError = null
            response = null
        }
    }
}
