/*
 * Uses an OfferCategoriesView created in code as the categories row. Depending on the item's
 * isLoading flag, it shows either a loading state or the category rows.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.ViewGroup

import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesView

import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersCategoriesViewHolder(private val categoriesView: OfferCategoriesView): GenericViewHolder<NearbyOffersWrapper.Categories, NearbyOffersListener>(categoriesView){

    companion object {
        fun create(parent: ViewGroup): NearbyOffersCategoriesViewHolder {
            val context = parent.context
            val categoriesView = OfferCategoriesView(context)

            return NearbyOffersCategoriesViewHolder(categoriesView)
        }
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.Categories, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // While loading, categoryRows are ignored and the listener reaches the view only on the
        // non-loading path.
        if (wrapperItem.isLoading) {
            categoriesView.showLoading()
        } else {
            categoriesView.bind(wrapperItem.categoryRows, listener)
        }
    }
}
