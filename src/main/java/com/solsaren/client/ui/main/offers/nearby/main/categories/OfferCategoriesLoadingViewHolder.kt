/*
 * View holder for a loading placeholder in the category list, drawn by a shimmer layout. The
 * animation's life follows the holder: bind starts it and recycle stops it, so every bind begins a
 * fresh animation.
 */
package com.solsaren.client.ui.main.offers.nearby.main.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

import io.supercharge.shimmerlayout.ShimmerLayout

class OfferCategoriesLoadingViewHolder(itemView: View) : GenericViewHolder<OfferCategoriesWrapper.Loading, OfferCategoriesListener>(itemView) {
    private val layoutShimmer: ShimmerLayout = itemView.findViewById(R.id.layoutShimmer)

    override fun bind(wrapperItem: OfferCategoriesWrapper.Loading, listener: OfferCategoriesListener) {
        super.bind(wrapperItem, listener)
        layoutShimmer.startShimmerAnimation()
    }

    override fun recycle() {
        super.recycle()
        // Stopped after the base recycle so no shimmer keeps running on a holder that is not
        // bound.
        layoutShimmer.stopShimmerAnimation()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OfferCategoriesLoadingViewHolder {
            return OfferCategoriesLoadingViewHolder(
                    layoutInflater.inflate(R.layout.category_card_loading, parent, false)
            )
        }
    }
}
