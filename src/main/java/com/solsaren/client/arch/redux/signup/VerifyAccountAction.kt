/*
 * Sets loading in sign-up state; the middleware then submits the code and, when completeAccount is
 * true, creates the account.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class VerifyAccountAction(val code: String, val completeAccount: Boolean = false) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.loading = true
    }
}
