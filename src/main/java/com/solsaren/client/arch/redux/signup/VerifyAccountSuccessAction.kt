/*
 * Marks sign-up as verified, keeps the given token as the continuation token, and clears the
 * loading flag.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class VerifyAccountSuccessAction(val token: String) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.apply {
            status = Status.VERIFIED
            continuationToken = this@VerifyAccountSuccessAction.token
            this.loading = false
        }
    }
}
