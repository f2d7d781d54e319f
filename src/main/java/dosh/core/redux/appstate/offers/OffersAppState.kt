/*
 * Gathers the offers state: nearby categories and online offers, each with its own error and
 * loading flag, plus alert flags and nested detail and search states.
 */
package dosh.core.redux.appstate.offers

import dosh.core.model.NewOnDoshRow
import com.solsaren.client.model.OfferCategoryRow
import dosh.core.model.OnlineOfferSummary
import dosh.core.model.brand.BrandOffer

/**
 * Every field is a var and copy() is shallow, so a copied state shares the same nested detail and
 * search objects; mutating one changes both.
 */
data class OffersAppState(
    var nearbyError: Throwable? = null,
    var onlineError: Throwable? = null,
    var nearbyOffersCategories: List<OfferCategoryRow>? = null,
    var onlineOffers: List<OnlineOfferSummary>? = null,
    var buttonIsLoading: Boolean = false,
    var nearbyIsLoading: Boolean = false,
    var onlineIsLoading: Boolean = false,
    var hasDismissedUnlinkedPlaidAccountAlert: Boolean = false,
    var showUnlinkedPlaidAccountAlert: Boolean = false,
    var offersDetailAppState: OffersDetailAppState = OffersDetailAppState(),
    var offersOnlineDetailAppState: OfferOnlineDetailAppState = OfferOnlineDetailAppState(),
    var locationSearchAppState: OffersLocationSearchAppState = OffersLocationSearchAppState(),
    var buttonOfferComingBackFrom: BrandOffer.Button? = null,
    var newOnDoshOffers: List<NewOnDoshRow>? = null
)
