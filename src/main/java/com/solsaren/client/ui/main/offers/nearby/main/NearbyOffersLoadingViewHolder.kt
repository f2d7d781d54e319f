/*
 * Shows a placeholder row with a shimmer animation while nearby offers load. bind starts the
 * animation and sets the divider's visibility from the item. recycle stops the animation before it
 * calls the base class.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

class NearbyOffersLoadingViewHolder(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.Loading, NearbyOffersListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersLoadingViewHolder {
            val view = layoutInflater.inflate(R.layout.offer_loading_item, parent, false)
            return NearbyOffersLoadingViewHolder(view)
        }
    }

    /**
     * Looked up once, so bind and recycle act on the same ShimmerLayout.
     */
    private val shimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout)
    private val divider = itemView.findViewById<View>(R.id.loadingDivider)

    override fun bind(wrapperItem: NearbyOffersWrapper.Loading, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        shimmerLayout.startShimmerAnimation()
        // Both branches set visibility, because a reused holder would otherwise keep the previous
        // item's divider state.
        if (wrapperItem.showDivider) {
            divider.visible()
        } else {
            divider.gone()
        }
    }

    override fun recycle() {
        // Stopped on recycle so a row that has left the screen does not keep animating until it is
        // bound again.
        shimmerLayout.stopShimmerAnimation()
        super.recycle()
    }
}
