/*
 * Sets the sign-up loading flag; the middleware reacts by resending the phone verification code.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

object SignUpLoadingAction : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.loading = true
    }
}
