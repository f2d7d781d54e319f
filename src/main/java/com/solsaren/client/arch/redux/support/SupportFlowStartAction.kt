/*
 * Moves the support flow to STARTED. SupportFlowStartedAction later sets it back to IDLE and drops
 * the form.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.support.SupportFlowState

object SupportFlowStartAction : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.flowState = SupportFlowState.STARTED
    }
}
