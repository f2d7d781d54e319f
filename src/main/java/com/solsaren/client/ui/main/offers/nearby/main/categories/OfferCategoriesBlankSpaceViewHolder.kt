/*
 * View holder for a blank-space category row, with nothing bound beyond what GenericViewHolder
 * does.
 */
package com.solsaren.client.ui.main.offers.nearby.main.categories

import android.view.View
import android.view.ViewGroup

import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class OfferCategoriesBlankSpaceViewHolder(itemView: View) : GenericViewHolder<OfferCategoriesWrapper.BlankSpace, OfferCategoriesListener>(itemView) {
    companion object {
        /**
         * Builds a bare View from the parent's context with no layout resource, so the holder has
         * no child views to fill.
         */
        fun create(parent: ViewGroup): OfferCategoriesBlankSpaceViewHolder {
            return OfferCategoriesBlankSpaceViewHolder(
                View(parent.context)
            )
        }
    }
}
