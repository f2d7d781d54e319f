/*
 * Models the rows of the featured travel list: a titled section with nested rows and a loading
 * flag, a single loading placeholder, and a wrapper around one travel item. Each kind compares
 * itself to another row for sameness of entry and of content.
 */
package app.base.tracking

import dosh.core.model.travel.TravelFeaturedItem
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class FeaturedListItem : Differentiator {
    class SectionItem(
        val title: String = "",
        val subtitle: String = "",
        val items: List<FeaturedListItem> = listOf(),
        val loading: Boolean = false
    ) : FeaturedListItem() {
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is SectionItem &&
                title == instance.title &&
                subtitle == instance.subtitle &&
                items == instance.items &&
                loading == instance.loading
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Any two sections match as the same entry, so changes surface only through the
            // content check.
            return instance is SectionItem
        }
    }

    object LoadingItem : FeaturedListItem() {
        override fun areContentsTheSame(instance: Differentiator) = instance is LoadingItem
        override fun areItemsTheSame(instance: Differentiator) = instance is LoadingItem
    }

    class ItemWrapper(val item: TravelFeaturedItem) : FeaturedListItem() {
        override fun areContentsTheSame(instance: Differentiator) = instance is ItemWrapper && item == instance.item
        override fun areItemsTheSame(instance: Differentiator) = instance is ItemWrapper
    }
}
