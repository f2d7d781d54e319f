package signup.middleware

import dosh.core.redux.appstate.AppState

/**
 * Stores the error and clears loading so the screen stops waiting.
 */
class SignUpErrorAction(private val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        val signUpState = state.unAuthenticatedAppState.signUpAppState
        signUpState.apply {
            this.error = this@SignUpErrorAction.error
            this.loading = false
        }
    }
}
