/*
 * Ends the support flow by putting it back to IDLE and dropping the dynamic form, while the
 * selected issue and the loading flags keep their values.
 */
package app.support.actions

import com.solsaren.client.model.support.SupportFlowState
import dosh.core.redux.appstate.AppState

internal object CloseSupportFlow : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.let { supportState ->
            supportState.flowState = SupportFlowState.IDLE
            supportState.dynamicForm = null
        }
    }
}
