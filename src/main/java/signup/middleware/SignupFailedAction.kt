/*
 * Records the failure cause as the sign-up error and clears loading, ending the pending request
 * state.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

internal class SignupFailedAction(private val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            this.error = this@SignupFailedAction.error
            loading = false
        }
    }
}
