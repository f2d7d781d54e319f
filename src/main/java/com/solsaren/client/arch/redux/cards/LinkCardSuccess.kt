/*
 * Reducer for a successful link: it stores the response, clears the loading flag and appends the
 * linked card to the card list, starting a new list when none exists.
 */
package com.solsaren.client.arch.redux.cards

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.model.LinkCardResponse

class LinkCardSuccess(val response: LinkCardResponse) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.response = response
        state.authedAppState.linkCardAppState.isLoading = false
        // A mutable copy replaces the existing list instead of modifying it.
        val cards = state.authedAppState.accountsAppState.cards?.toMutableList() ?: mutableListOf()
        val card = response.card
        cards.add(AccountsAndCardsResponse.Card(card.cardId, card.network, card.last4, card.description))
        state.authedAppState.accountsAppState.cards = cards
    }
}
