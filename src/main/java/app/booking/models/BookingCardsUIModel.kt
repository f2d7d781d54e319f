/*
 * Holds the booking card section's loading, empty and error state, selected card and CVV length.
 */
package app.booking.models

import com.solsaren.client.mvp.UIModel
import dosh.core.model.Card

data class BookingCardsUIModel(
    val loadingCards: Boolean,
    val cardsEmpty: Boolean,
    val selectedCard: Card?,
    val error: Throwable?,
    val cvvLength: Int,
) : UIModel
