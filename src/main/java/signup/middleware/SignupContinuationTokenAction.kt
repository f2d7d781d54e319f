/*
 * Stores the continuation token in the sign-up state, overwriting any token held before.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

internal class SignupContinuationTokenAction(private val token: String) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            continuationToken = token
        }
    }
}
