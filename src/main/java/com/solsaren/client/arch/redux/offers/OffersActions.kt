/*
 * Defines the actions that update the offers part of the app state, each changing it in place
 * through its own reduce. The AppState entry point passes the offers state down to the subclass,
 * so every subclass works on OffersAppState alone. The nearby and online lists follow the same
 * steps: a search, refresh or load-more sets the loading flag, and a response or error clears it.
 * Share and online-detail actions write into the nested detail states instead. Featured content
 * from both responses goes through a shared filter before it is stored.
 */
package com.solsaren.client.arch.redux.offers

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.controllers.FeedData
import com.solsaren.client.deeplink.DeepLinkAction
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.OnlineOfferDetails
import com.solsaren.client.model.OnlineOfferSummary

sealed class OffersActions : DoshAction() {

    /**
     * Each subclass implements this, and receives only the offers slice of the state.
     */
    abstract fun reduce(offersAppState: OffersAppState)

    override fun reduce(state: AppState) {
        reduce(state.authedAppState.offersAppState)
    }

    // Drops content whose action, or whose promo callout button action, is not handled.
    protected fun filterFeaturedContent(featuredContent: List<FeaturedContent>?): List<FeaturedContent>? {
        // A null list gives back null, not an empty list, because of the safe call.
        return featuredContent?.filter {
            when (it) {
                is FeaturedContent.AsPromo -> {
                    if (it.action is DeepLinkAction.NotHandled) {
                        false
                    } else {
                        // A promo whose details are not a callout, or a callout with no button,
                        // gives null here, and null !is NotHandled is true, so the promo is kept.
                        val callout = it.details as? FeaturedContent.PromoDetails.AsCallout
                        callout?.button?.action !is DeepLinkAction.NotHandled
                    }
                }
                else -> {
                    // Any content that is not a promo is judged by its own action only.
                    it.action !is DeepLinkAction.NotHandled
                }
            }
        }
    }

