package dosh.core

import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.DynamicColor
import dosh.core.model.IconActionButton
import dosh.core.model.Image
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.BorderStyle
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import dosh.core.model.feed.ContentFeedItemOverlayPill
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.FeedItemFeaturedBackground

/**
 * Each subclass redeclares id as a constructor property, so it counts in that data class's equals,
 * hashCode and copy.
 */
sealed class SectionContentItem(open val id: String): PerformsDeepCopy<SectionContentItem> {

    /**
     * This stays null unless a subclass overrides it. All three subclasses here take it from their
     * constructor.
     */
    open val action: UrlAction? = null

    data class ContentFeedItemCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val titleColor: DynamicColor?,
        val subtitle: String,
        val tertiaryTitle: String?,
        override val action: UrlAction?,
        val isInstantOffer: Boolean,
        val descriptor: Descriptor?,
        val cardImage: Image,
        val border: BorderStyle?,
        val itemCashBack: CashBackRepresentableDetails?
    ): SectionContentItem(id)

    data class ContentFeedItemIconTitle(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        override val action: UrlAction?,
        val icon: Image
    ): SectionContentItem(id)

    data class ContentFeedItemFeatured(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val subtitle: String?,
        override val action: UrlAction?,
        val icon: Image?,
        val background: FeedItemFeaturedBackground?,
        val details: ContentFeedItemFeaturedDetails?,
        val displaySize: DisplaySize,
        val iconActionButton: IconActionButton?,
        val pill: ContentFeedItemOverlayPill?,
        val layoutType: LayoutType,
        val description: String?,
        val border: BorderStyle?,
    ): SectionContentItem(id) {

        enum class DisplaySize {
            DEFAULT, MEDIUM, SHORT
        }

        enum class LayoutType {
            FILL_BACKGROUND, RESPONSIVE_BACKGROUND, SELF_CONTAINED
        }

        /**
         * copy() is shallow, so only details gets its own deep copy. Analytics, images and the
         * other references stay shared with this item. A null details stays null through the safe
         * call.
         */
        override fun deepCopy(): ContentFeedItemFeatured {
            return copy(
                details = details?.deepCopy() as ContentFeedItemFeaturedDetails?
            )
        }
    }
}
