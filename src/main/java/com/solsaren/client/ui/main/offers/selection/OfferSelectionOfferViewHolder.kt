/*
 * View holder for an offer row. It reuses the nearby offer row view and gives it the wrapped offer
 * and its divider flag. Apart from binding, its job is to adapt that view's NearbyListener to
 * OfferSelectionListener, so an unlock reaches the fragment.
 */
package com.solsaren.client.ui.main.offers.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.offers.nearby.OfferRowItemView

class OfferSelectionOfferViewHolder(itemView: View) :
    GenericViewHolder<OfferSelectionWrapper.Offer, OfferSelectionListener>(itemView) {

    /**
     * Looked up once when the holder is built, so the inflated layout must contain
     * nearbyOfferView.
     */
    private val nearbyOfferView: OfferRowItemView = itemView.findViewById(R.id.nearbyOfferView)

    override fun bind(wrapperItem: OfferSelectionWrapper.Offer, listener: OfferSelectionListener) {
        super.bind(wrapperItem, listener)

        // A new NearbyListener is created on every bind, so it captures the listener passed in
        // that call.
        nearbyOfferView.bind(
                wrapperItem.cardLinkedOffer,
                object : OfferRowItemView.NearbyListener {
                    override fun unlock(offer: CardLinkedOffer) {
                        listener.unlock(offer)
                    }
                },
                wrapperItem.showDivider)
    }

    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OfferSelectionOfferViewHolder {
            return OfferSelectionOfferViewHolder(layoutInflater.inflate(R.layout.main_offer_nearby_item, parent, false))
        }
    }

}
