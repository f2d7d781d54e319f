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
     * The constructor is internal, so only code in this module can build a Grid. spanCount must be
     * at least 1.
     */
    data class Grid internal constructor(
        val sectionId: String,
        @RecyclerView.Orientation val orientation: Int,
        @IntRange(from = 1) val spanCount: Int,
        val items: List<SectionItem<*>>,
        override val backgroundColor: DynamicColor?
    ) : FeedItemWrapper(), Differentiator {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Grid && instance.sectionId == sectionId
        }

        /**
         * Contents are judged by sectionId and items only. A change to orientation, spanCount or
         * backgroundColor alone is not reported as a content change.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Grid && instance.sectionId == sectionId &&
                instance.items == items
        }
    }

    /**
     * The constructor is internal. Each entry in items is itself a FeedItemWrapper, and rowCount
     * must be at least 1.
     */
    data class HorizontalGrid internal constructor(
        val sectionId: String,
        @IntRange(from = 1) val rowCount: Int,
        val items: List<FeedItemWrapper>,
        override val backgroundColor: DynamicColor?
    ) : FeedItemWrapper(), Differentiator {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is HorizontalGrid && instance.sectionId == sectionId
        }

        /**
         * As with Grid, rowCount and backgroundColor are left out, so a change to them alone does
         * not count as new content.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is HorizontalGrid && instance.sectionId == sectionId &&
                instance.items == items
        }
    }

    /**
     * Rows are matched by item.id, so a calculator whose other fields change is still treated as
     * the same row and only rebound.
     */
    data class CashBackCalculator(
        val item: ContentFeedItemCashBackCalculator,
        val sliderProgress: Int?,
        val sliderProgressFromModal: Int?,
        val selectedOffer: ContentFeedItemCashBackCalculator.Offer
    ) : FeedItemWrapper(), Differentiator {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CashBackCalculator && instance.item.id == item.id
        }

        /**
         * Only the item, the selected offer and sliderProgressFromModal count as content here. A
         * change to sliderProgress alone is not reported as a content change, so the row is not
         * rebound for it.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is CashBackCalculator && instance.item == item &&
                instance.selectedOffer == selectedOffer &&
                instance.sliderProgressFromModal == sliderProgressFromModal
        }
    }

    data class InlineOffer(
        val item: ContentFeedItemInlineOffer
    ) : FeedItemWrapper(), Differentiator {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is InlineOffer && instance.item.id == item.id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is InlineOffer && instance.item == item
        }
    }

    data class HeroProductOfferActivation(
        val item: ContentFeedItemHeroProductOfferActivation
    ) : FeedItemWrapper(), Differentiator {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is HeroProductOfferActivation && instance.item.id == item.id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is HeroProductOfferActivation && instance.item == item
        }
    }

    data class StreakStatus(
        val item: ContentFeedItemInlineAccessory
    ) : FeedItemWrapper(), Differentiator {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is StreakStatus && item.id == instance.item.id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is StreakStatus && item == instance.item
        }
    }

    data class ActionItemCTA(
        override val itemId: String,
        val analytics: List<Analytic>?,
        val actionButton: ActionButton?
    ) : FeedItemWrapper(), Differentiator {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is ActionItemCTA && instance.itemId == itemId
        }

        /**
         * Data class equality compares itemId, analytics and actionButton, so a change to any of
         * them counts as new content.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance == this
        }
    }

    /**
     * This is null unless a subtype overrides it. Of the subtypes here, only ActionItemCTA
     * overrides it.
     */
    open val itemId: String? = null

    open val backgroundColor: DynamicColor? = null

    /**
     * Subclasses override orientation with their own constructor property. Their generated equals
     * compares only their own constructor properties, such as contentItem and orientation, so the
     * item wrapper and backgroundColor play no part in it. Grid compares its items with this
     * equality.
     */
    sealed class SectionItem<T : SectionContentItem> constructor(val
        item: ContentItemWrapper<T>,
        @RecyclerView
        .Orientation open val
        orientation: Int)
        : FeedItemWrapper() {

        data class Post(
            val contentItem: ContentFeedItemPost,
            @RecyclerView
            .Orientation override val
            orientation : Int
        ) : SectionItem<ContentFeedItemPost>(ContentItemWrapper(contentItem, contentItem.media),
            orientation)

        /**
         * initialTimeRemaining is part of equality. Two promotions with the same content but
         * different remaining times are unequal, and that makes any Grid holding them report
         * changed contents.
         */
        data class Promotion(
            val contentItem: ContentFeedItemPromotion,
            @RecyclerView
            .Orientation override val
            orientation: Int,
            val initialTimeRemaining: Long?
        ) : SectionItem<ContentFeedItemPromotion>(ContentItemWrapper(contentItem,
                contentItem.media), orientation)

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

        data class CreditCardOverview(
            val contentItem: ContentFeedItemCreditCardOverview,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemCreditCardOverview>(ContentItemWrapper(contentItem,
                contentItem.media), orientation)

        data class Ambassador(
            val contentItem: ContentFeedItemAmbassador,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemAmbassador>(ContentItemWrapper(contentItem,
                contentItem.media), orientation)

        data class HeroAction(
            val contentItem: ContentFeedItemHeroAction,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemHeroAction>(ContentItemWrapper(contentItem,
                contentItem.background), orientation)

        data class ImageBanner(
            val contentItem: ContentFeedItemImageBanner,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemImageBanner>(ContentItemWrapper(contentItem,
                contentItem.image), orientation)

        data class StreakChallenge(
            val contentItem: ContentFeedItemStreakChallenge,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemStreakChallenge>(ContentItemWrapper(contentItem), orientation)

        data class Paycheck(
            val contentItem: ContentFeedItemPaycheck,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemPaycheck>(ContentItemWrapper(contentItem,
            contentItem.media), orientation)

        data class ProductOfferBanner(
            val contentItem: ContentFeedItemProductOfferBanner,
            @RecyclerView
            .Orientation override val
            orientation: Int
        ) : SectionItem<ContentFeedItemProductOfferBanner>(ContentItemWrapper(contentItem),
                orientation)

        data class HomeownersProfessionalServices(
            val contentItem: ContentFeedItemHomeownersProfessionalServices,
            @RecyclerView.Orientation override val orientation: Int
        ) : SectionItem<ContentFeedItemHomeownersProfessionalServices>(
            ContentItemWrapper(contentItem),
            orientation
        )

        data class HomeownersCEQ(
            val contentItem: ContentFeedItemHomeownersCEQ,
            @RecyclerView.Orientation override val orientation: Int
        ) : SectionItem<ContentFeedItemHomeownersCEQ>(
            ContentItemWrapper(contentItem),
            orientation
        )

        /**
         * This is computed once when the object is built, from the wrapper passed to this
         * constructor, and it is not updated afterwards. Each subtype chooses the wrapper's second
         * argument: media, background, image, or none.
         */
        override val backgroundColor: DynamicColor? =
            item.getBackgroundColor()
    }
}
