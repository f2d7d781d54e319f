/*
 * Wraps each grid entry in a type that tells the adapter's diffing whether two entries are the
 * same item and whether their contents match. Loading and BlankSpace treat every instance of their
 * own type as one unchanged item. Category compares by id and then by full equality of the wrapped
 * category, and NewOffer does the same with its brandId and then the whole offer.
 */
package com.solsaren.poweredby.ui.offers.nearby.categories

import dosh.core.model.NewOnDoshOffer
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class OfferCategoriesWrapper : Differentiator {

    class Loading : OfferCategoriesWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Loading
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    class Category(val category: OfferCategory) : OfferCategoriesWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Example: two Category wrappers with the same id but different titles match here but
            // fail areContentsTheSame.
            return instance is Category && category.id == instance.category.id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Category && category == instance.category
        }
    }

    class NewOffer(val newOnDoshOffer: NewOnDoshOffer) : OfferCategoriesWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is NewOffer && newOnDoshOffer.brandId == instance.newOnDoshOffer.brandId
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is NewOffer && newOnDoshOffer == instance.newOnDoshOffer
        }
    }

    class BlankSpace : OfferCategoriesWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is BlankSpace
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }
}
