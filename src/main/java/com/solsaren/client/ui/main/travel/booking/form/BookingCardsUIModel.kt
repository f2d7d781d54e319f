/*
 * Card-section state: loading and empty flags, the selected card (null if none), an error (null if
 * none) and the CVV length to expect.
 */
package com.solsaren.client.ui.main.travel.booking.form

import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.mvp.UIModel

data class BookingCardsUIModel(
        val loadingCards: Boolean,
        val cardsEmpty: Boolean,
        val selectedCard: AccountsAndCardsResponse.Card?,
        val error: Throwable?,
        val cvvLength: Int
) : UIModel
