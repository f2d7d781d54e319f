/*
 * Holds the state the link flow screen needs.
 */
package com.solsaren.client.ui.main.plaid.flow

import com.solsaren.client.model.CardLinkBonus
import com.solsaren.client.model.PlaidEnvironment
import com.solsaren.client.mvp.UIModel

/**
 * The defaults describe an undecided, idle flow that has no environment and no bonus.
 */
data class PlaidLinkFlowUIModel(val currentFlow: PlaidLinkFlow = PlaidLinkFlow.UNDECIDED,
                                val plaidEnvironment: PlaidEnvironment? = null,
                                val isLoading: Boolean = false,
                                val skipToAccountsScreenOnLaunch: Boolean = false,
                                val cardLinkBonus: CardLinkBonus? = null): UIModel
