/*
 * Marks sign-up as completed and clears the loading flag, ending the loading that the details and
 * entry actions switch on.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus

internal class SignupCompletedAction(
    val firstName: String,
    val lastName: String
) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            status = SignupStatusStatus.COMPLETED
            loading = false
        }
    }
}
