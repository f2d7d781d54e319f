/*
 * Records a failed verification resend as the sign-up error and turns loading off; the
 * continuation token is kept.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class ResendVerificationErrorAction(val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            this.error = this@ResendVerificationErrorAction.error
            loading = false
        }
    }
}
