/*
 * Clears the loading flag and stores the fetched financial info; loadingError is left untouched.
 */
package com.solsaren.client.arch.redux.plaid.accounts

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.AuthedFinancialInfoResponse

class PlaidAccountsResponseSuccessAction(val response: AuthedFinancialInfoResponse) : PlaidAccountsAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.plaidAccountsAppState.run {
            isLoading = false
            // The labeled this picks the action's response rather than the state's own field.
            this.response = this@PlaidAccountsResponseSuccessAction.response
        }
    }
}
