/*
 * Stores the continuation token and a toast to show, and ends loading. Status, error and contact
 * details keep their current values.
 */
package signup.middleware

import dosh.core.model.Toast
import dosh.core.redux.appstate.AppState

class SignUpTokenToastAction(private val token: String, private val toast: Toast): SignUpAction() {
    override fun reduce(state: AppState) {
        val signUpState = state.unAuthenticatedAppState.signUpAppState
        signUpState.continuationToken = token
        signUpState.toast = toast
        signUpState.loading = false
    }
}
