/*
 * Creates the row views for a list of OfferCategoriesWrapper items. It maps each wrapper class to
 * a function that builds that wrapper's view holder from the parent view group. Loading, NewOffer
 * and BlankSpace rows each get their own holder.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.content.Context
import android.view.ViewGroup
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesBlankSpaceViewHolder
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesListener
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesLoadingViewHolder
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesWrapper
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class NewOnDoshCategoryAdapter(context: Context, listener: OfferCategoriesListener) : GenericAdapter<OfferCategoriesWrapper, OfferCategoriesListener>(context, listener) {

    /**
     * Only these three wrapper classes have creators. The map is keyed by exact class, and a fresh
     * HashMap is built on every call.
     */
    override fun getViewHolderCreators(): Map<Class<out OfferCategoriesWrapper>, (ViewGroup) -> GenericViewHolder<out OfferCategoriesWrapper, out OfferCategoriesListener>> {
        val map: HashMap<Class<out OfferCategoriesWrapper>, (ViewGroup) -> GenericViewHolder<out OfferCategoriesWrapper, out OfferCategoriesListener>> = HashMap()
        map[OfferCategoriesWrapper.Loading::class.java] = {
            OfferCategoriesLoadingViewHolder.create(layoutInflater, it)
        }
        map[OfferCategoriesWrapper.NewOffer::class.java] = {
            NewOnDoshCategoriesCategoryViewHolder.create(layoutInflater, it)
        }
        // The blank space holder is built from the parent alone, without the adapter's
        // layoutInflater.
        map[OfferCategoriesWrapper.BlankSpace::class.java] = {
            OfferCategoriesBlankSpaceViewHolder.create(it)
        }
        return map
    }
}
