/*
 * Records the token of a just-linked institution in the Plaid accounts state, leaving loading,
 * response and error untouched.
 */
package com.solsaren.client.arch.redux.plaid.accounts

import com.solsaren.client.arch.redux.core.AppState

class LinkPlaidInstitutionSuccessAction(
    val newlyLinkedInstitutionToken: String
) : PlaidAccountsAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.plaidAccountsAppState.apply {
            // The labeled this picks the action's field, since the state has a same-named
            // property.
            newlyLinkedInstitutionToken = this@LinkPlaidInstitutionSuccessAction.newlyLinkedInstitutionToken
        }
    }
}
