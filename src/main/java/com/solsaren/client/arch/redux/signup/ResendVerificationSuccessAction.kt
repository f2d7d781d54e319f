/*
 * After a successful resend, replaces the continuation token with the new one, stores the given
 * non-null toast and turns loading off; status is left unchanged.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.Toast

class ResendVerificationSuccessAction(
    val token: String,
    val toast: Toast
) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            continuationToken = this@ResendVerificationSuccessAction.token
            this.toast = this@ResendVerificationSuccessAction.toast
            loading = false
        }
    }
}
