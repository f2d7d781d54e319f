package signup.middleware

import dosh.core.redux.appstate.AppState

/**
 * Clearing loading lets the screen leave its loading state when a request fails.
 */
class ResendCodeErrorAction(private val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        val signUpState = state.unAuthenticatedAppState.signUpAppState
        signUpState.error = error
        signUpState.loading = false
    }
}