    /**
     * Clears the results, the error and the featured offers, but keeps the search term and
     * nearbyOffersCategories.
     */
    object NearbySearchRefresh : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.nearbyIsLoading = true
            offersAppState.nearbyCardLinkOffers = null
            offersAppState.nearbyError = null
            offersAppState.nearbyFeaturedOffers = null
        }
    }

    data class NearbySearch(val searchTerm: String) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            // The comparison must run before the term is stored. Otherwise it would always give
            // false. With the stored term "pizza", searching "pizza" sets loading to false, while
            // "tacos" sets it to true and stores "tacos".
            offersAppState.nearbyIsLoading = searchTerm != offersAppState.nearbySearchTerm
            offersAppState.nearbySearchTerm = searchTerm
        }
    }

    data class NearbySearchResponse(
        val feedData: FeedData<List<CardLinkedOffer>>,
        val offersCategories: List<OfferCategoryRow>?,
        val featuredOffers: List<FeaturedContent>?
    ) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            // The offer list is replaced, not appended to. nearbyError is left unchanged here,
            // because refresh and load-more clear it first.
            offersAppState.nearbyCardLinkOffers = feedData.data
            offersAppState.nearbyIsLoading = false
            offersAppState.nearbyOffersCategories = offersCategories
            offersAppState.nearbyFeaturedOffers = filterFeaturedContent(featuredOffers)
        }
    }

    object NearbySearchLoadMore : OffersActions() {
        /**
         * Unlike refresh, this keeps the current nearby offers and featured offers in place while
         * loading.
         */
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.nearbyIsLoading = true
            offersAppState.nearbyError = null
        }
    }

    data class NearbySearchError(val exception: Throwable) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.nearbyError = exception
            offersAppState.nearbyIsLoading = false
        }
    }

    /**
     * Its reduce changes no state.
     */
    object NearbyMapOffers : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {}
    }

    data class NearbyMapResponse(val offers: List<CardLinkedOffer>?, val error: Throwable?) : OffersActions() {
        /**
         * Both fields are always assigned, so a response with offers and a null error also clears
         * an earlier map error.
         */
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.nearbyMapCardLinkOffers = offers
            offersAppState.nearbyMapError = error
        }
    }

    data class OnlineSearch(val searchTerm: String) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            // This works like NearbySearch: loading is set only when the term differs from the
            // stored online term.
            offersAppState.onlineIsLoading = searchTerm != offersAppState.onlineSearchTerm
            offersAppState.onlineSearchTerm = searchTerm
        }
    }

    object OnlineSearchRefresh : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.onlineIsLoading = true
            offersAppState.onlineOffers = null
            offersAppState.onlineError = null
            offersAppState.onlineFeaturedOffers = null
        }
    }

    object OnlineSearchLoadMore : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.onlineIsLoading = true
            offersAppState.onlineError = null
        }
    }

    /**
     * Unlike the nearby response, this carries no category rows, so none are stored.
     */
    data class OnlineSearchResponse(
        val feedData: FeedData<List<OnlineOfferSummary>>,
        val featuredOffers: List<FeaturedContent>?
    ) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.onlineOffers = feedData.data
            offersAppState.onlineIsLoading = false
            offersAppState.onlineFeaturedOffers = filterFeaturedContent(featuredOffers)
        }
    }

    data class OnlineSearchError(val exception: Throwable) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.onlineError = exception
            offersAppState.onlineIsLoading = false
        }
    }

    object DismissLinkCardAlertView : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            // This sets only the dismissed flag. showUnlinkedPlaidAccountAlert is left as it is.
            offersAppState.hasDismissedUnlinkedPlaidAccountAlert = true
        }
    }

    data class UnLinkedPlaidAccountAlert(val shouldShowAlert: Boolean) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            // This does not reset hasDismissedUnlinkedPlaidAccountAlert, so an earlier dismissal
            // stays recorded.
            offersAppState.showUnlinkedPlaidAccountAlert = shouldShowAlert
        }
    }

    data class ShareClicked(val offer: CardLinkedOffer) : OffersActions() {
        /**
         * The offer is not written to the state; only the detail loading flag changes.
         */
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.offersDetailAppState.isLoading = true
        }
    }

    data class ShareResponse(val shareText: String?) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            // A null shareText is stored as it is, and loading still ends.
            offersAppState.offersDetailAppState.shareText = shareText
            offersAppState.offersDetailAppState.isLoading = false
        }
    }

    data class ShareError(val throwable: Throwable) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.offersDetailAppState.throwable = throwable
            offersAppState.offersDetailAppState.isLoading = false
        }
    }

    object ShareShown : OffersActions() {
        /**
         * Clears the text after it has been shown, leaving isLoading and throwable unchanged.
         */
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.offersDetailAppState.shareText = null
        }
    }

    data class OnlineOfferDetailsRequest(val offerId: String) : OffersActions() {
        /**
         * Earlier details and errors are cleared so that nothing from a previous offer stays in
         * the detail state while loading.
         */
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.offersOnlineDetailAppState.isLoading = true
            offersAppState.offersOnlineDetailAppState.onlineOfferDetails = null
            offersAppState.offersOnlineDetailAppState.onlineOfferError = null
        }
    }

    data class OnlineOfferDetailsResponse(val onlineOfferDetails: OnlineOfferDetails?) : OffersActions() {
        /**
         * A null details value leaves the detail empty with loading ended, and no error is
         * recorded.
         */
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.offersOnlineDetailAppState.isLoading = false
            offersAppState.offersOnlineDetailAppState.onlineOfferDetails = onlineOfferDetails
        }
    }

    data class OnlineOfferDetailsError(val throwable: Throwable) : OffersActions() {
        override fun reduce(offersAppState: OffersAppState) {
            offersAppState.offersOnlineDetailAppState.isLoading = false
            offersAppState.offersOnlineDetailAppState.onlineOfferError = throwable
        }
    }

    data class MalformedOffersShoppingUrlError(val offer: OnlineOfferDetails) : OffersActions() {
        /**
         * Its reduce leaves the state untouched; the offer is carried only on the action itself.
         */
        override fun reduce(offersAppState: OffersAppState) {}
    }

    data class MalformedOfferShareUrlError(val offer: CardLinkedOffer, val url: String) : OffersActions() {
        /**
         * This also changes no state; the offer and url are kept only on the action.
         */
        override fun reduce(offersAppState: OffersAppState) {}
    }
}
