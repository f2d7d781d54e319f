/*
 * Bundles the Plaid environment with an optional card link bonus and an optional financial info
 * response.
 */
package com.solsaren.client.ui.main.plaid.flow

import com.solsaren.client.model.AuthedFinancialInfoResponse
import com.solsaren.client.model.CardLinkBonus
import com.solsaren.client.model.PlaidEnvironment

data class PlaidInitializationInfo(
    val environment: PlaidEnvironment,
    val cardLinkBonus: CardLinkBonus?,
    val authedFinancialInfoResponse: AuthedFinancialInfoResponse?
)
