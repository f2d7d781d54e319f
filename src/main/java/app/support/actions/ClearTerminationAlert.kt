/*
 * Reducer action that removes the account termination alert from the support state and leaves
 * every other field untouched.
 */
package app.support.actions

import dosh.core.redux.appstate.AppState

internal object ClearTerminationAlert : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.accountTerminationAlert = null
    }
}
