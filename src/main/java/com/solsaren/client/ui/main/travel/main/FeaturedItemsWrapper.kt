/*
 * Models the three row kinds of the featured travel list. Each kind can tell a diffing step
 * whether another row is the same row and whether it has the same content.
 */
package com.solsaren.client.ui.main.travel.main

import dosh.core.model.travel.TravelFeaturedItem
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class FeaturedItemsWrapper : Differentiator {
    class Section(val title: String = "",
                  val subtitle: String = "",
                  val items: List<FeaturedItemsWrapper> = listOf(),
                  val loading: Boolean = false) : FeaturedItemsWrapper() {
        /**
         * Any two sections count as the same row, and so do any two Items below. A changed title,
         * list or wrapped item is therefore seen as a content change, never as a different row.
         */
        override fun areItemsTheSame(instance: Differentiator) = instance is Section
        override fun areContentsTheSame(instance: Differentiator) = if (instance is Section) {
            title == instance.title && subtitle == instance.subtitle && items == instance.items && loading == instance.loading
        } else false
    }

    object LoadingItem : FeaturedItemsWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is LoadingItem
        override fun areContentsTheSame(instance: Differentiator) = instance is LoadingItem
    }

    class Item(val item: TravelFeaturedItem) : FeaturedItemsWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is Item
        override fun areContentsTheSame(instance: Differentiator) = instance is Item && item == instance.item
    }
}
