/*
 * Supplies GenericAdapter with one view holder factory per category row type. Each key is a
 * concrete OfferCategoriesWrapper class, and its lambda builds the matching holder from the parent
 * ViewGroup. The Loading and Category holders are inflated with the adapter's layoutInflater.
 * BlankSpace builds its view in code.
 */
package com.solsaren.client.ui.main.offers.nearby.main.categories

import android.content.Context
import android.view.ViewGroup

import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class OfferCategoriesAdapter constructor(context: Context, listener: OfferCategoriesListener) : GenericAdapter<OfferCategoriesWrapper, OfferCategoriesListener>(context, listener) {
    override fun getViewHolderCreators(): MutableMap<Class<out OfferCategoriesWrapper>, (ViewGroup) -> GenericViewHolder<out OfferCategoriesWrapper, out OfferCategoriesListener>> {
        return hashMapOf(
                OfferCategoriesWrapper.Loading::class.java to { parent: ViewGroup -> OfferCategoriesLoadingViewHolder.create(layoutInflater, parent) },
                OfferCategoriesWrapper.Category::class.java to { parent: ViewGroup -> OfferCategoriesCategoryViewHolder.create(layoutInflater, parent) },
                OfferCategoriesWrapper.BlankSpace::class.java to { parent: ViewGroup -> OfferCategoriesBlankSpaceViewHolder.create(parent) }
        )
    }
}
