/*
 * Two actions store a sign-up error: SignupErrorAction only sets the error, while
 * SignUpErrorAction also clears loading, so a pending load ends with it.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

internal class SignupErrorAction(private val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            this.error = this@SignupErrorAction.error
        }
    }
}

class SignUpErrorAction(private val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        val signUpState = state.unAuthenticatedAppState.signUpAppState
        signUpState.apply {
            this.error = this@SignUpErrorAction.error
            this.loading = false
        }
    }
}
