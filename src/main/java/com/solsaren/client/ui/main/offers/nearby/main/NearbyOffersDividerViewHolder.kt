/*
 * Supplies the holder for divider rows by inflating nearby_offers_divider without attaching it to
 * the parent. It has no bind override, so the row shows only the layout.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class NearbyOffersDividerViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.Subtitle, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersDividerViewHolder {
            return NearbyOffersDividerViewHolder(layoutInflater.inflate(R.layout.nearby_offers_divider, parent, false))
        }
    }
}
