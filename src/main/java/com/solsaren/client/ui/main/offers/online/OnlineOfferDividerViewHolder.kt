/*
 * A view holder typed on Subtitle items that only inflates the divider layout. It does no binding
 * of its own, so what it shows comes entirely from that layout.
 */
package com.solsaren.client.ui.main.offers.online

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.offers.online.OnlineOffersWrapper.Subtitle

class OnlineOfferDividerViewHolder(itemView: View) : GenericViewHolder<Subtitle, OnlineOffersListener>(itemView) {
    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OnlineOfferDividerViewHolder {
            // Passing parent with attachToRoot false gives the view the parent's layout params
            // while leaving attachment to the RecyclerView.
            return OnlineOfferDividerViewHolder(layoutInflater.inflate(R.layout.nearby_offers_divider, parent, false))
        }
    }
}
