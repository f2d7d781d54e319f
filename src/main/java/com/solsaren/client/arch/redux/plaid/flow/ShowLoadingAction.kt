/*
 * Sets only the loading flag, leaving the current flow untouched, before the middleware's combined
 * lookups begin.
 */
package com.solsaren.client.arch.redux.plaid.flow

import com.solsaren.client.arch.redux.core.AppState

class ShowLoadingAction : PlaidLinkFlowAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.plaidLinkFlowAppState.isLoading = true
    }
}
