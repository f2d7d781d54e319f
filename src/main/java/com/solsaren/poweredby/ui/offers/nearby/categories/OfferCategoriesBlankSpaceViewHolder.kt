/*
 * Holds an empty grid cell: create wraps a bare View built from the parent's context, and with no
 * bind override nothing fills it, so it only occupies a slot.
 */
package com.solsaren.poweredby.ui.offers.nearby.categories

import android.view.View
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericViewHolder

class OfferCategoriesBlankSpaceViewHolder(itemView: View) : GenericViewHolder<OfferCategoriesWrapper.BlankSpace, OfferCategoriesListener>(itemView) {

    companion object {
        fun create(parent: ViewGroup): OfferCategoriesBlankSpaceViewHolder {
            return OfferCategoriesBlankSpaceViewHolder(View(parent.context))
        }
    }

}
