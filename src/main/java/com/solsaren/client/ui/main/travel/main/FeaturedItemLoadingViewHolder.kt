/*
 * Shows a placeholder card for a featured item while its section loads. Tapping the card does
 * nothing, and the shimmer starts whenever the view is attached to the window.
 */
package com.solsaren.client.ui.main.travel.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

import io.supercharge.shimmerlayout.ShimmerLayout

internal class FeaturedItemLoadingViewHolder(itemView: View) : GenericViewHolder<FeaturedItemsWrapper.LoadingItem, FeaturedItemsListener>(itemView) {
    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = FeaturedItemLoadingViewHolder(layoutInflater.inflate(R.layout.travel_featured_item_loading, parent, false))
    }

    private val shimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout)

    override fun bind(wrapperItem: FeaturedItemsWrapper.LoadingItem, listener: FeaturedItemsListener) {
        super.bind(wrapperItem, listener)

        // Loading cards do nothing when tapped, and this holder never calls the listener.
        itemView.setOnClickListener(null)
    }

    override fun onViewAttachedToWindow(wrapperItem: FeaturedItemsWrapper.LoadingItem) {
        super.onViewAttachedToWindow(wrapperItem)

        // Only attachment starts the shimmer here, and nothing in this holder stops it.
        shimmerLayout.startShimmerAnimation()
    }
}
