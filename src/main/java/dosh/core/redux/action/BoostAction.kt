/*
 * Defines the Boost reducer actions that record whether an offer activation is on or off.
 * Activation, ProductOfferActivation and ActivationError all pass through one shared helper. That
 * helper writes the flag into boostAppState.activatedOffers, keyed by activation id, and then
 * walks every feed section item, copying the same flag onto each item whose activation details
 * carry that id. ClearActivations empties the map only. Actions that do not override reduce, such
 * as BoostEducationShownAction, fall back to the base no-op.
 */
package dosh.core.redux.action

import dosh.core.SectionContentItem
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp

sealed class BoostAction : DoshAction() {

    object BoostEducationShownAction : BoostAction()

    /**
     * Writes the flag in two places so the map and the feed items agree: the map entry is set
     * first, then matching feed items are changed in place.
     */
    protected fun AppState.updateActivationStatus(
        offerItemActivationDetails: OfferItemActivationDetails,
        activated: Boolean
    ) {
        authedAppState.boostAppState.activatedOffers[offerItemActivationDetails.activationId] =
            activated

        authedAppState.feedAppState.performActionOnFeedAppStateSectionItems { sectionContentItem ->
            when {
                sectionContentItem is SectionContentItem.ContentFeedItemActivation &&
                    sectionContentItem.offerItemActivationDetails.activationId == offerItemActivationDetails.activationId -> {
                    sectionContentItem.offerItemActivationDetails.activated = activated
                }
                // A hero offer may have no offer or no activation details; the safe calls then
                // leave nothing to set.
                sectionContentItem is SectionContentItem.ContentFeedItemHeroOffer &&
                    sectionContentItem.offer?.activationDetails?.activationId == offerItemActivationDetails.activationId -> {
                    sectionContentItem.offer?.activationDetails?.activated = activated
                }
                sectionContentItem is SectionContentItem.ContentFeedItemActivationCard &&
                    sectionContentItem.offerItemActivationDetails.activationId == offerItemActivationDetails.activationId -> {
                    sectionContentItem.offerItemActivationDetails.activated = activated
                }
                sectionContentItem is SectionContentItem.ContentFeedItemProductOfferActivation &&
                    sectionContentItem.offerItemActivationDetails.activationId == offerItemActivationDetails.activationId -> {
                    sectionContentItem.offerItemActivationDetails.activated = activated
                }
                sectionContentItem is SectionContentItem.ContentFeedItemBrandInfo &&
                    sectionContentItem.activationDetails?.activationId == offerItemActivationDetails.activationId -> {
                    sectionContentItem.activationDetails?.activated = activated
                }
            }
            // Featured items are checked after the when because their activation details sit
            // inside the details variant, and only the CashBack variant is compared here.
            if (sectionContentItem is SectionContentItem.ContentFeedItemFeatured) {
                val details = sectionContentItem.details
                if ((details as? ContentFeedItemFeaturedDetails.CashBack)?.activationDetails?.activationId ==
                    offerItemActivationDetails.activationId
                ) {
                    (sectionContentItem.details as ContentFeedItemFeaturedDetails.CashBack).activationDetails?.activated =
                        activated
                }
            }
        }
    }
    data class Activation(val offerItemActivationDetails: OfferItemActivationDetails) :
        BoostAction() {
        override fun reduce(state: AppState) {
            // Sets the flag to true in both the map and the feed.
            state.updateActivationStatus(offerItemActivationDetails, activated = true)
        }
    }

    data class ProductOfferActivation(val offerItemActivationDetails: OfferItemActivationDetails) :
        BoostAction() {
        override fun reduce(state: AppState) {
            state.updateActivationStatus(offerItemActivationDetails, activated = true)
        }
    }

    data class ActivationError(
        val offerItemActivationDetails: OfferItemActivationDetails,
        val error: Throwable
    ) :
        BoostAction() {
        override fun reduce(state: AppState) {
            // A failed activation stores false, so an item earlier marked true for this id is set
            // back to false.
            state.updateActivationStatus(offerItemActivationDetails, activated = false)
        }
    }

    object ClearActivations : BoostAction() {
        override fun reduce(state: AppState) {
            super.reduce(state)
            // Only the map is emptied here; feed items keep whatever flag they last received.
            state.authedAppState.boostAppState.activatedOffers.clear()
        }
    }

    override fun reduce(state: AppState) {
        noOp()
    }
}
