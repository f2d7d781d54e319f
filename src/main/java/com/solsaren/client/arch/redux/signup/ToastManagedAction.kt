/*
 * Clears the sign-up toast from state after the screen has handled it.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

object ToastManagedAction : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.let {
            it.toast = null
        }
    }
}
