/*
 * Ends a successful save by lowering the loading flag and returning the flow to IDLE, but keeps
 * the current dynamic form.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.support.SupportFlowState

object SaveFormSuccessAction : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.apply {
            loading = false
            flowState = SupportFlowState.IDLE
        }
    }
}
