/*
 * Displays one nearby card-linked offer through a custom OfferRowItemView. bind gives that view
 * the offer, the divider flag and a small adapter object. The adapter passes the row's unlock
 * callback on to the list's NearbyOffersListener.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solsaren.client.R
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.offers.nearby.OfferRowItemView

class NearbyOffersOfferViewHolder(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.NearbyOffer, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersOfferViewHolder {
            val view = layoutInflater.inflate(R.layout.main_offer_nearby_item, parent, false)
            return NearbyOffersOfferViewHolder(view)
        }
    }

    private val nearbyOfferView = itemView.findViewById<OfferRowItemView>(R.id.nearbyOfferView)
    /**
     * The merchant image is searched for inside the row view, not from the holder's root.
     */
    private val imageView = nearbyOfferView.findViewById<ImageView>(R.id.offerImageMerchant)
    
    init {
        // Set once at construction, so the image's drawing is clipped to the view's outline.
        imageView.clipToOutline = true
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.NearbyOffer, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // A new anonymous NearbyListener is created on each bind. It maps the row view's narrower
        // callback type onto the listener passed to this bind.
        nearbyOfferView.bind(wrapperItem.cardLinkedOffer, object : OfferRowItemView.NearbyListener {
            override fun unlock(offer: CardLinkedOffer) {
                listener.unlock(offer)
            }
        }, wrapperItem.showDivider)
    }
}
