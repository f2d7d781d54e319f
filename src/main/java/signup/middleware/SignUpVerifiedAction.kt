/*
 * Marks sign-up VERIFIED, stores the given continuation token, ends loading and clears the
 * phone-number entry time. Error and toast keep their current values.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus

class SignUpVerifiedAction(private val token: String) : SignUpAction() {
    override fun reduce(state: AppState) {
        val signUpState = state.unAuthenticatedAppState.signUpAppState
        signUpState.status = SignupStatusStatus.VERIFIED
        signUpState.continuationToken = token
        signUpState.loading = false
        signUpState.phoneNumberEnteredTime = null
    }
}
