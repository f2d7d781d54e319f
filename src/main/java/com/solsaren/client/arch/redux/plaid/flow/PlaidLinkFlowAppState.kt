/*
 * Holds the mutable state of the Plaid link flow; it starts undecided and not loading, with no
 * environment or bonus until one is set.
 */
package com.solsaren.client.arch.redux.plaid.flow

import com.solsaren.client.model.CardLinkBonus
import com.solsaren.client.model.PlaidEnvironment
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlow

data class PlaidLinkFlowAppState(
        var currentFlow: PlaidLinkFlow = PlaidLinkFlow.UNDECIDED,
        var plaidEnvironment: PlaidEnvironment? = null,
        var isLoading: Boolean = false,
        var cardLinkBonus: CardLinkBonus? = null
)
