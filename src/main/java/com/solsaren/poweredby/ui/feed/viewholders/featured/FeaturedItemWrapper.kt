/*
 * Wraps a featured feed item with a lock flag and a display style, and answers the Differentiator
 * checks of whether two entries are the same item and whether their shown content changed. Each
 * subclass counts another entry as the same item only when it is the same subclass with an equal
 * item id, so an entry whose style changes is not matched as the same item. Content equality
 * compares nine fields of the item through the shared helper, plus the locked flag.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import dosh.core.SectionContentItem.ContentFeedItemFeatured
import com.solsaren.client.ui.common.genericadapter.Differentiator

/**
 * A Featured Item can be displayed in three possible ways
 *   1 [Item] as a "Featured Offer" with a normal background
 *   2 [ItemResponsiveBackground] as a "Featured Offer" with a responsive background
 *   3 [ItemSelfContained] in a self-contained "Featured Offer" design
 */
sealed class FeaturedItemWrapper : Differentiator {

    abstract val item: ContentFeedItemFeatured
    abstract val hasResponsiveBackground: Boolean
    abstract val locked: Boolean

    /**
     * Compares the displayed parts field by field. The id is left out because areItemsTheSame
     * already matched it, and a change to any field not listed here does not count as a content
     * change.
     */
    protected fun areItemContentsTheSame(contentFeedItemFeatured: ContentFeedItemFeatured,
                                         other: ContentFeedItemFeatured): Boolean {
        return (contentFeedItemFeatured.analytics == other.analytics
                && contentFeedItemFeatured.background == other.background
                && contentFeedItemFeatured.displaySize == other.displaySize
                && contentFeedItemFeatured.icon == other.icon
                && contentFeedItemFeatured.iconActionButton == other.iconActionButton
                && contentFeedItemFeatured.pill == other.pill
                && contentFeedItemFeatured.title == other.title
                && contentFeedItemFeatured.subtitle == other.subtitle
                && contentFeedItemFeatured.details == other.details)
    }

    data class Item(override val item: ContentFeedItemFeatured, override val locked: Boolean) : FeaturedItemWrapper() {
        override val hasResponsiveBackground
            get() = false

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return (instance is Item && instance.item.id == item.id)
        }

        /**
         * Example: the same offer going from locked false to locked true, with every compared
         * field unchanged, is the same item but reports changed contents.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            if (instance is Item) {
                val area = areItemContentsTheSame(instance.item, item)
                return area && instance.locked == locked
            }
            return false
        }

    }

    data class ItemResponsiveBackground(override val item: ContentFeedItemFeatured, override val locked: Boolean) : FeaturedItemWrapper() {
        override val hasResponsiveBackground
            get() = true

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return (instance is ItemResponsiveBackground && instance.item.id == item.id)
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            if (instance is ItemResponsiveBackground) {
                val area = areItemContentsTheSame(instance.item, item)
                return area && instance.locked == locked
            }
            return false
        }
    }

    data class ItemSelfContained(override val item: ContentFeedItemFeatured, override val locked: Boolean) : FeaturedItemWrapper() {
        /**
         * Reports a responsive background just like ItemResponsiveBackground; the two differ only
         * by the callout type their view holder is created with.
         */
        override val hasResponsiveBackground
            get() = true

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return (instance is ItemSelfContained && instance.item.id == item.id)
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            if (instance is ItemSelfContained) {
                val area = areItemContentsTheSame(instance.item, item)
                return area && instance.locked == locked
            }
            return false
        }
    }
}
