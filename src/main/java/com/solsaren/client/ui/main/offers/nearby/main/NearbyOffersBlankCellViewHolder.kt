/*
 * Provides the holder for BlankCell rows. It never overrides bind, so the row shows only what
 * nearby_offers_blank_cell defines, inflated without attaching to the parent.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class NearbyOffersBlankCellViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.BlankCell, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersBlankCellViewHolder {
            return NearbyOffersBlankCellViewHolder(layoutInflater.inflate(R.layout.nearby_offers_blank_cell, parent, false))
        }
    }
}
