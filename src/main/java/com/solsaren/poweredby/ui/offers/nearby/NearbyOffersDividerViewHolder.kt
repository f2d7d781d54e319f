/*
 * Supplies the view holder for divider rows by inflating the divider layout without attaching it
 * to parent. It does nothing beyond the base class's binding.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.resources.LayoutIds2

import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersDividerViewHolder(itemView: View) :
        GenericViewHolder<NearbyOffersWrapper.Subtitle, NearbyOffersListener>(itemView){

    companion object{
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersDividerViewHolder =
                NearbyOffersDividerViewHolder(layoutInflater.inflate(LayoutIds2.nearbyOffersDivider, parent, false))
    }
}
