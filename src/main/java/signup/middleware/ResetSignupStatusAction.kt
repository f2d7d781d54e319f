/*
 * Sets the sign-up status back to not started and leaves the entered details, the loading flag and
 * the error unchanged.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus

internal object ResetSignupStatusAction : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            status = SignupStatusStatus.NOT_STARTED
        }
    }
}
