/*
 * Stores the email address the user typed into the sign-up state, replacing any earlier value.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

data class EnterEmailAction(
    val emailAddress: String
) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.emailAddress = emailAddress
    }
}
