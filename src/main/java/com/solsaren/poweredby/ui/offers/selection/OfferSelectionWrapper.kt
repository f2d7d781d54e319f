/*
 * Wraps offer-selection list rows as an offer or a footer, each implementing Differentiator so a
 * diffing adapter can match rows and decide when to rebind them.
 */
package com.solsaren.poweredby.ui.offers.selection

import androidx.annotation.StringRes
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class OfferSelectionWrapper : Differentiator {

    class Offer(
        val cardLinkedOffer: OffersMapMarkerData,
        val instantOffersIconFeatureAllowed: Boolean,
        val location: Location,
        val showDivider: Boolean,
        val locked: Boolean
    ) : OfferSelectionWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Identity rests only on the marker data's location, not on the separate location
            // field, so an offer at an equal location keeps its row while its other data changes.
            return instance is Offer && cardLinkedOffer.location ==
                instance.cardLinkedOffer.location
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // The offer data, divider, locked and instant-offers icon flags are compared for rebinding.
            return (instance is Offer && cardLinkedOffer == instance.cardLinkedOffer && showDivider == instance.showDivider &&
                locked == instance.locked && instantOffersIconFeatureAllowed == instance.instantOffersIconFeatureAllowed)
        }
    }

    class Footer(@StringRes val textId: Int) : OfferSelectionWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Footer && textId == instance.textId
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // A footer holds only textId, which areItemsTheSame already matched, so matching
            // footers never need rebinding.
            return true
        }
    }
}
