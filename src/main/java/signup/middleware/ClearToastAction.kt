/*
 * Sets the sign-up state's toast to null whenever this action is reduced.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

object ClearToastAction : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.toast = null
    }
}
