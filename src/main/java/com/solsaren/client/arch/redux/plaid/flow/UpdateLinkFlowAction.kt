/*
 * Starts a flow decision: the reducer resets the flow to UNDECIDED and sets loading, and the
 * middleware then reads cardLinkContext to choose between NORMAL and PLAID.
 */
package com.solsaren.client.arch.redux.plaid.flow

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.CardLinkContext
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlow

class UpdateLinkFlowAction(val cardLinkContext: CardLinkContext) : PlaidLinkFlowAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.plaidLinkFlowAppState.currentFlow = PlaidLinkFlow.UNDECIDED
        state.authedAppState.plaidLinkFlowAppState.isLoading = true
    }
}
