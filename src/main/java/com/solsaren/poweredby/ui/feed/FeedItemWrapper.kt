/*
 * Wraps each kind of feed content in a subtype of one sealed class, so a list adapter can ask of
 * any two entries whether they are the same item (areItemsTheSame) and whether that item's content
 * is unchanged (areContentsTheSame). Most subtypes take identity from an id or section id and
 * content from equality of the wrapped model. Several compare only chosen fields, and some
 * singletons and types match any instance of their own kind. The shared backgroundColor and itemId
 * default to null and are overridden where a subtype carries them. A few wrappers hold mutable
 * state: ImageCard rewrites its action's image at construction, TimeBasedCard can advance its
 * timer state, and SearchBarItem, CardRow and Venues expose var fields.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.SectionContentItem
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.DynamicColor
import dosh.core.model.FormattedText
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedSectionPill
import dosh.core.model.feed.ContentFeedSeparator
import com.solsaren.client.ui.common.genericadapter.Differentiator
import dosh.core.model.feed.InlineHeaderItem
import com.google.maps.android.clustering.Cluster
import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.feed.viewholders.featured.FeaturedItemWrapper
import com.google.android.gms.maps.model.LatLng
import dosh.core.model.feed.Venue
import dosh.core.deeplink.DeepLinkAction
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferUiModel
import dosh.core.SectionContentItem.ContentFeedItemAccountSummary
import dosh.core.SectionContentItem.ContentFeedItemBonus
import dosh.core.SectionContentItem.ContentFeedItemBrandInfo
import dosh.core.SectionContentItem.ContentFeedItemCard
import dosh.core.SectionContentItem.ContentFeedItemHTMLText
import dosh.core.SectionContentItem.ContentFeedItemVenues
import dosh.core.model.Image
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import dosh.core.SectionContentItem.ContentFeedItemCashBackCalculator
import dosh.core.SectionContentItem.ContentFeedItemHeroProductOfferActivation
import dosh.core.SectionContentItem.ContentFeedItemInlineAccessory
import dosh.core.SectionContentItem.ContentFeedItemInlineOffer

/**
 * Wraps a feed item model into a subtype that provides the required implementation for [Differentiator].
 */
sealed class FeedItemWrapper : Differentiator {

    /**
     * Null unless a subtype overrides it; Title, SimpleText, Grid and Activation, among others,
     * supply their own value from the constructor.
     */
    open val backgroundColor: DynamicColor? = null

    /**
     * Null by default; Title and ActionItemCTA take it from the constructor, while RevealCard and
     * TimeBasedCard return item.id from a getter.
     */
    open val itemId: String? = null

