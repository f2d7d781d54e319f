/*
 * Models feed entries as a sealed hierarchy, so a `when` over the entry kinds can be exhaustive.
 * Each SectionItem subtype pairs one content item with the RecyclerView orientation of its
 * section. It builds a ContentItemWrapper from that item plus, for most kinds, one visual field
 * (media, background or image). The base class keeps that wrapper and reads its background colour
 * once per instance. The subtypes are data classes, so equality and copy use only their
 * constructor values, never the derived wrapper.
 */
package com.solsaren.poweredby.ui.feed

import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import dosh.core.SectionContentItem
import dosh.core.SectionContentItem.ContentFeedItemAmbassador
import dosh.core.SectionContentItem.ContentFeedItemCashBackCalculator
import dosh.core.SectionContentItem.ContentFeedItemCreditCardOffer
import dosh.core.SectionContentItem.ContentFeedItemCreditCardOverview
import dosh.core.SectionContentItem.ContentFeedItemHeroAction
import dosh.core.SectionContentItem.ContentFeedItemHeroProductOfferActivation
import dosh.core.SectionContentItem.ContentFeedItemHomeownersCEQ
import dosh.core.SectionContentItem.ContentFeedItemHomeownersProfessionalServices
import dosh.core.SectionContentItem.ContentFeedItemImageBanner
import dosh.core.SectionContentItem.ContentFeedItemInlineAccessory
import dosh.core.SectionContentItem.ContentFeedItemInlineOffer
import dosh.core.SectionContentItem.ContentFeedItemPaycheck
import dosh.core.SectionContentItem.ContentFeedItemPost
import dosh.core.SectionContentItem.ContentFeedItemProductOfferBanner
import dosh.core.SectionContentItem.ContentFeedItemPromotion
import dosh.core.SectionContentItem.ContentFeedItemStreakChallenge
import dosh.core.model.ActionButton
import dosh.core.model.DynamicColor
import dosh.core.model.feed.Analytic
import com.solsaren.client.ui.common.genericadapter.Differentiator

// Wrapper around the entries shown in the feed; each subtype tells the list differ
// whether it is the same item and whether its contents changed.
sealed class FeedItemWrapper : Differentiator {

    /**
     * T ties the wrapper to the content item type. Orientation is open so each data class can
     * redeclare it as its own constructor property; the same value is also passed up here, so the
     * base field and the override hold one number, limited by the annotation to HORIZONTAL or
     * VERTICAL.
     */
    sealed class SectionItem<T : SectionContentItem> constructor(val
        item: ContentItemWrapper<T>,
        @RecyclerView
        .Orientation open val
        orientation: Int)
        : FeedItemWrapper() {

        /**
         * Equality uses contentItem and orientation only, so the same post placed in a horizontal
         * and a vertical section gives two unequal items.
         */
        data class Post(
            val contentItem: ContentFeedItemPost,
            @RecyclerView
            .Orientation override val
            orientation : Int
        ) : SectionItem<ContentFeedItemPost>(ContentItemWrapper(contentItem, contentItem.media),
            orientation)

        /**
         * The timer value is part of equality: the same promotion rebuilt with 5000 instead of
         * 4000 is not equal, though contentItem is unchanged.
         */
        data class Promotion(
            val contentItem: ContentFeedItemPromotion,
            @RecyclerView
            .Orientation override val
            orientation: Int,
            val initialTimeRemaining: Long?
        ) : SectionItem<ContentFeedItemPromotion>(ContentItemWrapper(contentItem,
                contentItem.media), orientation)

        /**
         * Wrapped together with the offer's media.
         */
        data class CreditCardOffer(
            val contentItem: ContentFeedItemCreditCardOffer,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemCreditCardOffer>(
            ContentItemWrapper(
                contentItem,
                contentItem.media
            ),
            orientation
        )

        /**
         * Wrapped together with the overview's media.
         */
        data class CreditCardOverview(
            val contentItem: ContentFeedItemCreditCardOverview,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemCreditCardOverview>(ContentItemWrapper(contentItem,
                contentItem.media), orientation)

        /**
         * Wrapped together with the ambassador item's media.
         */
        data class Ambassador(
            val contentItem: ContentFeedItemAmbassador,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemAmbassador>(ContentItemWrapper(contentItem,
                contentItem.media), orientation)

        /**
         * Uses the item's background field as the second wrapper argument, not media.
         */
        data class HeroAction(
            val contentItem: ContentFeedItemHeroAction,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemHeroAction>(ContentItemWrapper(contentItem,
                contentItem.background), orientation)

        /**
         * Uses the banner's image as the second wrapper argument.
         */
        data class ImageBanner(
            val contentItem: ContentFeedItemImageBanner,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemImageBanner>(ContentItemWrapper(contentItem,
                contentItem.image), orientation)

        /**
         * Passes no visual field; the wrapper gets the content item alone.
         */
        data class StreakChallenge(
            val contentItem: ContentFeedItemStreakChallenge,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemStreakChallenge>(ContentItemWrapper(contentItem), orientation)

        /**
         * Wrapped together with the paycheck item's media.
         */
        data class Paycheck(
            val contentItem: ContentFeedItemPaycheck,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemPaycheck>(ContentItemWrapper(contentItem,
            contentItem.media), orientation)

        /**
         * Like StreakChallenge, only the content item goes into the wrapper.
         */
        data class ProductOfferBanner(
            val contentItem: ContentFeedItemProductOfferBanner,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemProductOfferBanner>(ContentItemWrapper(contentItem),
                orientation)

        /**
         * Only the content item is wrapped; orientation is declared on one line but works the same
         * as in the other kinds.
         */
        data class HomeownersProfessionalServices(
            val contentItem: ContentFeedItemHomeownersProfessionalServices,
            @RecyclerView.Orientation override val orientation: Int
        ) : SectionItem<ContentFeedItemHomeownersProfessionalServices>(
            ContentItemWrapper(contentItem),
            orientation
        )

        /**
         * Built the same way as HomeownersProfessionalServices, with the content item alone.
         */
        data class HomeownersCEQ(
            val contentItem: ContentFeedItemHomeownersCEQ,
            @RecyclerView.Orientation override val orientation: Int
        ) : SectionItem<ContentFeedItemHomeownersCEQ>(
            ContentItemWrapper(contentItem),
            orientation
        )

        /**
         * Evaluated once per instance, while the base constructor runs; item is a constructor
         * property and so is already set here. The value then stays fixed for that instance.
         */
        override val backgroundColor: DynamicColor? =
            item.getBackgroundColor()
    }
}
