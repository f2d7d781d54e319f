/*
 * Row models for the selection list: Offer wraps a card-linked offer with a divider flag, and
 * Footer wraps a string resource id. Each class pairs an identity check with a contents check.
 */
package com.solsaren.client.ui.main.offers.selection

import androidx.annotation.StringRes

import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class OfferSelectionWrapper : Differentiator {

    class Offer(val cardLinkedOffer: CardLinkedOffer, val showDivider : Boolean) : OfferSelectionWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Identity is the address of the first location. An offer with no locations never
            // matches anything, even itself, so it always counts as a new item.
            return instance is Offer && cardLinkedOffer.locations.isNotEmpty() && instance.cardLinkedOffer.locations.isNotEmpty()
                    && cardLinkedOffer.locations[0].address == instance.cardLinkedOffer.locations[0].address
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Offer && cardLinkedOffer == instance.cardLinkedOffer && showDivider == instance.showDivider
        }
    }

    class Footer(@param:StringRes val textId: Int) : OfferSelectionWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Footer && textId == instance.textId
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // The footer holds nothing but textId, and areItemsTheSame has already compared it.
            return true
        }
    }

}
