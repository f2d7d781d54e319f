/*
 * Binds an offer row by delegating to BrandInfoViewHolderHelper, which supplies the inflated view
 * and draws the brand from the offer, the instant offers icon flag and the locked flag.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.BrandInfoViewHolderHelper
import dosh.core.ui.common.adapter.GenericViewHolder

class OfferSelectionOfferViewHolder(
    private val helper: BrandInfoViewHolderHelper
) : GenericViewHolder<OfferSelectionWrapper.Offer, OfferSelectionListener>(helper.itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = OfferSelectionOfferViewHolder(
            BrandInfoViewHolderHelper(layoutInflater, parent)
        )
    }

    override fun bind(wrapperItem: OfferSelectionWrapper.Offer, listener: OfferSelectionListener) {
        super.bind(wrapperItem, listener)

        // The location stays on the wrapper for click handling in the fragment and is not drawn in
        // the row.
        helper.bind(wrapperItem.cardLinkedOffer, wrapperItem.instantOffersIconFeatureAllowed, wrapperItem.locked)
    }
}
