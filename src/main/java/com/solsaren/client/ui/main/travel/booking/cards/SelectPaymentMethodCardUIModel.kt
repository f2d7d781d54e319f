/*
 * Pairs one card from the accounts response with whether it is the booking's chosen payment card.
 */
package com.solsaren.client.ui.main.travel.booking.cards

import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.mvp.UIModel

data class SelectPaymentMethodCardUIModel(
    val card: AccountsAndCardsResponse.Card,
    val isSelected: Boolean
) : UIModel
