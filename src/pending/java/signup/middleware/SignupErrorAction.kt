package signup.middleware

import dosh.core.redux.appstate.AppState

internal class SignupErrorAction(private val error: Throwable) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            // Records the error but leaves loading as is, unlike SignupFailedAction, which ends
            // it.
            this.error = this@SignupErrorAction.error
        }
    }
}
