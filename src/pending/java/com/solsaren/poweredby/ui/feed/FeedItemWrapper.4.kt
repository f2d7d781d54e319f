package com.solsaren.poweredby.ui.feed

import dosh.core.SectionContentItem
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class FeedItemWrapper : Differentiator {
    data class AlertCard(val messages: List<String>) : FeedItemWrapper() {
        /**
         * Any AlertCard matches any other, so the list treats alerts as one slot and a change in
         * messages counts as a content change.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is AlertCard
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return (instance is AlertCard && instance.messages == messages)
        }
    }

    object VerticalListItemSeparator : FeedItemWrapper() {
        /**
         * Every separator is the same item, since the object has no state.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is VerticalListItemSeparator
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is VerticalListItemSeparator
        }
    }

    sealed class SectionItem<T : SectionContentItem> : FeedItemWrapper() {
        /**
         * Defaults to false; subclasses may override it.
         */
        open val shouldBeRemoved: Boolean = false

        abstract val item: T

        abstract val locked: Boolean

        /**
         * Identity rests on the wrapped item alone, so two wrappers of different SectionItem kinds
         * holding equal items also match.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is SectionItem<*> && instance.item == item
        }

        /**
         * Contents count as unchanged whenever the items are equal; locked and the other wrapper
         * fields, such as shouldFillWidth or sectionLayout, are not compared here.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return areItemsTheSame(instance)
        }

        data class SmallLogo(
            override val item: SectionContentItem.ContentFeedItemSmallLogo,
            override val locked: Boolean
        ) : SectionItem<SectionContentItem.ContentFeedItemSmallLogo>()

        data class SmallFavorite(
            override val item: SectionContentItem.ContentFeedItemSmallFavorite,
            override val locked: Boolean
        ) : SectionItem<SectionContentItem.ContentFeedItemSmallFavorite>()

        data class LargeIcon(
            override val item: SectionContentItem.ContentFeedItemIconLarge,
            override val locked: Boolean
        ) : SectionItem<SectionContentItem.ContentFeedItemIconLarge>()

        data class CardImage(
            override val item: SectionContentItem.ContentFeedItemCardImage,
            val verticalPadding: Int,
            override val locked: Boolean
        ) : SectionItem<SectionContentItem.ContentFeedItemCardImage>() {
            /**
             * Adds verticalPadding to the inherited item check, so a padding change alone counts
             * as changed content.
             */
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return super.areContentsTheSame(instance)
                && (instance is CardImage && instance.verticalPadding == verticalPadding)
            }
        }

        data class IconTitle(
            override val item: SectionContentItem.ContentFeedItemIconTitle,
            override val locked: Boolean,
            val shouldFillWidth: Boolean
        ) : SectionItem<SectionContentItem.ContentFeedItemIconTitle>()

        data class Card(
            override val item: SectionContentItem.ContentFeedItemCard,
            val instantOffersIconFeatureAllowed: Boolean,
            override val locked: Boolean,
            val sectionLayout: SectionLayout
        ) : SectionItem<SectionContentItem.ContentFeedItemCard>()

        data class TravelDestination(
            override val item: SectionContentItem.ContentFeedItemTravelDestination,
            override val locked: Boolean
        ) : SectionItem<SectionContentItem.ContentFeedItemTravelDestination>()
    }

}
