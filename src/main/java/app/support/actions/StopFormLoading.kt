/*
 * Clears the form loading flag that StartFormLoading sets.
 */
package app.support.actions

import dosh.core.redux.appstate.AppState

internal object StopFormLoading : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loadingForm = false
    }
}
