/*
 * Turns on the sign-up loading flag without touching any other state.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

internal object StartSignupLoadingAction : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            loading = true
        }
    }
}
