/*
 * Binds one online offer row. The inflated layout holds an OfferRowItemView, which receives the
 * offer's summary and divider flag. Its unlock action is passed on to the list's
 * OnlineOffersListener, and create inflates the row and wraps it.
 */
package com.solsaren.client.ui.main.offers.online

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.solsaren.client.R
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.offers.nearby.OfferRowItemView

import kotlinx.android.synthetic.main.main_offer_nearby_item.view.*

class OnlineOfferViewHolder(itemView: View) : GenericViewHolder<OnlineOffersWrapper.OnlineOffer, OnlineOffersListener>(itemView) {

    private val imageView: ImageView
    private val nearbyOfferView: OfferRowItemView

    init {
        // The merchant image is looked up inside the row view, not the whole item, and clipped to
        // its outline once when the holder is built.
        imageView = itemView.nearbyOfferView.findViewById(R.id.offerImageMerchant)
        nearbyOfferView = itemView.nearbyOfferView

        imageView.clipToOutline = true
    }

    override fun bind(wrapperItem: OnlineOffersWrapper.OnlineOffer, listener: OnlineOffersListener) {
        super.bind(wrapperItem, listener)

        // Only offers with a non-null onlineCLOSummary are handed to the row view; otherwise this
        // call gives the row view no new data.
        wrapperItem.onlineOffer.onlineCLOSummary?.let {
            // Adapts the row view's own callback type to the adapter listener, so an unlock tap
            // reaches listener.unlock with the same summary.
            nearbyOfferView.bind(it, object : OfferRowItemView.OnlineListener {
                override fun unlock(offer: OnlineOfferSummary.OnlineCLOSummary) {
                    listener.unlock(offer)
                }
            }, wrapperItem.showDivider)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OnlineOfferViewHolder {
            val view = layoutInflater.inflate(R.layout.main_offer_nearby_item, parent, false)
            return OnlineOfferViewHolder(view)
        }
    }
}
