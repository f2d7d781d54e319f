/*
 * Sets the general support loading flag, the same flag that StartLoadingIndicator sets.
 */
package app.support.actions

import dosh.core.redux.appstate.AppState

internal object StartLoading : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loading = true
    }
}
