/*
 * Stores the termination info map and clears any termination alert, so info and alert are never
 * held at the same time.
 */
package app.support.actions

import dosh.core.redux.appstate.AppState

internal class SetAccountTerminationInfo(
    private val terminationInfo: Map<Long, String>
) : SupportAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.accountTerminationInfo = terminationInfo
        state.authedAppState.supportAppState.accountTerminationAlert = null
    }
}
