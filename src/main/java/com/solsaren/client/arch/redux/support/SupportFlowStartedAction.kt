/*
 * Sets the support flow back to IDLE and discards any dynamic form, whereas SaveFormSuccessAction
 * keeps the form.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.support.SupportFlowState

object SupportFlowStartedAction : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.apply {
            flowState = SupportFlowState.IDLE
            dynamicForm = null
        }
    }
}
