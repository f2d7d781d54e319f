/*
 * Sealed item kinds for the categories grid: a loading placeholder, a real category, and a blank
 * cell that pads short rows. Category items count as the same item when their ids match and as the
 * same content when the categories are equal. Loading and BlankSpace match any instance of their
 * own kind.
 */
package com.solsaren.client.ui.main.offers.nearby.main.categories

import com.solsaren.client.model.OfferCategory
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class OfferCategoriesWrapper : Differentiator {
    class Loading : OfferCategoriesWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is Loading

        /**
         * Placeholders carry no data, so once the kind matches there is no content left to differ.
         */
        override fun areContentsTheSame(instance: Differentiator) = true
    }

    class Category(val category: OfferCategory) : OfferCategoriesWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Category && category.id == instance.category.id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Category && category == instance.category
        }
    }

    class BlankSpace : OfferCategoriesWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is BlankSpace

        override fun areContentsTheSame(instance: Differentiator) = true
    }
}
