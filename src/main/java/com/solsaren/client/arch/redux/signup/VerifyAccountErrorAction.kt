/*
 * Records a failed account verification in the sign-up state by storing the thrown error and
 * clearing the loading flag.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class VerifyAccountErrorAction(val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.apply {
            this.error = this@VerifyAccountErrorAction.error
            this.loading = false
        }
    }
}
