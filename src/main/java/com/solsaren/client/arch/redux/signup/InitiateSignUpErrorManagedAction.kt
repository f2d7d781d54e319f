/*
 * After an initiation error is handled, sets status back to NOT_STARTED and clears the error so
 * initiation can start again.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

object InitiateSignUpErrorManagedAction: SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            status = Status.NOT_STARTED
            error = null
        }
    }
}
