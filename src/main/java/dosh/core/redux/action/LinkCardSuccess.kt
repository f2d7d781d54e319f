/*
 * Records a successful link and appends the new card to the account's cards.
 */
package dosh.core.redux.action

import dosh.core.model.Card
import dosh.core.model.LinkCardResponse
import dosh.core.redux.appstate.AppState

class LinkCardSuccess(val response: LinkCardResponse) : LinkCardAction() {
    override fun reduce(state: AppState) {
        super.reduce(state)
        state.authedAppState.linkCardAppState.response = response
        state.authedAppState.linkCardAppState.isLoading = false
        // Copies into a new list (empty when cards is null) and reassigns it, replacing the stored
        // list instead of mutating it.
        val cards = state.authedAppState.accountsAppState.cards?.toMutableList() ?: mutableListOf()
        response.card.run {
            cards.add(Card(cardId, cardName, cardNetwork, cardImageBase64, last4, description))
        }
        state.authedAppState.accountsAppState.cards = cards
    }
}
