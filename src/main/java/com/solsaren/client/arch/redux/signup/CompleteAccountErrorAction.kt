/*
 * Records a failed account completion by storing the throwable as the sign-up error and turning
 * loading off.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class CompleteAccountErrorAction(val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            // The labeled this is needed because the state and this action both have a property
            // named error.
            this.error = this@CompleteAccountErrorAction.error
            loading = false
        }
    }
}
