/*
 * Records a failure: loading stops and the given error is stored. Termination info and the
 * termination alert are both cleared, so neither shows next to the error.
 */
package app.support.actions

import dosh.core.redux.appstate.AppState

internal class FailWithError(private val error: Throwable) : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loading = false
        state.authedAppState.supportAppState.error = error
        state.authedAppState.supportAppState.accountTerminationInfo = null
        state.authedAppState.supportAppState.accountTerminationAlert = null
    }
}
