/*
 * Stores the token returned by a successful initiation as the continuation token; status and
 * loading stay as they were.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class InitiateSignUpSuccessAction(val token: String) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            continuationToken = this@InitiateSignUpSuccessAction.token
        }
    }
}
