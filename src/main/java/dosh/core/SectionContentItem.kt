/*
 * Defines the closed set of content-feed item models, one data class per kind of item, all under
 * the sealed SectionContentItem so a `when` over them can be exhaustive. Every item carries an id
 * and an optional UrlAction, and may override three shared hooks: deepCopy, calculateModifierState
 * and cashBackAmplifiedDetails. Copying has two routes, the per-instance deepCopy and the
 * companion `copy(SectionContentItem)`, and each copies only the nested cash-back or activation
 * objects it names while sharing everything else. Several items implement Parcelable by hand, so
 * the read order in each Parcel constructor or CREATOR must match its writeToParcel exactly, while
 * ContentFeedItemBonus relies on @Parcelize.
 */
package dosh.core

import dosh.core.model.ActionButton
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Descriptor
import dosh.core.model.offers.OfferRepresentable
import dosh.core.extensions.timeToEnd
import dosh.core.model.CashBackModifierRepresentableDetails
import dosh.core.model.FormattedText
import dosh.core.model.DynamicColor
import dosh.core.model.IconActionButton
import dosh.core.model.feed.BorderStyle
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import dosh.core.model.feed.ContentFeedItemOverlayPill
import dosh.core.model.feed.FeedItemFeaturedBackground
import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.feed.Venue
import dosh.core.model.feed.VenueDetails
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.CardText
import kotlinx.parcelize.Parcelize
import dosh.core.model.AspectRatio
import dosh.core.model.ContentFeedItemAccountSummaryReward
import dosh.core.model.feed.WelcomeOfferDetails
import org.joda.time.DateTime
import dosh.core.model.Base64Image
import dosh.core.model.CardType
import dosh.core.model.feed.OfferRule
import dosh.core.model.OfferMoreInfo
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.model.MoneyDetails
import kotlinx.parcelize.parcelableCreator

/**
 * Plain alias of Boolean, so any Boolean can be passed where a SlideToActivateComplete is expected
 * and the compiler does not tell the two apart.
 */
typealias SlideToActivateComplete = Boolean
/**
 * Also an alias of Boolean, and `internal`, so it can only be named inside this module.
 */
internal typealias ActivatableAlertShowing = Boolean

/**
 * Root of the hierarchy. Subclasses that declare `override val action` supply their own value, and
 * the property getter is virtual, so the `action` passed to this constructor is only what callers
 * see for subclasses that do not override it. Those subclasses pass only `id` or pass `null`
 * explicitly, so their `action` reads as null.
 */
