/*
 * Clears the sign-up error in the shared state and leaves every other sign-up field as it is.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

internal object ClearSignupErrorAction : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            error = null
        }
    }
}
