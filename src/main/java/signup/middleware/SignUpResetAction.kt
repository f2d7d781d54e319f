/*
 * Resets the sign-up state: status goes back to NOT_STARTED, the phone number, email, token, error
 * and toast are cleared, and loading stops. phoneNumberEnteredTime is left unchanged.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus

object SignUpResetAction : SignUpAction() {
    override fun reduce(state: AppState) {
        val signUpState = state.unAuthenticatedAppState.signUpAppState
        signUpState.status = SignupStatusStatus.NOT_STARTED
        signUpState.phoneNumber = null
        signUpState.emailAddress = null
        signUpState.continuationToken = null
        signUpState.loading = false
        signUpState.error = null
        signUpState.toast = null
    }
}
