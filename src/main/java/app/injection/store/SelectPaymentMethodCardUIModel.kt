/*
 * Pairs one payment card with whether it is the booking's selected card.
 */
package app.injection.store

import com.solsaren.client.mvp.UIModel
import dosh.core.model.Card

data class SelectPaymentMethodCardUIModel(
    val card: Card,
    val isSelected: Boolean
) : UIModel
