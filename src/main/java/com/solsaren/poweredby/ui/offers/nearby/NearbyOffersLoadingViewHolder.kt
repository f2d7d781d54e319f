/*
 * Shows a placeholder row while nearby offers load. Placeholder backgrounds are set on three of
 * the layout's views once at construction. Each bind starts the shimmer animation and recycle
 * stops it, so the adapter's bind and recycle calls decide when the animation runs.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import dosh.core.ui.common.adapter.GenericViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout
import app.ui.binding.LoadingLayoutBinding

class NearbyOffersLoadingViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.Loading, NearbyOffersListener>(itemView) {

    private val binding = LoadingLayoutBinding.bind(itemView)
    private val shimmerLayout: ShimmerLayout = binding.shimmerLayout

    init {
        // The fourth view gets the title placeholder, while the third and first both get the
        // subtitle placeholder background, each built from the item view's context.
        binding.fourth.background = PoweredByDoshIconFactory.getOfferTitlePlaceHolder(itemView.context)
        binding.third.background = PoweredByDoshIconFactory.getOfferPlaceholderSubtitleBackground(itemView.context)
        binding.first.background = PoweredByDoshIconFactory.getOfferPlaceholderSubtitleBackground(itemView.context)
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.Loading, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // starts the shimmer animation
        shimmerLayout.startShimmerAnimation()
    }

    override fun recycle() {
        // stops the shimmer animation
        shimmerLayout.stopShimmerAnimation()
        // Teardown mirrors bind in reverse: bind calls super first and then starts the shimmer,
        // while recycle stops the shimmer before calling super.
        super.recycle()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersLoadingViewHolder {
            // Inflated without attaching to parent, so the adapter adds the view itself.
            return NearbyOffersLoadingViewHolder(layoutInflater.inflate(LayoutIds.loadingLayout, parent, false))
        }
    }
}
