/*
 * Starts a Plaid institution link by putting the accounts state into loading and clearing any
 * earlier error and response; reduce doesn't read the token, environment or link fields.
 */
package com.solsaren.client.arch.redux.plaid.accounts

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.PlaidEnvironmentType

class LinkPlaidInstitutionAction(
    val plaidInstitutionToken: String,
    val plaidEnvironmentType: PlaidEnvironmentType,
    val plaidLink: String
) : PlaidAccountsAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.plaidAccountsAppState.apply {
            isLoading = true
            loadingError = null
            response = null
        }
    }
}
