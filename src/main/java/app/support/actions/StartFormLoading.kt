/*
 * Marks the support form as loading; StopFormLoading resets the same flag.
 */
package app.support.actions

import dosh.core.redux.appstate.AppState

internal object StartFormLoading : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loadingForm = true
    }
}
