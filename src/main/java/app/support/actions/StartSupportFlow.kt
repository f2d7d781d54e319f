/*
 * Moves the support flow to STARTED without touching the loading flags, the error or the dynamic
 * form.
 */
package app.support.actions

import com.solsaren.client.model.support.SupportFlowState
import dosh.core.redux.appstate.AppState

internal object StartSupportFlow : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.flowState = SupportFlowState.STARTED
    }
}
