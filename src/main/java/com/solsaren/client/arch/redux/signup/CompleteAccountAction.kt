/*
 * Sets sign-up loading when account completion starts; the completion error and success actions
 * clear it.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

object CompleteAccountAction : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            loading = true
        }
    }
}
