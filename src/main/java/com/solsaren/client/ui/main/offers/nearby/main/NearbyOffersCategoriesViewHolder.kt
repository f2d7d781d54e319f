/*
 * Shows the category section of the offers list. Its view is an OfferCategoriesView built in code
 * from the parent's context rather than inflated from a layout. While the wrapper is loading, bind
 * shows the loading state. Otherwise it passes categoryRows and the listener to the view.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.offers.nearby.main.categories.OfferCategoriesView

class NearbyOffersCategoriesViewHolder(private val categoriesView: OfferCategoriesView) :
    GenericViewHolder<NearbyOffersWrapper.Categories, NearbyOffersListener>(categoriesView) {

    override fun bind(wrapperItem: NearbyOffersWrapper.Categories, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // The loading branch never touches categoryRows, so the rows are only read once loading
        // has finished.
        if (wrapperItem.isLoading) {
            categoriesView.showLoading()
        } else {
            categoriesView.bind(wrapperItem.categoryRows, listener)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersCategoriesViewHolder {
            val categoriesView = OfferCategoriesView(parent.context)
            return NearbyOffersCategoriesViewHolder(categoriesView)
        }
    }
}
