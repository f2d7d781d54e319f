/*
 * Lists the UI events the cards tab can raise: show cards, update accounts, or delete one card
 * along with a cognitoId.
 */
package com.solsaren.client.ui.main.accounts.cards

import com.solsaren.client.model.AccountsAndCardsResponse.Card
import com.solsaren.client.mvp.UIEvent

sealed class CardsTabEvent: UIEvent {

    object DisplayCards: CardsTabEvent()
    data class DeleteCard(val card: Card, val cognitoId: String): CardsTabEvent()
    object UpdateAccounts: CardsTabEvent()
}
