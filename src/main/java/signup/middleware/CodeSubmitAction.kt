/*
 * Carries the entered code and sets the sign-up loading flag when reduced; the middleware then
 * verifies the code.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

class CodeSubmitAction(val code: String, val completeAccount: Boolean = false) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.loading = true
    }
}
