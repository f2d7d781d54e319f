/*
 * Ends a loading phase and returns the flow to IDLE in one step; unlike CloseSupportFlow, it keeps
 * the dynamic form.
 */
package app.support.actions

import com.solsaren.client.model.support.SupportFlowState
import dosh.core.redux.appstate.AppState

internal object StopLoadingAndIdle : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loading = false
        state.authedAppState.supportAppState.flowState = SupportFlowState.IDLE
    }
}
