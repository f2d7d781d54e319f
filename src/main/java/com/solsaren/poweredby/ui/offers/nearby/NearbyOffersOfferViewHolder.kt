/*
 * Shows one nearby offer row by handing both view creation and binding to a brand-info helper,
 * whose itemView becomes this holder's view.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.BrandInfoViewHolderHelper
import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersOfferViewHolder constructor(
    private val helper: BrandInfoViewHolderHelper
) : GenericViewHolder<NearbyOffersWrapper.NearbyOffer, NearbyOffersListener>(helper.itemView) {

    override fun bind(wrapperItem: NearbyOffersWrapper.NearbyOffer, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // The venue and the instant-offers icon flag are passed on unchanged, and this holder
        // keeps no views of its own.
        helper.bind(wrapperItem.venue, wrapperItem.instantOffersIconFeatureAllowed)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersOfferViewHolder {
            return NearbyOffersOfferViewHolder(BrandInfoViewHolderHelper(layoutInflater, parent))
        }
    }
}