sealed class SectionContentItem(
    open val id: String,
    // Default Functions and Values
    open val action: UrlAction? = null
) : PerformsDeepCopy<SectionContentItem> {

    /**
     * Null unless a subclass overrides it. ContentFeedItemTimeBasedOfferCard and
     * ContentFeedItemSlideToRevealCard return the modifier of their cash-back fixed details
     * through a getter, so the value follows the current cash-back object rather than being
     * stored.
     */
    open val cashBackAmplifiedDetails: CashBackAmplifiedDetails? = null

    /**
     * Hook that subclasses with a cash-back modifier override to call `determinateState()` on it.
     * The default does nothing, so calling it on any item is allowed.
     */
    open fun calculateModifierState() {
        // Do Nothing in most cases
    }

    /**
     * The default returns the same instance, not a new one. Any subclass that does not override
     * this shares all of its fields, including `var` fields, with whoever holds the "copy".
     */
    override fun deepCopy(): SectionContentItem = this

    /**
     * Shared by items whose favorite state is changed in place. Both properties are `var` on the
     * implementing data classes, so `copy()` carries their current values into the new instance.
     */
    interface FavoritableContentFeedItem {
        var isFavorite: Boolean
        var shouldAnimate: Boolean
    }

    /**
     * Brand summary item. It overrides `action`, so its own value is used instead of the base
     * default, and it implements FavoritableContentFeedItem with `shouldAnimate` starting false.
     */
    data class ContentFeedItemBrandInfo(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val cashBack: CashBackRepresentableDetails,
        val numberOfOffers: Int,
        val hasInstantOffer: Boolean,
        val descriptors: List<Descriptor>?,
        val additionalInfo: String?,
        override val action: UrlAction?,
        val displayPreference: String,
        override var isFavorite: Boolean,
        override var shouldAnimate: Boolean = false,
        val modifier: BrandInfoModifier?,
        val activationDetails: OfferItemActivationDetails?,
    ) : SectionContentItem(id), FavoritableContentFeedItem {

        /**
         * Makes a new instance in which only `activationDetails` is replaced by its own deepCopy.
         * When it is null the copy keeps null, and every other field, including the lists, is
         * shared with the original.
         */
        override fun deepCopy(): SectionContentItem =
            copy(activationDetails = activationDetails?.deepCopy())

        /**
         * Nested holder with a single required background image, referenced from `modifier` and
         * possibly null there.
         */
        data class BrandInfoModifier(
            val background: Image,
        )
    }

    /**
     * Passes only `id` to the base and does not override `action`, so its `action` is always null.
     * Its clickable behaviour, if any, lives in `actionButton`.
     */
    data class ContentFeedItemInlineCTA(
        override val id: String,
        val analytics: List<Analytic>,
        val actionButton: ActionButton?
    ) : SectionContentItem(id)

    /**
     * Holds a type-switching copy helper and a string constant, reached as
     * `SectionContentItem.copy(...)` and `SectionContentItem.FAVORITE_STATUS`.
     */
    companion object {
        /**
         * Copies an item by switching on its runtime type, for six types only. Each branch
         * rebuilds the nested cash-back fixed details or activation details for that type. Any
         * other type, including ones whose deepCopy does produce a new instance, falls to `else`
         * and comes back as the same instance.
         */
        fun copy(sectionContentItem: SectionContentItem): SectionContentItem =
            when (sectionContentItem) {
                is ContentFeedItemTimeBasedOfferCard -> {
                    // Replaces the cash-back wrapper with one whose fixed details are produced by
                    // `CashBackFixedDetails.copy`. All other fields, such as logo and analytics,
                    // are shared with the source.
                    sectionContentItem.let {
                        it.copy(
                            cashBack = it.cashBack.copy(
                                cashBackFixedDetails =
                                CashBackRepresentableDetails.CashBackFixedDetails.copy(it.cashBack.cashBackFixedDetails)
                            )
                        )
                    }
                }

                is ContentFeedItemSlideToRevealCard -> {
                    // Same cash-back treatment as the time-based card. `isRevealed` is a
                    // constructor `var`, so `copy` would carry it anyway, and the new item starts
                    // with the same reveal state as the source.
                    sectionContentItem.let {
                        it.copy(
                            cashBack = it.cashBack.copy(
                                cashBackFixedDetails =
                                CashBackRepresentableDetails.CashBackFixedDetails.copy(it.cashBack.cashBackFixedDetails)
                            ),
                            isRevealed = it.isRevealed
                        )
                    }
                }

                is ContentFeedItemBrandInfo -> {
                    // Keeps the current favorite flag and deep-copies the activation details.
                    // `shouldAnimate` is not named, so it is carried over by `copy` with its
                    // current value.
                    sectionContentItem.let {
                        it.copy(
                            isFavorite = it.isFavorite,
                            activationDetails = it.activationDetails?.deepCopy()
                        )
                    }
                }

                is ContentFeedItemActivation -> {
                    // Copies `offerItemActivationDetails` with its own `copy()` and rebuilds the
                    // cash-back fixed details. ContentFeedItemActivation.deepCopy instead calls
                    // deepCopy on the activation details and leaves cashBack shared.
                    sectionContentItem.let {
                        it.copy(
                            offerItemActivationDetails = it.offerItemActivationDetails.copy(),
                            cashBack = it.cashBack.copy(
                                cashBackFixedDetails =
                                CashBackRepresentableDetails.CashBackFixedDetails.copy(it.cashBack.cashBackFixedDetails)
                            )
                        )
                    }
                }

                is ContentFeedItemHeroOffer -> {
                    sectionContentItem.let {
                        // A hero offer with no offer has nothing nested to copy, so the original
                        // instance is returned.
                        if(it.offer == null) {
                            it
                        } else {
                            // Here `it.offer` smart-casts to non-null because it is a `val`
                            // checked just above. The fixed details are passed positionally as the
                            // first argument of the cash-back `copy`, and the activation details
                            // use `copy()` where the class's own deepCopy uses `deepCopy()`.
                            it.copy(
                                offer = it.offer.copy(
                                    cashBack = it.offer.cashBack.copy(
                                    CashBackRepresentableDetails.CashBackFixedDetails.copy(it.offer.cashBack.cashBackFixedDetails)
                                ), activationDetails = it.offer.activationDetails?.copy()
                            ))
                        }
                    }
                }

                is ContentFeedItemProductOfferActivation -> {
                    // Same steps as the ContentFeedItemActivation branch: a `copy()` of the
                    // activation details plus rebuilt cash-back fixed details. Its parcel fields
                    // are untouched.
                    sectionContentItem.let {
                        it.copy(
                            offerItemActivationDetails = it.offerItemActivationDetails.copy(),
                            cashBack = it.cashBack.copy(
                                cashBackFixedDetails =
                                CashBackRepresentableDetails.CashBackFixedDetails.copy(it.cashBack.cashBackFixedDetails)
                            )
                        )
                    }
                }

                else -> sectionContentItem
            }

        const val FAVORITE_STATUS = "FAVORITE_STATUS"
    }

    /**
     * Offer card whose cash back can carry a modifier. It overrides calculateModifierState and
     * cashBackAmplifiedDetails so callers can reach that modifier without knowing the concrete
     * type.
     */
    data class ContentFeedItemTimeBasedOfferCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val cashBack: CashBackModifierRepresentableDetails,
        val formattedSubtitle: FormattedText?,
        val tertiaryTitle: String?,
        val hasInstantOffer: Boolean,
        override val action: UrlAction?,
    ) : SectionContentItem(id) {
        /**
         * The safe calls make this a no-op when there are no fixed details or no modifier. Only a
         * present modifier has `determinateState()` called on it.
         */
        override fun calculateModifierState() {
            (cashBack.cashBackFixedDetails?.modifier)?.determinateState()
        }

        /**
         * A computed getter with no backing field, so it always reflects the modifier of the
         * current `cashBack`, and is null whenever the fixed details or the modifier is null.
         */
        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = cashBack.cashBackFixedDetails?.modifier

        /**
         * Builds fresh fixed details first and then wraps them in a copied cash-back object. The
         * copy therefore does not share its fixed details with the original, while logo, analytics
         * and the other fields stay shared.
         */
        override fun deepCopy(): SectionContentItem {
            val details = CashBackRepresentableDetails.CashBackFixedDetails.copy(cashBack.cashBackFixedDetails)
            return copy(cashBack = cashBack.copy(details))
        }
    }

    /**
     * Card that is revealed by a slide gesture. `isRevealed` is the only mutable field and
     * defaults to false, and the cash-back modifier handling matches the time-based card.
     */
    data class ContentFeedItemSlideToRevealCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val preface: String,
        val title: String,
        val backgroundColor: String,
        val cashBack: CashBackModifierRepresentableDetails,
        override val action: UrlAction?,
        var isRevealed: Boolean = false,
    ) : SectionContentItem(id) {
        /**
         * No-op unless both the fixed details and their modifier exist.
         */
        override fun calculateModifierState() {
            (cashBack.cashBackFixedDetails?.modifier)?.determinateState()
        }

        /**
         * Computed each time from `cashBack`, so replacing `cashBack` through `copy` also changes
         * what this returns.
         */
        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = cashBack.cashBackFixedDetails?.modifier

        /**
         * Same two-step copy as the time-based card. Because `isRevealed` is a constructor
         * property, `copy` keeps its current value.
         */
        override fun deepCopy(): SectionContentItem {
            val details = CashBackRepresentableDetails.CashBackFixedDetails.copy(cashBack.cashBackFixedDetails)
            return copy(cashBack = cashBack.copy(details))
        }

        /**
         * Walks fixed details, modifier and interval with safe calls. If any link is null the
         * result is 0L; otherwise it is whatever the `timeToEnd` extension returns for the
         * interval.
         */
        fun timeToEnd(): Long =
            cashBack.cashBackFixedDetails?.modifier?.getInterval()?.timeToEnd() ?: 0L
    }

    /**
     * `action` is non-nullable here, so every travel destination item has an action, unlike most
     * other items.
     */
    data class ContentFeedItemTravelDestination(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String,
        val cardImage: Image,
        override val action: UrlAction,
    ) : SectionContentItem(id)

    /**
     * General-purpose card. `itemCashBack` is optional, and deepCopy is not overridden, so
     * deepCopy returns this same instance.
     */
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

    /**
     * Minimal icon-and-title item with no overrides, so deepCopy returns this same instance.
     */
    data class ContentFeedItemIconTitle(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        override val action: UrlAction?,
        val icon: Image
    ): SectionContentItem(id)

    /**
     * Featured item whose look is chosen by the two nested enums. It overrides deepCopy with a
     * narrower return type, so callers holding a ContentFeedItemFeatured get that type back
     * without a cast.
     */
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

        // Only `details` is deep-copied, and stays null if it was null. Background, pill, icon
        // button and the other fields are shared with the original.
        override fun deepCopy(): ContentFeedItemFeatured {
            return copy(
                details = details?.deepCopy()
            )
        }
    }

    /**
     * ContentFeedItemMap represents an item in a content feed with map-related information.
     *
     * @property id The unique identifier of the content feed item.
     * @property analytics The list of analytics associated with the content feed item. May be null.
     * @property action The action to be performed when the content feed item is clicked. May be null.
     * @property venues The list of venues associated with the content feed item.
     * @property expandable Indicates whether the content feed item can be expanded.
     * @property expanded Indicates whether the content feed item is currently expanded or not. May be null.
     * @property distance Describes the distance of the map. May be null.
     */
    data class ContentFeedItemMap(
        override val id: String,
        val analytics: List<Analytic>?,
        override val action: UrlAction?,
        val venues: List<Venue>,
        val expandable: Boolean,
        var expanded: Boolean?,
        val distance: String?
    ) : SectionContentItem(id, null) {
        /**
         * Returns a copy of this item with the same values.
         */
        override fun deepCopy(): ContentFeedItemMap {
            // `copy()` with no arguments gives a new instance, so setting `expanded` on the copy
            // leaves the original untouched. The `venues` list is still the same list object.
            return copy()
        }
    }

    /**
     * Represents an item of content feed that contains HTML text.
     *
     * @property id The unique identifier of the content feed item.
     * @property analytics The optional analytics information of the content feed item. It can be null.
     * @property htmlText The HTML text of the content feed item.
     */
    data class ContentFeedItemHTMLText(
        override val id: String,
        val analytics: List<Analytic>?,
        val htmlText: String
    ) : SectionContentItem(id, null)

    /**
     * Represents an item in a content feed with information about offer sharing.
     *
     * @property id The unique identifier of the content feed item.
     * @property analytics The list of analytics associated with the content feed item.
     * @property cashBack The details of the cash back associated with the offer.
     * @property offerId The identifier of the offer associated with the content feed item.
     * @property offerName The name of the offer associated with the content feed item.
     * @property offerLogo The image representing the offer logo. May be null if no logo is available.
     * @property shareText The text to be shared when sharing the offer.
     * @property buttonTitle The title of the button to share the offer.
     */
    data class ContentFeedItemOfferShare(
        override val id: String,
        val analytics: List<Analytic>?,
        val cashBack: CashBackRepresentableDetails,
        val offerId: String,
        val offerName: String,
        val offerLogo: Image?,
        val shareText: String,
        val buttonTitle: String
    ) : SectionContentItem(id, null), Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them. The `!!` on each required
         * string throws if the parcel holds a null there, and the `readInt()` calls before
         * analytics and the logo read the 0/1 presence flags.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                // After a non-zero flag the next int is the element count. For example, a written
                // sequence of 1, 2, item, item rebuilds a list of two Analytic objects.
                val samplesCount = parcel.readInt()
                // The list is built as a MutableList but stored in a `List<Analytic>?` property,
                // so callers see it read-only.
                mutableListOf<Analytic>().apply {
                    // Each element is decoded with Analytic.CREATOR in turn, so a wrong count
                    // would shift every later read in this constructor.
                    repeat(samplesCount) { add(Analytic.CREATOR.createFromParcel(parcel)) }
                }
            },
            CashBackRepresentableDetails.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        /**
         * Writes the object's data to a parcel.
         *
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order: id, analytics block, cashBack, offerId, offerName, logo block,
            // shareText, buttonTitle. The Parcel constructor relies on this exact order.
            parcel.writeString(id)
            // Null is written as a single 0 with nothing after it. A non-null list, even an empty
            // one, is written as 1 followed by the count, so an empty list reads back as an empty
            // list and not as null.
            if (analytics == null) parcel.writeInt(0) else {
                // `count()` on a List returns its size, so this matches the count the constructor
                // reads with `readInt()`.
                parcel.writeInt(1); parcel.writeInt(analytics.count())
                // Elements are written with the same flags the parcel was given, one after another
                // with no separators.
                analytics.forEach { it.writeToParcel(parcel, flags) }
            }
            // `cashBack` is non-null, so it is written directly with no presence flag, and the
            // constructor reads it directly too.
            cashBack.writeToParcel(parcel, flags)
            parcel.writeString(offerId)
            parcel.writeString(offerName)
            // The logo uses the same 0/1 flag scheme as analytics, minus the count.
            if (offerLogo == null) parcel.writeInt(0) else {
                // Flag and logo data are written back to back, matching the constructor's
                // `readInt()` followed by `Image.CREATOR`.
                parcel.writeInt(1); offerLogo.writeToParcel(parcel, flags)
            }
            // The last two strings are required, and the constructor reads both with `!!`.
            parcel.writeString(shareText)
            parcel.writeString(buttonTitle)
        }

        /**
         * Describes the contents of the object.
         *
         */
        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so the Android Parcelable machinery can find it as the class's static
         * CREATOR field. Both methods just delegate to the Parcel constructor or allocate an
         * array.
         */
        companion object CREATOR : Parcelable.Creator<ContentFeedItemOfferShare> {
            /**
             * Creates a `ContentFeedItemOfferShare` object from a `Parcel` object.
             *
             */
            override fun createFromParcel(parcel: Parcel): ContentFeedItemOfferShare =
                ContentFeedItemOfferShare(parcel)

            /**
             * Creates an array of `ContentFeedItemOfferShare` objects with the specified size.
             *
             */
            override fun newArray(size: Int): Array<ContentFeedItemOfferShare?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Represents an item in a content feed with venues.
     *
     * @param id                   The id of the content feed item.
     * @param analytics            The analytics of the content feed item.
     * @param venues               The list of venues.
     * @param showSupportedCards   Whether supported cards should be shown for the venues.
     * @param loadMoreTitle        The title for the "load more" button.
     * @param offerName            The name of the offer associated with the venues.
     * @param offerId              The id of the offer associated with the venues.
     */
    data class ContentFeedItemVenues(
        override val id: String,
        val analytics: List<Analytic>?,
        val venues: List<VenueDetails>,
        val showSupportedCards: Boolean,
        val loadMoreTitle: String,
        val offerName: String,
        val offerId: String
    ) : SectionContentItem(id, null)

    /**
     * Large image content item
     */
    data class ContentFeedItemIconLarge(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val subtitle: String?,
        override val action: UrlAction?,
        val icon: Image,
    ) : SectionContentItem(id)

    /**
     * Small image content item
     */
    data class ContentFeedItemSmallLogo(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String?,
        override val action: UrlAction?,
        val logo: Image,
    ) : SectionContentItem(id)

    /**
     * Small favoritable item. `shouldAnimate` defaults to false and, like `isFavorite`, is
     * mutable.
     */
    data class ContentFeedItemSmallFavorite(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        override val action: UrlAction?,
        val logo: Image,
        override var isFavorite: Boolean,
        override var shouldAnimate: Boolean = false,
    ) : SectionContentItem(id), FavoritableContentFeedItem {
        /**
         * Returns a real new instance, unlike the base default. Changing `isFavorite` or
         * `shouldAnimate` on the copy leaves the original as it was.
         */
        override fun deepCopy(): SectionContentItem {
            return this.copy()
        }
    }

    /**
     * Image card with optional text and border. There is no deepCopy override, so deepCopy returns
     * this same instance.
     */
    data class ContentFeedItemImageCard(
        override val id: String,
        val analytics: List<Analytic>?,
        override val action: UrlAction?,
        val cardImage: Image,
        val cardText: CardText?,
        val border: BorderStyle?,
    ) : SectionContentItem(id)

    /**
     * Bonus item
     */
    @Parcelize
    data class ContentFeedItemBonus(
        override val id: String,
        val analytics: List<Analytic>?,
        val bonus: Bonus?,
    ) : SectionContentItem(id), Parcelable

    /**
     * Full-width image card whose `aspectRatio` is required, so the shape is always supplied
     * alongside the image.
     */
    data class ContentFeedItemImageCardFullWidth(
        override val id: String,
        val analytics:List<Analytic>?,
        override val action:UrlAction?,
        val cardImage: Image,
        val aspectRatio: AspectRatio): SectionContentItem(id)

    /**
     * Does not override `action`, so its base `action` is null. Its own `buttonAction` is a
     * separate field, and `selectedOffer` is a single nullable choice held next to the full
     * `offers` list.
     */
    data class ContentFeedItemWelcomeOffer(
        override val id: String,
        val offers: List<WelcomeOfferDetails>,
        val button: String?,
        val buttonAction: UrlAction?,
        val selectedOffer:WelcomeOfferDetails?,
        val subText: FormattedText?): SectionContentItem(id)

    /**
     * `name` and `profileImageUrl` are `var`, but deepCopy is not overridden, so deepCopy returns
     * this same instance and changes made through it are visible to every holder.
     */
    data class ContentFeedItemAccountSummary(
        override val id: String,
        var name: String?,
        var profileImageUrl: String?,
        val subtitle: String?,
        override val action: UrlAction?,
        val lifeTimeReward: ContentFeedItemAccountSummaryReward.LifetimeRewards,
        val currentYearReward: ContentFeedItemAccountSummaryReward.CurrentYearRewards): SectionContentItem(id)

    /**
     * Activation item with cash back. It overrides calculateModifierState but not
     * cashBackAmplifiedDetails, so the base getter returns null even when a modifier exists.
     */
    data class ContentFeedItemActivation(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val description: String?,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        override val action: UrlAction?,
        val expiration: DateTime?,
        val textItems: List<String>?,
        val descriptors: List<Descriptor>?
    ): SectionContentItem(id) {
        /**
         * No-op when there are no fixed details or no modifier.
         */
        override fun calculateModifierState() {
            cashBack.cashBackFixedDetails?.modifier?.determinateState()
        }
        /**
         * Only the activation details are deep-copied. `cashBack`, `expiration`, `textItems` and
         * `descriptors` are shared with the original, and the return type is narrowed to
         * ContentFeedItemActivation.
         */
        override fun deepCopy(): ContentFeedItemActivation = copy(offerItemActivationDetails = offerItemActivationDetails.deepCopy())
    }

    /**
     * Passes null for the base `action` and does not override it, so `action` reads as null. Its
     * interaction is carried by `actionButton` and `offer`.
     */
    data class ContentFeedItemHeroOffer(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val description: String?,
        val tertiaryTitle: String?,
        val titleIconBase64: Base64Image?,
        val actionButton: IconActionButton?,
        val offer: OfferRepresentable?,
        val rules: List<OfferRule>?
    ) : SectionContentItem(id, null) {
        /**
         * `run` makes the offer the receiver, so `cashBack` and `this` inside refer to the offer.
         * The elvis only fires when `offer` is null, because `copy` never returns null, and in
         * that case the same instance comes back.
         */
        override fun deepCopy(): SectionContentItem = this.offer?.run {
            // The labelled `this@ContentFeedItemHeroOffer` is needed because a bare `copy` here
            // would resolve to the offer's own copy, not the hero item's.
            this@ContentFeedItemHeroOffer.copy(
                offer = this.copy(
                    cashBack = cashBack.copy(
                        cashBackFixedDetails = CashBackRepresentableDetails.CashBackFixedDetails.copy(
                            cashBack.cashBackFixedDetails
                        )
                    ),
                    activationDetails = this.activationDetails?.deepCopy()
                )
            )
        } ?: this
    }

    /**
     * Uses its own `urlAction` field while the base `action` stays null because null is passed and
     * the property is not overridden.
     */
    data class ContentFeedItemCallout(
        override val id: String,
        val analytics: List<Analytic>?,
        val backgroundColor: DynamicColor?,
        val formattedText: FormattedText,
        val urlAction: UrlAction?
    ) : SectionContentItem(id, null)

    /**
     * Holds the supported card types next to the full list of possible ones, so both can be shown
     * together. No deepCopy override, so deepCopy returns this same instance.
     */
    data class ContentFeedItemCardTypeInfo(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val supportedCardTypes: List<CardType>,
        val allPossibleCardTypes: List<CardType>,
        val actionButton: ActionButton?
    ) : SectionContentItem(id, null)

    /**
     * Passes null to the base but overrides `action`, so its own `action` value is what callers
     * read.
     */
    data class ContentFeedItemActivationCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val description: String?,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        override val action: UrlAction?,
        val expiration: DateTime?
    ) : SectionContentItem(id, null) {
        /**
         * Only `offerItemActivationDetails` is deep-copied. `cashBack`, `logo` and `expiration`
         * are shared with the original.
         */
        override fun deepCopy(): SectionContentItem = this@ContentFeedItemActivationCard.copy(
            offerItemActivationDetails = this.offerItemActivationDetails.deepCopy()
        )
    }

    /**
     * Hand-written Parcelable with explicit equals, hashCode and toString that compare and print
     * the same ten constructor fields in declaration order.
     */
    data class ContentFeedItemInlineOffer(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val description: String?,
        val moreInfo: OfferMoreInfo?,
        val iconActionButton: IconActionButton?,
        val offer: OfferRepresentable,
        val isInstantOffer: Boolean,
        val descriptor: Descriptor.FeedItemPill?,
        val separator: ContentFeedSeparator?
    ) : SectionContentItem(id = id), Parcelable {

        // Nullable values are preceded by a 0/1 presence flag in the parcel.
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            analytics = when (parcel.readInt()) {
                // A flag of 0 means analytics was null. Any non-zero value is treated as present,
                // and the next int is read as the list size.
                0 -> null
                else -> parcel.readInt().let { size ->
                    ArrayList<Analytic>(size).apply {
                        // Reads exactly `size` elements, so a size of 0 produces an empty list,
                        // not null.
                        for (i in 0 until size) {
                            add(Analytic.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
            title = parcel.readString()!!,
            description = parcel.readString(),
            moreInfo = when (parcel.readInt()) {
                // Presence flag for `moreInfo`; the following bytes are decoded only if the flag
                // was non-zero.
                0 -> null
                else -> OfferMoreInfo.CREATOR.createFromParcel(parcel)
            },
            iconActionButton = when (parcel.readInt()) {
                // Presence flag for `iconActionButton`, decoded only after a non-zero flag.
                0 -> null
                else -> IconActionButton.CREATOR.createFromParcel(parcel)
            },
            offer = OfferRepresentable.CREATOR.createFromParcel(parcel),
            isInstantOffer = parcel.readInt() != 0,
            descriptor = when (parcel.readInt()) {
                // `parcelableCreator` from kotlinx.parcelize looks up the Parcelable.Creator for
                // the reified type, so this read works without a static CREATOR reference on
                // Descriptor.FeedItemPill.
                0 -> null
                else -> parcelableCreator<Descriptor.FeedItemPill>().createFromParcel(parcel)
            },
            separator = when (parcel.readInt()) {
                // Last field read. It must stay last in writeToParcel too, or every later read
                // would be misaligned.
                0 -> null
                else -> ContentFeedSeparator.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Write order: id, analytics, title, description, moreInfo, iconActionButton, offer,
         * isInstantOffer, descriptor, separator. It mirrors the Parcel constructor step for step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // Null analytics becomes a single 0 int; otherwise 1, then the size, then each
            // element.
            if (analytics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(analytics.size)
                for (item in analytics) {
                    item.writeToParcel(parcel, flags)
                }
            }
            // `title` is required, and the constructor reads it back with `!!`.
            parcel.writeString(title)
            // `description` has no presence flag, because `writeString` accepts null and
            // `readString` returns null for it.
            parcel.writeString(description)
            if (moreInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                moreInfo.writeToParcel(parcel, flags)
            }
            if (iconActionButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                iconActionButton.writeToParcel(parcel, flags)
            }
            // `offer` is non-null and is written directly; the constructor reads it with
            // OfferRepresentable.CREATOR without a flag.
            offer.writeToParcel(parcel, flags)
            // The Boolean is stored as an int, 1 or 0, and read back with `!= 0`, so any non-zero
            // int would also mean true.
            parcel.writeInt(if (isInstantOffer) 1 else 0)
            // Same 0/1 presence flag as the other optional objects.
            if (descriptor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                descriptor.writeToParcel(parcel, flags)
            }
            if (separator == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                separator.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reference equality short-circuits first. Each field is then compared with `!=`, which
         * for nullable fields treats two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentFeedItemInlineOffer) return false
            if (id != other.id) return false
            if (analytics != other.analytics) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (moreInfo != other.moreInfo) return false
            if (iconActionButton != other.iconActionButton) return false
            if (offer != other.offer) return false
            if (isInstantOffer != other.isInstantOffer) return false
            if (descriptor != other.descriptor) return false
            if (separator != other.separator) return false
            return true
        }

        /**
         * Standard 31-multiplier fold over the same fields equals compares, so equal items always
         * get equal hashes. A null field contributes 0, and `isInstantOffer` contributes 1 or 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analytics?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (moreInfo?.hashCode() ?: 0)
            result = 31 * result + (iconActionButton?.hashCode() ?: 0)
            result = 31 * result + offer.hashCode()
            result = 31 * result + (if (isInstantOffer) 1 else 0)
            result = 31 * result + (descriptor?.hashCode() ?: 0)
            result = 31 * result + (separator?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every constructor field by name in declaration order, including nested objects
         * through their own toString.
         */
        override fun toString(): String {
            return "ContentFeedItemInlineOffer(id=$id, analytics=$analytics, title=$title, description=$description, moreInfo=$moreInfo, iconActionButton=$iconActionButton, offer=$offer, isInstantOffer=$isInstantOffer, descriptor=$descriptor, separator=$separator)"
        }


        /**
         * Static CREATOR used by the Parcelable machinery; it delegates to the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<ContentFeedItemInlineOffer> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemInlineOffer {
                return ContentFeedItemInlineOffer(parcel)
            }

            override fun newArray(size: Int): Array<ContentFeedItemInlineOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not Parcelable, and deepCopy is not overridden, so deepCopy returns this same instance.
     * `dismissable` and `dismissableType` are separate fields.
     */
    data class ContentFeedItemEducationCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val description: String?,
        val dismissable: Boolean,
        val dismissableType: ContentFeedItemDismissableType,
        val actionButton: ActionButton?
    ) : SectionContentItem(id = id) {
        /**
         * Field-by-field comparison over all seven constructor properties, with an identity
         * short-circuit first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentFeedItemEducationCard) return false
            if (id != other.id) return false
            if (analytics != other.analytics) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (dismissable != other.dismissable) return false
            if (dismissableType != other.dismissableType) return false
            if (actionButton != other.actionButton) return false
            return true
        }

        /**
         * Uses the same 31-multiplier fold as the inline offer. `dismissable` contributes 1 or 0
         * and nullable fields contribute 0 when null.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analytics?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (if (dismissable) 1 else 0)
            result = 31 * result + dismissableType.hashCode()
            result = 31 * result + (actionButton?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ContentFeedItemEducationCard(id=$id, analytics=$analytics, title=$title, description=$description, dismissable=$dismissable, dismissableType=$dismissableType, actionButton=$actionButton)"
        }
    }

    /**
     * Passes its own `action` to the base constructor as well as overriding it, so both hold the
     * same non-null value. None of its fields are nullable, so its parcel format has no presence
     * flags.
     */
    data class ContentFeedItemHeroBanner(
        override val id: String,
        val title: String,
        val subtitle: String,
        val image: Image,
        override val action: UrlAction
    ) : Parcelable, SectionContentItem(id, action) {

        /**
         * Reads three required strings, then the image, then the action, in the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            UrlAction.CREATOR.createFromParcel(parcel)
        )

        /**
         * `with(parcel)` lets the strings be written unqualified, while the nested objects are
         * still handed the same parcel explicitly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(title)
                writeString(subtitle)
                image.writeToParcel(parcel, flags)
                // `action` is non-null here, so it is written without a flag, matching the direct
                // `UrlAction.CREATOR` read in the constructor.
                action.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentFeedItemHeroBanner> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemHeroBanner =
                ContentFeedItemHeroBanner(parcel)

            override fun newArray(size: Int): Array<ContentFeedItemHeroBanner?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Same parcel layout as the hero banner without title and subtitle: id, image, action, none of
     * them nullable.
     */
    data class ContentFeedItemGridBanner(
        override val id: String,
        val image: Image,
        override val action: UrlAction
    ) : Parcelable, SectionContentItem(id, action) {
        /**
         * Reads id, image and action in write order, and throws if the id string is null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            UrlAction.CREATOR.createFromParcel(parcel)
        )

        /**
         * Writes the three fields in the order the constructor reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                image.writeToParcel(parcel, flags)
                action.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentFeedItemGridBanner> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemGridBanner =
                ContentFeedItemGridBanner(parcel)

            override fun newArray(size: Int): Array<ContentFeedItemGridBanner?> = arrayOfNulls(size)
        }
    }

    /**
     * Same fields and parcel layout as the grid banner, kept as a separate type so a `when` can
     * tell the two apart.
     */
    data class ContentFeedItemSmallBanner(
        override val id: String,
        val image: Image,
        override val action: UrlAction
    ) : Parcelable, SectionContentItem(id, action) {
        /**
         * Reads in the same id, image, action order as writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            UrlAction.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                image.writeToParcel(parcel, flags)
                action.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentFeedItemSmallBanner> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemSmallBanner {
                return ContentFeedItemSmallBanner(parcel)
            }

            override fun newArray(size: Int): Array<ContentFeedItemSmallBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Most fields are optional, so most reads and writes are guarded by a 0/1 presence flag.
     * `position` is a nullable Long and `labels` a nullable list of Label.
     */
    data class ContentFeedItemMerchantOfferActivation(
        override val id: String,
        val analytics: List<Analytic>?,
        val image: Image,
        val title: String,
        val subtitle: String,
        val offerItemActivationDetails: OfferItemActivationDetails?,
        val cashBack: CashBackRepresentableDetails?,
        val labels: List<Label>?,
        val position: Long?,
        override val action: UrlAction?
    ) : Parcelable, SectionContentItem(id, null) {
        /**
         * Read order must match writeToParcel: id, analytics, image, title, subtitle, activation
         * details, cash back, labels, position, action.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { anyAnalytics ->
                when (anyAnalytics) {
                    // 0 means no analytics. Otherwise `MutableList(size)` calls the initializer
                    // once per index, reading one Analytic each time.
                    0 -> null
                    else -> MutableList(parcel.readInt()) { Analytic.CREATOR.createFromParcel(parcel) }
                }
            },
            Image.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { anyData ->
                when (anyData) {
                    // Activation details are optional and decoded only after a non-zero flag.
                    0 -> null
                    else -> OfferItemActivationDetails.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let { anyData ->
                when (anyData) {
                    0 -> null
                    else -> CashBackRepresentableDetails.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let { anyLabels ->
                when (anyLabels) {
                    // Labels are rebuilt through `Label(parcel)`, the same count-then-elements
                    // scheme used for analytics.
                    0 -> null
                    else -> MutableList(parcel.readInt()) { Label(parcel) }
                }
            },
            parcel.readInt().let { anyPosition ->
                when (anyPosition) {
                    // After a non-zero flag the next value is read as a long. For example,
                    // position 42 is stored as int 1 then long 42, and null as a single int 0.
                    0 -> null
                    else -> parcel.readLong()
                }
            },
            parcel.readInt().let { anyAction ->
                when (anyAction) {
                    0 -> null
                    else -> UrlAction.CREATOR.createFromParcel(parcel)
                }
            }
        )

        /**
         * Each optional field uses `?.let { ... } ?: parcel.writeInt(0)`, so exactly one of the
         * two branches writes the flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                // The `let` block ends with `forEach`, which returns Unit and not null, so the
                // elvis fallback does not also write a 0 when analytics is present.
                analytics?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                image.writeToParcel(parcel, flags)
                writeString(title)
                writeString(subtitle)
                offerItemActivationDetails?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
                cashBack?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
                labels?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                // Writes the flag then the raw long, which is what the constructor's `readLong()`
                // expects.
                position?.let {
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                } ?: parcel.writeInt(0)
                action?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentFeedItemMerchantOfferActivation> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemMerchantOfferActivation =
                ContentFeedItemMerchantOfferActivation(parcel)

            override fun newArray(size: Int): Array<ContentFeedItemMerchantOfferActivation?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Unlike the merchant variant, activation details and cash back are required here, so they are
     * written and read with no presence flag. Only analytics and action are optional.
     */
    data class ContentFeedItemProductOfferActivation(
        override val id: String,
        val analytics: List<Analytic>?,
        val image: Image,
        val title: String,
        val subtitle: String,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        override val action: UrlAction?
    ) : Parcelable, SectionContentItem(id, null) {
        /**
         * Named arguments make the read order visible. It must match writeToParcel: id, analytics,
         * image, title, subtitle, activation details, cash back, action.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            analytics = when (parcel.readInt()) {
                // 0 means null; otherwise the next int is the count of Analytic entries to decode.
                0 -> null
                else -> MutableList(parcel.readInt()) { Analytic.CREATOR.createFromParcel(parcel) }
            },
            image = Image.CREATOR.createFromParcel(parcel),
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            offerItemActivationDetails = OfferItemActivationDetails.CREATOR.createFromParcel(parcel),
            cashBack = CashBackRepresentableDetails.CREATOR.createFromParcel(parcel),
            action = when (parcel.readInt()) {
                // Optional action, decoded only after a non-zero flag.
                0 -> null
                else -> UrlAction.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Mirrors the constructor's order, using a flag only for analytics and action.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                analytics?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                image.writeToParcel(parcel, flags)
                writeString(title)
                writeString(subtitle)
                // Written with no flag because the property is non-null; the constructor reads it
                // straight through its CREATOR.
                offerItemActivationDetails.writeToParcel(parcel, flags)
                cashBack.writeToParcel(parcel, flags)
                action?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentFeedItemProductOfferActivation> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemProductOfferActivation =
                ContentFeedItemProductOfferActivation(parcel)

            override fun newArray(size: Int): Array<ContentFeedItemProductOfferActivation?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Smallest hand-written Parcelable item: id, optional analytics and an optional description.
     */
    data class ContentFeedItemHeroProductOfferActivation(
        override val id: String,
        val analytics: List<Analytic>?,
        val description: String?
    ) : Parcelable, SectionContentItem(id, null) {
        /**
         * The description is read last with `readString()`, which returns null when null was
         * written, so no flag is needed.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { anyAnalytics -> when(anyAnalytics) {
                0 -> null
                else -> MutableList(parcel.readInt()) { Analytic.CREATOR.createFromParcel(parcel) }
            } },
            parcel.readString()
        )

        /**
         * Writes id, then the flagged analytics block, then the description.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                analytics?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                // `writeString` accepts null, matching the nullable read in the constructor.
                writeString(description)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentFeedItemHeroProductOfferActivation> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemHeroProductOfferActivation {
                return ContentFeedItemHeroProductOfferActivation(parcel)
            }

            override fun newArray(size: Int): Array<ContentFeedItemHeroProductOfferActivation?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Keeps its own `urlAction` while the base `action` stays null, since null is passed and not
     * overridden.
     */
    data class ContentFeedItemSettingsRow(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String?,
        val urlAction: UrlAction?
    ) : SectionContentItem(id, null)

    /**
     * Same shape as the settings row, plus a placeholder and a value title. The base `action` is
     * null and the action sits in `urlAction`.
     */
    data class ContentFeedItemSearch(
        override val id: String,
        val analytics: List<Analytic>?,
        val feedPlaceholder: String?,
        val feedValueTitle: String,
        val urlAction: UrlAction?
    ) : SectionContentItem(id, null)

    /**
     * Calculator item with a list of nested Offer entries. It has no Parcel constructor; decoding
     * is done field by field inside CREATOR.
     */
    data class ContentFeedItemCashBackCalculator(
        override val id: String,
        val title: String,
        val disclaimer: FormattedText,
        val analytics: List<Analytic>?,
        val offers: List<Offer>
    ) : SectionContentItem(id, null), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order: id, title, disclaimer, analytics block, offer count, offers.
         * CREATOR.createFromParcel reads in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            // `disclaimer` is required and written without a flag; it is read back through
            // `parcelableCreator<FormattedText>()`.
            disclaimer.writeToParcel(parcel, flags)
            if (analytics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(analytics.size)
                analytics.forEach { it.writeToParcel(parcel, flags) }
            }
            // `offers` is non-null, so only a count is written before the items, with no presence
            // flag, and an empty list writes just 0.
            parcel.writeInt(offers.size)
            offers.forEach { it.writeToParcel(parcel, flags) }
        }

        /**
         * Builds the item from local values read in write order and passes them by name, which
         * keeps the read sequence separate from the constructor's parameter order.
         */
        companion object CREATOR : Parcelable.Creator<ContentFeedItemCashBackCalculator> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemCashBackCalculator {
                // Required strings are read with `!!`, which throws if the parcel holds a null.
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                // Resolves the FormattedText creator through kotlinx.parcelize by type, rather
                // than through a named CREATOR.
                val disclaimer = parcelableCreator<FormattedText>().createFromParcel(parcel)
                val hasAnalytics = parcel.readInt()
                // Flag 0 gives null analytics; otherwise the next int sets both the ArrayList
                // capacity and the number of items read.
                val analytics = if (hasAnalytics == 0) null else {
                    val analyticsSize = parcel.readInt()
                    ArrayList<Analytic>(analyticsSize).apply {
                        repeat(analyticsSize) { _ ->
                            add(Analytic.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // Reads the count written by writeToParcel, then that many Offer entries via
                // Offer.CREATOR.
                val offersSize = parcel.readInt()
                val offers = ArrayList<Offer>(offersSize).apply {
                    repeat(offersSize) {
                        add(Offer.CREATOR.createFromParcel(parcel))
                    }
                }
                return ContentFeedItemCashBackCalculator(
                    id = id,
                    title = title,
                    disclaimer = disclaimer,
                    analytics = analytics,
                    offers = offers
                )
            }

            override fun newArray(size: Int): Array<ContentFeedItemCashBackCalculator?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Nested calculator entry. All six fields are required, so its parcel format is the plain
         * sequence id, title, cashBack, minSpend, maxSpend, initialSpend.
         */
        data class Offer(
            val id: String,
            val title: String,
            val cashBack: CashBackRepresentableDetails,
            val minSpend: MoneyDetails,
            val maxSpend: MoneyDetails,
            val initialSpend: MoneyDetails
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes in the same order that CREATOR reads by name below.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(title)
                cashBack.writeToParcel(parcel, flags)
                minSpend.writeToParcel(parcel, flags)
                maxSpend.writeToParcel(parcel, flags)
                initialSpend.writeToParcel(parcel, flags)
            }

            /**
             * Each named argument is read in turn, and Kotlin evaluates named arguments in the
             * order they are written, so the read order follows writeToParcel.
             */
            companion object CREATOR : Parcelable.Creator<Offer> {
                override fun createFromParcel(parcel: Parcel) = Offer(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    cashBack = CashBackRepresentableDetails.CREATOR.createFromParcel(parcel),
                    minSpend = MoneyDetails.CREATOR.createFromParcel(parcel),
                    maxSpend = MoneyDetails.CREATOR.createFromParcel(parcel),
                    initialSpend = MoneyDetails.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<Offer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Item that carries only an id, with null for the base action. Its parcel holds just the id
     * string.
     */
    data class ContentFeedItemBlank(
        override val id: String
    ) : SectionContentItem(id, null), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the id is written; CREATOR reads it back with `!!`.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        /**
         * Rebuilds the item from the single id string.
         */
        companion object CREATOR : Parcelable.Creator<ContentFeedItemBlank> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemBlank {
                val id = parcel.readString()!!
                return ContentFeedItemBlank(
                    id = id
                )
            }

            override fun newArray(size: Int): Array<ContentFeedItemBlank?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes null to the base but overrides `action`, so its own nullable `action` is what callers
     * read and what is parceled.
     */
    data class ContentFeedItemCardImage(
        override val id: String,
        val analytics: List<Analytic>?,
        val icon: Image,
        override val action: UrlAction?
    ) : SectionContentItem(id, null), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order: id, analytics block, icon, flagged action, matching the reads in CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (analytics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(analytics.size)
                analytics.forEach { it.writeToParcel(parcel, flags) }
            }
            icon.writeToParcel(parcel, flags)
            // The `let` block ends with `writeToParcel`, which returns Unit, so the elvis fallback
            // writing 0 only runs when action is null.
            action?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        companion object CREATOR : Parcelable.Creator<ContentFeedItemCardImage> {
            /**
             * Reads id, the analytics flag and list, icon, and the action flag in write order,
             * then builds the item by name.
             */
            override fun createFromParcel(parcel: Parcel): ContentFeedItemCardImage {
                val id = parcel.readString()!!
                val hasAnalytics = parcel.readInt()
                val analytics = if (hasAnalytics == 0) null else {
                    val analyticsSize = parcel.readInt()
                    ArrayList<Analytic>(analyticsSize).apply {
                        repeat(analyticsSize) { _ ->
                            add(Analytic.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val icon = Image.CREATOR.createFromParcel(parcel)
                // Any non-zero flag means an action follows; 0 gives null.
                val hasAction = parcel.readInt()
                val action = if (hasAction != 0) UrlAction.CREATOR.createFromParcel(parcel) else null
                return ContentFeedItemCardImage(
                    id = id,
                    analytics = analytics,
                    icon = icon,
                    action = action
                )
            }

            override fun newArray(size: Int): Array<ContentFeedItemCardImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not Parcelable and with no deepCopy override, so deepCopy returns this same instance.
     * `action` is overridden, so the constructor argument is what callers read.
     */
    data class ContentFeedItemInlineAccessory(
        override val id: String,
        override val action: UrlAction?,
        val analytics: List<Analytic>?,
        val title: FormattedText,
        val subtitle: Descriptor?,
        val accessoryText: FormattedText,
        val accessoryBackgroundColor: DynamicColor
    ) : SectionContentItem(id)
}
