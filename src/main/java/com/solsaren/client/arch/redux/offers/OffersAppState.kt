/*
 * Holds the state for the nearby and online offers views, each with its own search term, error,
 * loading flag and result lists, plus a map-specific error and list on the nearby side. Every list
 * and error defaults to null and every flag to false. Five nested sub-states for detail, online
 * detail, featured, category and location search start from their default constructors.
 */
package com.solsaren.client.arch.redux.offers

import com.solsaren.client.arch.redux.offers.category.OfferCategoryAppState
import com.solsaren.client.arch.redux.offers.featured.NearbyFeaturedOffersAppState
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.OnlineOfferSummary

/**
 * All properties are var, so the fields can be changed in place as well as through copy(), which
 * is shallow and shares the nested sub-state objects between copies.
 */
data class OffersAppState(
    var nearbySearchTerm: String = "",
    var onlineSearchTerm: String = "",
    var nearbyError: Throwable? = null,
    var nearbyMapError: Throwable? = null,
    var onlineError: Throwable? = null,
    var nearbyCardLinkOffers: List<CardLinkedOffer>? = null,
    var nearbyMapCardLinkOffers: List<CardLinkedOffer>? = null,
    var nearbyOffersCategories: List<OfferCategoryRow>? = null,
    var nearbyFeaturedOffers: List<FeaturedContent>? = null,
    var onlineOffers: List<OnlineOfferSummary>? = null,
    var onlineFeaturedOffers: List<FeaturedContent>? = null,
    var nearbyIsLoading: Boolean = false,
    var onlineIsLoading: Boolean = false,
    var hasDismissedUnlinkedPlaidAccountAlert: Boolean = false,
    var showUnlinkedPlaidAccountAlert: Boolean = false,
    var offersDetailAppState: OffersDetailAppState = OffersDetailAppState(),
    var offersOnlineDetailAppState: OfferOnlineDetailAppState = OfferOnlineDetailAppState(),
    var nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState = NearbyFeaturedOffersAppState(),
    var offersCategoryAppState: OfferCategoryAppState = OfferCategoryAppState(),
    var locationSearchAppState: OffersLocationSearchAppState = OffersLocationSearchAppState()
)
