/*
 * Stores the failure of sign-up initiation as the error; unlike the other error actions, it
 * changes neither loading nor status.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class InitiateSignUpErrorAction(val error: Throwable): SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            this.error = this@InitiateSignUpErrorAction.error
        }
    }
}
