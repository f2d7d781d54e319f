/*
 * Clears the stored sign-up error once it has been handled, leaving status and loading unchanged.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

object ErrorManagedAction: SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            error = null
        }
    }
}
