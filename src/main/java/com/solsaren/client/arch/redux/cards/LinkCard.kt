/*
 * Carries a card nonce and an optional Plaid account, and reducing it only clears the error and
 * response.
 */
package com.solsaren.client.arch.redux.cards

import com.braintreepayments.api.models.CardNonce
import com.solsaren.client.model.PlaidFinancialAccount

class LinkCard(val cardNonce: CardNonce, val plaidFinancialAccount: PlaidFinancialAccount?): LinkCardAction()
