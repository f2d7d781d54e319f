/*
 * Shows a shimmering placeholder card while categories load. The loading layout is inflated once
 * per holder; bind starts the shimmer on the layout taken from the binding and recycle stops it,
 * so a holder that is reused does not keep animating.
 */
package com.solsaren.poweredby.ui.offers.nearby.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds2
import dosh.core.ui.common.adapter.GenericViewHolder
import app.ui.binding.ShimmerCardBinding

class OfferCategoriesLoadingViewHolder(itemView: View) : GenericViewHolder<OfferCategoriesWrapper.Loading, OfferCategoriesListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OfferCategoriesLoadingViewHolder {
            return OfferCategoriesLoadingViewHolder(layoutInflater.inflate(LayoutIds2.categoryLoading, parent, false))
        }
    }


    private val binding = ShimmerCardBinding.bind(itemView)

    private val layoutShimmer = binding.layoutShimmer

    override fun bind(wrapperItem: OfferCategoriesWrapper.Loading, listener: OfferCategoriesListener) {
        super.bind(wrapperItem, listener)
        layoutShimmer.startShimmerAnimation()
    }

    override fun recycle() {
        super.recycle()
        layoutShimmer.stopShimmerAnimation()
    }

}
