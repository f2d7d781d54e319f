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

typealias SlideToActivateComplete = Boolean
internal typealias ActivatableAlertShowing = Boolean

/**
 * Each subtype overrides id with its own constructor property and passes it up here.
 */
sealed class SectionContentItem(open val id: String) : PerformsDeepCopy<SectionContentItem> {

    // Default Functions and Values
    open val action: UrlAction? = null

    /**
     * Null unless a subtype overrides it.
     */
    open val cashBackAmplifiedDetails: CashBackAmplifiedDetails? = null

    /**
     * Subtypes override this when their state depends on a modifier; the default does nothing.
     */
    open fun calculateModifierState() {
        // Do Nothing in most cases
    }

    /**
     * The default returns the same instance, not a copy. Subtypes that do not override it, such as
     * ContentFeedItemInlineCTA, stay shared between the original and the "copy".
     */
    override fun deepCopy(): SectionContentItem = this

    /**
     * Both flags are vars, so holders change them in place. Anything still referencing the same
     * instance sees the change.
     */
    interface FavoritableContentFeedItem {
        var isFavorite: Boolean
        var shouldAnimate: Boolean
    }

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
         * A data-class copy is shallow. Only activationDetails gets a new object; analytics,
         * descriptors, logo, cashBack and modifier stay shared with the original.
         */
        override fun deepCopy(): SectionContentItem =
            copy(activationDetails = activationDetails?.deepCopy())

        data class BrandInfoModifier(
            val background: Image,
        )
    }

    data class ContentFeedItemInlineCTA(
        override val id: String,
        val analytics: List<Analytic>,
        val actionButton: ActionButton?
    ) : SectionContentItem(id)

    companion object {
        /**
         * Only the listed types get a new instance with their cash-back fixed details duplicated.
         * Every other subtype comes back as the same instance.
         */
        fun copy(sectionContentItem: SectionContentItem): SectionContentItem =
            when (sectionContentItem) {
                is ContentFeedItemTimeBasedOfferCard -> {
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
                    // The copy gets its own mutable isFavorite and shouldAnimate. Toggling them on
                    // the copy leaves the original unchanged.
                    sectionContentItem.let {
                        it.copy(
                            isFavorite = it.isFavorite,
                            activationDetails = it.activationDetails?.deepCopy()
                        )
                    }
                }

                is ContentFeedItemActivation -> {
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
                        // With no offer there is nothing to detach, so the same instance is
                        // returned.
                        if(it.offer == null) {
                            it
                        } else {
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
}
