/*
 * Stops loading and stores a termination alert while clearing termination info, which is the
 * reverse of what SetAccountTerminationInfo does.
 */
package app.support.actions

import dosh.core.model.BasicAlert
import dosh.core.redux.appstate.AppState

internal class ShowAccountTerminationAlert(
    private val basicAlert: BasicAlert
) : SupportAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loading = false
        state.authedAppState.supportAppState.accountTerminationInfo = null
        state.authedAppState.supportAppState.accountTerminationAlert = basicAlert
    }
}