    /**
     * Identity is the wrapped row's id and content is full equality of the row, so any change to
     * the row model under the same id is reported as changed content.
     */
    data class SettingRow(
        val item: SectionContentItem.ContentFeedItemSettingsRow
    ) : FeedItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is SettingRow && instance.item.id == this.item.id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is SettingRow && instance.item == this.item
        }
    }

    /**
     * Same scheme as SettingRow: id for identity, whole-model equality for content.
     */
    data class OfferShare(
        val item: SectionContentItem.ContentFeedItemOfferShare
    ) : FeedItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is OfferShare && instance.item.id == this.item.id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is OfferShare && instance.item == this.item
        }
    }

    /**
     * Built from separate header fields rather than one model object; itemId, analytics,
     * titleColor and secondaryTextColor are used by neither comparison.
     */
    data class Title(
        override val itemId: String?,
        val pill: ContentFeedSectionPill?,
        val title: String,
        val actionButton: ActionButton?,
        val description: String?,
        val analytics: List<Analytic>?,
        val titleIconBase64: Base64Image?,
        val titleAction: UrlAction?,
        override val backgroundColor: DynamicColor?,
        val titleColor: DynamicColor?,
        val secondaryTextColor: DynamicColor?,
        val titleLeftIconBase64: Base64Image?
    ) : FeedItemWrapper() {

        /**
         * Identity here is field-by-field equality, so editing any compared field, such as the
         * description, makes the list treat the title as a different item rather than an updated
         * one.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            if (instance is Title) {
                return instance.pill == this.pill && instance.title == this.title && instance.actionButton == this.actionButton && instance.description == this.description && instance.titleIconBase64 == this.titleIconBase64 && instance.titleAction == this.titleAction && instance.backgroundColor == this.backgroundColor && instance.titleLeftIconBase64 == this.titleLeftIconBase64
            }
            return false
        }

        /**
         * Reuses identity, since identity already covers every compared field.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return areItemsTheSame(instance)
        }
    }

    data class SimpleText(
        val text: FormattedText,
        val textColor: DynamicColor?,
        override val backgroundColor: DynamicColor?
    ) : FeedItemWrapper() {

        /**
         * Text and background decide identity; textColor is not compared, either here or in
         * areContentsTheSame, which delegates to this method.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return (instance is SimpleText) && (instance.text == this.text) && instance.backgroundColor == this.backgroundColor
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return areItemsTheSame(instance)
        }
    }

    data class SectionMargin(
        val size: Int,
        override val backgroundColor: DynamicColor? = null
    ) : FeedItemWrapper() {

        /**
         * Only the background colour is compared, so margins of size 8 and 16 with the same colour
         * count as the same item with unchanged content.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is SectionMargin && backgroundColor == instance.backgroundColor
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return areItemsTheSame(instance)
        }
    }

    data class Separator(
        val separator: ContentFeedSeparator
    ) : FeedItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Any two separators count as the same item
            return true
        }

        /**
         * Content still compares the separator model, so a changed separator is reported as
         * changed content even though identity always matches.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Separator && instance.separator == this.separator
        }
    }

    /**
     * Groups wrappers around InlineHeaderItem variants; each subtype narrows headerItem to its own
     * variant.
     */
    sealed class HeaderItem : FeedItemWrapper() {
        abstract val headerItem: InlineHeaderItem

        /**
         * Any two category filters are one item; content compares the wrapped filter.
         */
        data class CategoryFilter(override val headerItem: InlineHeaderItem.CategoryFilter) : HeaderItem() {
            override fun areItemsTheSame(instance: Differentiator): Boolean = instance is CategoryFilter

            override fun areContentsTheSame(instance: Differentiator): Boolean = instance is CategoryFilter && instance.headerItem == headerItem
        }

        /**
         * Identity is any FilterBarItem; content compares only the filterBar field of the header
         * item.
         */
        data class FilterBarItem(override val headerItem: InlineHeaderItem.FilterBar) : HeaderItem() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is FilterBarItem &&
                    instance.headerItem.filterBar == headerItem.filterBar
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean = instance is FilterBarItem
        }

        /**
         * Identity compares the whole segment bar, while content compares only its segments;
         * selectedSegmentId is left out of both checks.
         */
        data class SegmentBarItem(override val headerItem: InlineHeaderItem.SegmentBar, val selectedSegmentId: String?) : HeaderItem() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is SegmentBarItem && instance.headerItem.segments == headerItem.segments
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                return instance is SegmentBarItem && instance.headerItem == headerItem
            }
        }

        /**
         * animateExit is a var and takes part in the content check, so setting it on an existing
         * instance changes later comparisons against that instance; hasShadow is compared in
         * neither check.
         */
        data class SearchBarItem(
            override val headerItem: InlineHeaderItem.SearchBar,
            val searchText: String?,
            var animateExit: Boolean = false,
            val hasShadow: Boolean = false
        ) : HeaderItem() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is SearchBarItem && instance.headerItem == headerItem && instance.animateExit == animateExit
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                // Identity includes searchText, so each change to the query makes a new item,
                // while animateExit only affects content.
                return instance is SearchBarItem && instance.headerItem.search.id == headerItem.search.id && instance.searchText == searchText
            }
        }

        /**
         * Any Description is the same item; content compares the header model.
         */
        data class Description(override val headerItem: InlineHeaderItem.Description) : HeaderItem() {
            override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Description

            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is Description && instance.headerItem == headerItem
            }
        }

        data class InlineHeaderMargin(override val headerItem: InlineHeaderItem.Margin) : HeaderItem() {

            /**
             * Matches any other margin, whatever its place, here and in areContentsTheSame.
             */
            override fun areItemsTheSame(instance: Differentiator): Boolean {
                return instance is InlineHeaderMargin
            }

            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is InlineHeaderMargin
            }

            companion object {
                /**
                 * Builds a margin around InlineHeaderItem.Margin and takes no arguments.
                 */
                fun create(): InlineHeaderMargin {
                    return InlineHeaderMargin(InlineHeaderItem.Margin)
                }
            }
        }
    }

    /**
     * Identity by brand id, content by full item equality; the two flags and sectionLayout are not
     * compared.
     */
    data class BrandInfo(
        val item: SectionContentItem.ContentFeedItemBrandInfo,
        val instantOffersIconFeatureAllowed: Boolean,
        val locked: Boolean,
        val sectionLayout: SectionLayout
    ) : FeedItemWrapper() {

        override fun areContentsTheSame(instance: Differentiator) =
            instance is BrandInfo && item == instance.item

        override fun areItemsTheSame(instance: Differentiator) =
            instance is BrandInfo && item.id == instance.item.id

    }

    /**
     * Compares like BrandInfo, but only against other BrandInfoFeatured wrappers.
     */
    data class BrandInfoFeatured(
        val item: SectionContentItem.ContentFeedItemBrandInfo,
        val locked: Boolean
    ) : FeedItemWrapper() {

        override fun areContentsTheSame(instance: Differentiator) =
            instance is BrandInfoFeatured && item == instance.item

        override fun areItemsTheSame(instance: Differentiator) =
            instance is BrandInfoFeatured && item.id == instance.item.id

        /**
         * Converts to a BrandInfo, keeping item and locked while fixing
         * instantOffersIconFeatureAllowed to false and sectionLayout to LIST.
         */
        fun asBrandInfo(): BrandInfo = BrandInfo(
            item,
            false,
            locked,
            SectionLayout.LIST
        )
    }

    data class FullWidthCard(
        val item: SectionContentItem.ContentFeedItemImageCardFullWidth
    ) : FeedItemWrapper() {

        /**
         * Content delegates to identity, so for the same id a changed card model is not reported
         * as changed content.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            areItemsTheSame(instance)

        override fun areItemsTheSame(instance: Differentiator) =
            instance is FullWidthCard && item.id == instance.item.id

    }

    data class MapItem(
        val sectionId: String,
        val id: String,
        val title: String?,
        val urlAction: UrlAction?,
        val actionButton: ActionButton?,
        val clusterItems: Set<Cluster<out BrandClusterItem>>,
        val isLocationPermitted: Boolean,
        val venues: List<Venue>,
        val analytics: List<Analytic>?,
        val zoomLevel: Double,
        val center: LatLng,
        val locked: Boolean,
        val expanded: Boolean,
        val height: Int,
        val distance: String?
    ) : FeedItemWrapper() {

        /**
         * Data-class equality over every constructor field, clusterItems, venues, center and
         * zoomLevel included, so any camera or cluster change marks the map as changed.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance == this
        }

        /**
         * Identity is the id alone; sectionId is not compared.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is MapItem -> instance.id == id
                else -> false
            }
        }
    }

    /**
     * A plain open class with no equals override, so equality between two instances is reference
     * equality, and the checks below compare sectionId and items explicitly.
     */
    open class FeaturedItem(
        val sectionId: String,
        val autoScroll: Boolean,
        val items: List<FeaturedItemWrapper>,
        override val backgroundColor: DynamicColor?,
        val shouldHidePageControl: Boolean
    ) : FeedItemWrapper() {

        /**
         * The is-check accepts any FeaturedItem subclass, so a FeaturedItemContained with the same
         * sectionId and items matches too; autoScroll, backgroundColor and shouldHidePageControl
         * are not compared.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is FeaturedItem -> (instance.sectionId == sectionId)
                        && instance.items == items
                else -> false
            }
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is FeaturedItem -> (instance.sectionId == sectionId)
                else -> false
            }
        }
    }

    /**
     * Adds no behaviour; it inherits FeaturedItem's comparisons and differs only in its type.
     */
    open class FeaturedItemContained(
        sectionId: String,
        autoScroll: Boolean,
        items: List<FeaturedItemWrapper>,
        backgroundColor: DynamicColor?,
        shouldHidePageControl: Boolean
    ) : FeaturedItem(
        sectionId,
        autoScroll,
        items,
        backgroundColor,
        shouldHidePageControl
    )

    /**
     * Always passes false for shouldHidePageControl, and narrows both checks to other
     * FeaturedItemShort instances.
     */
    class FeaturedItemShort(
        sectionId: String,
        autoScroll: Boolean,
        items: List<FeaturedItemWrapper>,
        backgroundColor: DynamicColor?,
    ) : FeaturedItem(
        sectionId,
        autoScroll,
        items,
        backgroundColor,
        false
    ) {

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is FeaturedItemShort -> (instance.sectionId == sectionId)
                        && instance.items == items
                else -> false
            }
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is FeaturedItemShort -> (instance.sectionId == sectionId)
                else -> false
            }
        }
    }

    /**
     * Singleton that matches only itself, with content delegating to identity.
     */
    object Loading : FeedItemWrapper() {

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return areItemsTheSame(instance)
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is Loading -> true
                else -> false
            }
        }
    }

    /**
     * Any two alert cards are the same item; content compares the message list, order included.
     */
    data class AlertCard(val messages: List<String>) : FeedItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is AlertCard
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return (instance is AlertCard && instance.messages == messages)
        }
    }

    /**
     * Singleton that matches only itself in both checks.
     */
    object VerticalListItemSeparator : FeedItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is VerticalListItemSeparator
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is VerticalListItemSeparator
        }
    }

    /**
     * Base for single content tiles; subtypes fill in item and locked and may override
     * shouldBeRemoved and the comparisons.
     */
    sealed class SectionItem<T : SectionContentItem> : FeedItemWrapper() {
        /**
         * False here; TimeBasedCard overrides it to report a finished timer.
         */
        open val shouldBeRemoved: Boolean = false

        abstract val item: T

        abstract val locked: Boolean

        /**
         * Identity is equality of the whole wrapped item across any SectionItem subtype, and
         * content reuses it, so locked and extra fields such as shouldFillWidth are not compared
         * unless a subtype overrides these methods.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is SectionItem<*> && instance.item == item
        }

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
             * Adds the padding to the inherited check, so the same image card with padding 8
             * versus 16 reports changed content.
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

        data class ImageCard(
            override val item: SectionContentItem.ContentFeedItemImageCard,
            override val locked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemImageCard>() {
            init {
                // Copies the card image's scaling mode onto the image of a CollectionFeed action.
                setScalingModeToAction()
            }
            /**
             * Walks action, deepLinkAction and image, stopping at the first null, and assigns the
             * copy back onto the deep-link action object itself, so the change persists on that
             * object beyond this wrapper.
             */
            private fun setScalingModeToAction() {
                item.action?.deepLinkAction?.let { deepLinkAction ->
                    if (deepLinkAction is DeepLinkAction.FeedNavigation.CollectionFeed) {
                        deepLinkAction.image?.let { image ->
                            deepLinkAction.image = image.copy(scalingMode = item.cardImage.scalingMode)
                        }
                    }
                }
            }
        }

        data class Activation(
            override val item: SectionContentItem.ContentFeedItemActivation,
            override val locked: Boolean,
            val activated: Boolean,
            override val backgroundColor: DynamicColor?,
        ) : SectionItem<SectionContentItem.ContentFeedItemActivation>() {
            /**
             * Content compares only activated, not the item, so only a change of activated counts
             * as changed content.
             */
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is Activation && instance.activated == activated
            }

            /**
             * Identity needs both the same id and the same locked value, so locking or unlocking
             * an activation makes a new item.
             */
            override fun areItemsTheSame(instance: Differentiator): Boolean {
                return instance is Activation && instance.item.id == item.id && instance.locked == locked
            }
        }

        data class ProductOfferActivation(
            override val item: SectionContentItem.ContentFeedItemProductOfferActivation,
            val activated: Boolean,
            override val locked: Boolean = false,
        ) : SectionItem<SectionContentItem.ContentFeedItemProductOfferActivation>() {
            /**
             * Content compares activated and locked; identity below is the id alone.
             */
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is ProductOfferActivation && instance.activated == activated && instance.locked == locked
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                return instance is ProductOfferActivation && instance.item.id == item.id
            }
        }

        /**
         * Wraps a card with a timed cash-back modifier; sectionId and
         * instantOffersIconFeatureAllowed are not compared.
         */
        data class TimeBasedCard(
            val sectionId: String,
            override val item: SectionContentItem.ContentFeedItemTimeBasedOfferCard,
            val instantOffersIconFeatureAllowed: Boolean,
            override val locked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemTimeBasedOfferCard>() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is TimeBasedCard && instance.item == item
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                // Identity is the item id and the fixed cash-back modifier state, so a card whose
                // timer changes state counts as a new item.
                return if (instance is TimeBasedCard) {
                    instance.item.id == item.id && instance.item.cashBack.cashBackFixedDetails?.modifier?.state == this.item.cashBack.cashBackFixedDetails?.modifier?.state
                } else {
                    false
                }
            }

            /**
             * Non-null override of itemId taken from the wrapped item.
             */
            override val itemId: String
                get() = item.id

            /**
             * True only when a fixed modifier exists and isFinished() returns true; cards without
             * cashBackFixedDetails or a modifier report false.
             */
            override val shouldBeRemoved: Boolean
                get() = item.cashBack.cashBackFixedDetails?.modifier?.isFinished() == true

            /**
             * Delegates to the modifier's determinateState, if there is one, changing the wrapped
             * item in place; since identity reads the modifier state, calling it can turn this
             * card into a new item at the next comparison.
             */
            fun determinateState() {
                item.cashBack.cashBackFixedDetails?.modifier?.determinateState()
            }
        }
    }

    data class RevealCard(
        val sectionId: String,
        val item: SectionContentItem.ContentFeedItemSlideToRevealCard,
        val locked: Boolean,
        val feedNavigation: DeepLinkAction.FeedNavigation,
    ) : FeedItemWrapper() {
        override val itemId: String
            get() = item.id

        /**
         * Any RevealCard has matching content, so only a change of item id is detected.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is RevealCard
        }

        /**
         * A safe cast replaces the is-check; identity is the item id.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return (instance as? RevealCard)?.item?.id == item.id
        }
    }

    object VideoHeader : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is VideoHeader
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is VideoHeader
        }
    }

    data class CardRow(
        val left: ContentFeedItemCard,
        var right: ContentFeedItemCard?,
        val instantOffersIconFeatureAllowed: Boolean,
        val locked: Boolean
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            areItemsTheSame(instance)

        /**
         * Both checks compare the two cards by equality, so changing either card, or setting the
         * var right later, yields a new item rather than changed content.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is CardRow && left == instance.left && right == instance.right
    }

    /**
     * Identity is the sectionId; content also compares the bonus list.
     */
    data class BonusItem(
        val sectionId: String,
        val items: List<ContentFeedItemBonus>
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is BonusItem && instance.sectionId == sectionId && instance.items == items

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is BonusItem && instance.sectionId == sectionId
    }

    /**
     * Identity by the UI model's id, content by its full equality.
     */
    data class WelcomeOffer(
        val uiModel: WelcomeOfferUiModel
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is WelcomeOffer && instance.uiModel == uiModel

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is WelcomeOffer && instance.uiModel.id == uiModel.id
        }
    }

    /**
     * Id for identity and full model equality for content, as in SettingRow; HTMLText below
     * follows the same scheme.
     */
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
     * venuesTotalSize starts at the item's venue count and venuesCurrentlyShowing at 0; both are
     * vars and take part in data-class equality, but in neither comparison, which look only at the
     * item.
     */
    data class Venues(
        val item: ContentFeedItemVenues,
        val isAuthenticated: Boolean,
        val isSearchEnabled: Boolean,
        val instantIconEnabled: Boolean,
        var venuesTotalSize: Int = item.venues.size,
        var venuesCurrentlyShowing: Int = 0
    ) : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is Venues && instance.item == item

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is Venues && instance.item.id == item.id
    }

    data class FavoritedItem(
        val item: ContentFeedItemBrandInfo,
        val sectionLayout: SectionLayout
    ) : FeedItemWrapper() {
        /**
         * Content compares only the id, the same test as identity, so a changed brand model or
         * sectionLayout under the same id counts as unchanged.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return (instance is FavoritedItem && instance.item.id == item.id)
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return (instance is FavoritedItem && instance.item.id == item.id)
        }
    }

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
        val items: MutableList<SectionContentItem.ContentFeedItemActivationCard>,
        val locked: Boolean
    ): FeedItemWrapper() {
        /**
         * Compares list contents; because items is a MutableList, changing it after the wrapper is
         * built also changes what this check sees.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            instance is ActivationCardRow && instance.items == items

        /**
         * Identity is the card count plus locked, not which cards the row holds: two rows of 3
         * different cards with the same lock state are the same item, and the content check then
         * reports them as changed.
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
        override fun areContentsTheSame(instance: Differentiator) =
            instance is EducationCard && instance.item == item

        override fun areItemsTheSame(instance: Differentiator) =
            instance is EducationCard && instance.item.id == item.id
    }

    /**
     * Identity joins id and locked, as in Activation; content is full item equality.
     */
    data class BankOffer(
        val item: SectionContentItem.ContentFeedItemActivation,
        val locked: Boolean,
        val showBottomDivider: Boolean
    ): FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator) =
            instance is BankOffer && instance.item == item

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
        override fun areContentsTheSame(instance: Differentiator) =
            instance is HeroOffer &&
                instance.item == item &&
                instance.activated == activated

        /**
         * Identity includes displayPoweredByMessage, so toggling that flag makes a new item;
         * activated only affects content.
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
         * Full data-class equality over all seven fields, both image lists included.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            instance is CardTypeInfo && instance == this

        override fun areItemsTheSame(instance: Differentiator) =
            instance is CardTypeInfo && instance.id == id
    }

    /**
     * The annotations only mark orientation as a RecyclerView orientation constant and spanCount
     * as at least 1 for lint; nothing here checks them at runtime. The internal constructor limits
     * construction to this module.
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
         * Content compares sectionId and the nested SectionItem list; orientation, spanCount and
         * backgroundColor are not compared, so a change of span count alone counts as unchanged.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Grid && instance.sectionId == sectionId &&
                instance.items == items
        }
    }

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
         * As in Grid, rowCount and backgroundColor are outside both checks; items may be any
         * FeedItemWrapper.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is HorizontalGrid && instance.sectionId == sectionId &&
                instance.items == items
        }
    }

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
         * sliderProgressFromModal is compared but sliderProgress is not, so a new sliderProgress
         * alone leaves content unchanged, while a new value from the modal marks it changed.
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
        /**
         * Identity is the non-null itemId; content is data-class equality over itemId, analytics
         * and actionButton.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is ActionItemCTA && instance.itemId == itemId
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance == this
        }
    }
}
