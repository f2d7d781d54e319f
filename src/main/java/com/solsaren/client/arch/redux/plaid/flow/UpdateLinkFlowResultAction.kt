/*
 * Ends a flow decision by clearing loading and storing the chosen flow. Every value from
 * plaidInitializationInfo is written even when it is null. As a result, a NORMAL result wipes the
 * cached environment, bonus and account response, and the next decision has to fetch them again.
 */
package com.solsaren.client.arch.redux.plaid.flow

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.ui.main.plaid.flow.PlaidInitializationInfo
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlow

class UpdateLinkFlowResultAction(
    val currentFlow: PlaidLinkFlow,
    val plaidInitializationInfo: PlaidInitializationInfo?
) : PlaidLinkFlowAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.plaidLinkFlowAppState.isLoading = false
        state.authedAppState.plaidLinkFlowAppState.currentFlow = currentFlow
        state.authedAppState.plaidLinkFlowAppState.plaidEnvironment = plaidInitializationInfo?.environment
        state.authedAppState.plaidLinkFlowAppState.cardLinkBonus = plaidInitializationInfo?.cardLinkBonus
        state.authedAppState.plaidAccountsAppState.response = plaidInitializationInfo?.authedFinancialInfoResponse
    }
}
