/*
 * Supplies the view holder factories the GenericAdapter base uses to turn category grid items into
 * views. Each concrete OfferCategoriesWrapper subclass is mapped to a lambda that builds its
 * holder from the parent ViewGroup, and the listener given here goes to the base adapter.
 */
package com.solsaren.poweredby.ui.offers.nearby.categories

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder
import java.util.HashMap

class OfferCategoriesAdapter(
    context: Context,
    listener: OfferCategoriesListener
) : GenericAdapter<OfferCategoriesWrapper, OfferCategoriesListener>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out OfferCategoriesWrapper>, (ViewGroup) -> GenericViewHolder<out OfferCategoriesWrapper, out OfferCategoriesListener>> {
        // Keys are exact runtime classes, so only wrapper types listed here have a holder factory.
        return HashMap<Class<out OfferCategoriesWrapper>, (ViewGroup) -> GenericViewHolder<out OfferCategoriesWrapper, out OfferCategoriesListener>>().apply {
            this[OfferCategoriesWrapper.Loading::class.java] = { OfferCategoriesLoadingViewHolder.create(layoutInflater, it) }
            this[OfferCategoriesWrapper.Category::class.java] = { OfferCategoriesCategoryViewHolder.create(layoutInflater, it) }
            // BlankSpace needs no inflater because its holder wraps a plain View.
            this[OfferCategoriesWrapper.BlankSpace::class.java] = { OfferCategoriesBlankSpaceViewHolder.create(it) }
        }
    }

}
