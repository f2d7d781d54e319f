/*
 * Link-card state that LinkCardAction reducers change in place: card details edited field by
 * field, the last error or response, a loading flag, and a failed-attempt counter that each error
 * action raises by one.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.model.CardModel
import com.solsaren.client.model.LinkCardResponse
import com.solsaren.client.model.PlaidFinancialAccount

data class LinkCardAppState(val cardInfo: CardModel = CardModel(),
                            var error: Throwable? = null,
                            var response: LinkCardResponse? = null,
                            var isLoading: Boolean = false,
                            var numberOfFailedLinkAttempts: Int = 0,
                            var plaidAccount: PlaidFinancialAccount? = null
)
