/*
 * Reducer action that resets the support state's error to null.
 */
package app.support.actions

import dosh.core.redux.appstate.AppState

internal object ClearError : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.error = null
    }
}
