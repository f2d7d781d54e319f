/*
 * Shows a shimmering placeholder row while online offers load, with a divider that can be switched
 * on. Each bind starts the animation and recycle stops it, so a holder that is reused does not
 * keep animating from an earlier row.
 */
package com.solsaren.client.ui.main.offers.online

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

import io.supercharge.shimmerlayout.ShimmerLayout

class OnlineOffersLoadingViewHolder(itemView: View) : GenericViewHolder<OnlineOffersWrapper.Loading, OnlineOffersListener>(itemView) {
    private val shimmerLayout: ShimmerLayout
    private val divider: View

    init {
        shimmerLayout = itemView.findViewById(R.id.shimmerLayout)
        divider = itemView.findViewById(R.id.loadingDivider)
    }

    override fun bind(wrapperItem: OnlineOffersWrapper.Loading, listener: OnlineOffersListener) {
        super.bind(wrapperItem, listener)

        shimmerLayout.startShimmerAnimation()

        // The Loading row's showDivider sets the divider's visibility on every bind, so a recycled
        // holder never keeps the previous row's setting.
        if (wrapperItem.showDivider) {
            divider.visible()
        } else {
            divider.gone()
        }
    }

    override fun recycle() {
        // The shimmer is stopped before the base recycle runs.
        shimmerLayout.stopShimmerAnimation()
        super.recycle()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OnlineOffersLoadingViewHolder {
            val view = layoutInflater.inflate(R.layout.offer_loading_item, parent, false)
            return OnlineOffersLoadingViewHolder(view)
        }
    }
}
