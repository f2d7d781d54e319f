package com.solsaren.poweredby.ui.feed

import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferUiModel
import dosh.core.SectionContentItem.ContentFeedItemAccountSummary
import dosh.core.SectionContentItem.ContentFeedItemBonus
import dosh.core.SectionContentItem.ContentFeedItemBrandInfo
import dosh.core.SectionContentItem.ContentFeedItemCard
import dosh.core.SectionContentItem.ContentFeedItemHTMLText
import dosh.core.SectionContentItem.ContentFeedItemVenues
import com.solsaren.client.ui.common.genericadapter.Differentiator

/**
 * Each row type gives two checks for list diffing: areItemsTheSame says whether two rows are the
 * same entry, and areContentsTheSame says whether that entry needs rebinding.
 */
sealed class FeedItemWrapper : Differentiator {
    data class CardRow(
        val left: ContentFeedItemCard,
        var right: ContentFeedItemCard?,
        val instantOffersIconFeatureAllowed: Boolean,
        val locked: Boolean
    ) : FeedItemWrapper() {
        /**
         * Same test as identity, so a row counts as unchanged whenever both cards match; the
         * instantOffersIconFeatureAllowed and locked flags play no part.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            areItemsTheSame(instance)

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is CardRow && left == instance.left && right == instance.right
    }

    data class BonusItem(
        val sectionId: String,
        val items: List<ContentFeedItemBonus>
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is BonusItem && instance.sectionId == sectionId && instance.items == items

        /**
         * A section keeps its identity while its bonus list changes; the content check above also
         * compares items.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is BonusItem && instance.sectionId == sectionId
    }

    data class WelcomeOffer(
        val uiModel: WelcomeOfferUiModel
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is WelcomeOffer && instance.uiModel == uiModel

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is WelcomeOffer && instance.uiModel.id == uiModel.id
        }
    }

    data class AccountSummaryCard(
        val item: ContentFeedItemAccountSummary
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is AccountSummaryCard && instance.item == item

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is AccountSummaryCard && instance.item.id == item.id

    }

    data class HTMLText(
        val item: ContentFeedItemHTMLText
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is HTMLText && instance.item == item

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is HTMLText && instance.item.id == item.id

    }

    /**
     * venuesTotalSize defaults to the venue count at construction, e.g. 12 venues gives 12, and
     * venuesCurrentlyShowing starts at 0.
     */
    data class Venues(
        val item: ContentFeedItemVenues,
        val isAuthenticated: Boolean,
        val isSearchEnabled: Boolean,
        val instantIconEnabled: Boolean,
        var venuesTotalSize: Int = item.venues.size,
        var venuesCurrentlyShowing: Int = 0
    ) : FeedItemWrapper() {
        /**
         * Only item is compared; the three flags and both counters do not count as a content
         * change.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is Venues && instance.item == item

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is Venues && instance.item.id == item.id
    }

    data class FavoritedItem(
        val item: ContentFeedItemBrandInfo,
        val sectionLayout: SectionLayout
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return (instance is FavoritedItem && instance.itemId == item.id)
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return (instance is FavoritedItem && instance.itemId == item.id)
        }
    }
}
