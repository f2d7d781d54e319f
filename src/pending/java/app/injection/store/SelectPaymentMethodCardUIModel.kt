package app.injection.store

import com.solsaren.poweredby.ui.galnerix.UIModel
import dosh.core.model.Card

/**
 * Pairs a card with whether it equals the booking's selected card.
 */
data class SelectPaymentMethodCardUIModel(
    val card: Card,
    val isSelected: Boolean
) : UIModel
