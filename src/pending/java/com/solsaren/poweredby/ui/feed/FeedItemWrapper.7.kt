package com.solsaren.poweredby.ui.feed

import dosh.core.SectionContentItem
import dosh.core.model.ActionButton
import dosh.core.model.DynamicColor
import dosh.core.model.Image
import dosh.core.model.feed.Analytic
import com.solsaren.client.ui.common.genericadapter.Differentiator

// Wrapper types for feed items, each with its own item and content comparison logic.
sealed class FeedItemWrapper: Differentiator {

    /**
     * Only EducationCard overrides this; every other wrapper reports null.
     */
    open val backgroundColor: DynamicColor? = null

    data class Callout(
        val item: SectionContentItem.ContentFeedItemCallout
    ): FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator) =
            instance is Callout && instance.item == item

        override fun areItemsTheSame(instance: Differentiator) =
            instance is Callout && instance.item.id == item.id
    }

    data class ActivationCardRow(
        val columnSpacing: Int,
        val items: List<SectionContentItem.ContentFeedItemActivationCard>,
        val locked: Boolean
    ): FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator) =
            instance is ActivationCardRow && instance.items == items

        /**
         * Row identity ignores card ids: any row with the same card count and lock state counts as
         * the same item, so swapped cards show as a content change.
         */
        override fun areItemsTheSame(instance: Differentiator) =
            instance is ActivationCardRow &&
                instance.items.size == items.size &&
                instance.locked == locked
    }

    data class EducationCard(
        val sectionId: String,
        val item: SectionContentItem.ContentFeedItemEducationCard,
        override val backgroundColor: DynamicColor?
    ): FeedItemWrapper() {
        /**
         * sectionId and backgroundColor are not compared.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            instance is EducationCard && instance.item == item

        override fun areItemsTheSame(instance: Differentiator) =
            instance is EducationCard && instance.item.id == item.id
    }

    data class BankOffer(
        val item: SectionContentItem.ContentFeedItemActivation,
        val locked: Boolean,
        val showBottomDivider: Boolean
    ): FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator) =
            instance is BankOffer && instance.item == item

        /**
         * A lock change makes this a different item; showBottomDivider is never compared.
         */
        override fun areItemsTheSame(instance: Differentiator) =
            instance is BankOffer &&
                instance.item.id == item.id &&
                instance.locked == locked
    }

    data class HeroOffer(
        val item: SectionContentItem.ContentFeedItemHeroOffer,
        val displayPoweredByMessage: Boolean,
        val activated: Boolean
    ): FeedItemWrapper() {
        /**
         * Flipping activated alone counts as a content change even when item is equal.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            instance is HeroOffer &&
                instance.item == item &&
                instance.activated == activated

        /**
         * A change to displayPoweredByMessage makes this a different item, not an update.
         */
        override fun areItemsTheSame(instance: Differentiator) =
            instance is HeroOffer &&
                instance.item.id == item.id &&
                instance.displayPoweredByMessage == displayPoweredByMessage
    }

    data class CardTypeInfo(
        val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val supportedCardText: String,
        val supportedCardsImages: List<Image>,
        val unsupportedCardsImages: List<Image>,
        val actionButton: ActionButton?
    ): FeedItemWrapper() {
        /**
         * Data class equality here compares every field, including analytics and both image lists.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            instance is CardTypeInfo && instance == this

        override fun areItemsTheSame(instance: Differentiator) =
            instance is CardTypeInfo && instance.id == id
    }
}
