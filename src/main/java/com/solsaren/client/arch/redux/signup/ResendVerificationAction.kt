/*
 * Sets sign-up loading while a verification resend is pending; the resend error and success
 * actions clear it.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

object ResendVerificationAction : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            loading = true
        }
    }
}
