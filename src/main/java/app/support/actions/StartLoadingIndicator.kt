/*
 * Sets the support loading flag to true, with the same effect as StartLoading.
 */
package app.support.actions

import dosh.core.redux.appstate.AppState

internal object StartLoadingIndicator : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loading = true
    }
}
