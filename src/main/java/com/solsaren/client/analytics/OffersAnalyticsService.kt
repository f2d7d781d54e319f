/*
 * Turns taps and views on the offer screens into named analytics events, each sent through the
 * inherited track call as an event name plus any number of key/value pairs. Each handler builds a
 * list of Pair<String, Any?>, appends fields from optional model data, then spreads the list into
 * track with toTypedArray. The class declares no fields, so calls can come in any order; the only
 * shared pieces are the companion's key constants. Depending on the handler, a missing optional
 * value either leaves its key out or is sent as an empty string.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.model.OfferLocation
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation
import com.solsaren.client.ui.model.DAddress

/**
 * The superclass takes the same two arguments in the opposite order: the credentials provider
 * first, then the providers DAO.
 */
open class OffersAnalyticsService constructor(analyticsProvidersDAO: AnalyticsProvidersDAO, cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider) : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    /**
     * Shared parameter keys, so the same field uses the same name across events; the last two are
     * public so code outside this class can read them, and nothing here uses them.
     */
    companion object {
        private const val COGNITO_ID = "cognitoID"
        private const val MERCHANT_NAME = "merchantName"
        private const val MERCHANT_ID = "merchantID"
        private const val CASHBACK_AMOUNT = "cashbackAmount"
        private const val OFFER_ID = "offerID"
        private const val OFFER_LATITUDE = "offerLatitude"
        private const val OFFER_LONGITUDE = "offerLongitude"
        private const val OFFER_TERMS = "offerTerms"
        private const val OFFER_TYPE = "offerType"
        private const val SELECTED_BROWSER = "selectedBrowser"
        private const val OFFER_PHONE = "offerPhone"
        private const val OFFER_ADDRESS = "offerAddress"
        private const val TITLE = "title"
        private const val BANNER_URL = "bannerURL"
        private const val ACTION = "action"
        const val DID_SEARCH_ONLINE = "online"
        const val DID_SEARCH_NEARBY = "nearby"
    }

    fun onOnlineOffersClicked(cognitoID: String) {
        track(
            "DidNavToOnlineOffers",
            COGNITO_ID to cognitoID)
    }

    fun onNearbyOffersClicked(cognitoID: String) {
        track(
            "DidNavToNearbyOffers",
            COGNITO_ID to cognitoID)
    }

    fun onUnlockFromOnlineClicked(cognitoID: String, onlineOfferSummary: OnlineOfferSummary) {
        // Both summaries are checked on their own, so if both are set each merchant key is added
        // twice, affiliate values first and then the CLO values; if neither is set, only the
        // cognito ID is sent.
        val params = arrayListOf<Pair<String, Any?>>(
            COGNITO_ID to cognitoID)
        onlineOfferSummary.affiliateOfferSummary?.let { summary ->
            params.add(MERCHANT_NAME to summary.affiliateTitle)
            params.add(MERCHANT_ID to summary.affiliateOfferId)
            params.add(CASHBACK_AMOUNT to summary.cashBack.analyticAmount)
        }
        onlineOfferSummary.onlineCLOSummary?.let { offerSummary ->
            params.add(MERCHANT_NAME to offerSummary.offerTitle)
            params.add(MERCHANT_ID to offerSummary.offerId)
            params.add(CASHBACK_AMOUNT to offerSummary.cashBack.analyticAmount)
        }

        track(
            "DidTapUnlockFromOnline",
            *params.toTypedArray())
    }

    fun onUnlockFromLocalClicked(cognitoID: String, offer: CardLinkedOffer) {
        val params = arrayListOf<Pair<String, Any?>>(
            COGNITO_ID to cognitoID,
            MERCHANT_NAME to offer.offerTitle)
        // The guard is needed because first() throws on an empty list; with no locations the event
        // simply has no offer ID, and only the first location's ID is ever sent.
        if(offer.locations.isNotEmpty()) {
            params.add(OFFER_ID to offer.locations.first().offerId)
        }
        params.add(CASHBACK_AMOUNT to offer.cashBack.analyticAmount)

        track(
            "DidTapUnlockFromLocal",
            *params.toTypedArray())
    }

    /**
     * With the default null browser name the event goes out with no parameters at all.
     */
    fun onTapToShopOnline(defaultBrowserName: String? = null) {
        val params = ArrayList<Pair<String, Any?>>()
        if (defaultBrowserName != null) {
            params.add(SELECTED_BROWSER to defaultBrowserName)
        }

        track(
            "DidClickTapToShopOnline",
            *params.toTypedArray())
    }

    fun onShopNowClicked(isOffer: Boolean) {
        track(
            "DidTapShopNow", "type" to if (isOffer) "offer" else "brand")
    }

    fun onOnlineOfferDismiss() {
        track("DidTapDoneOnline")
    }

    fun onFeaturedContentPromoClicked(promo: FeaturedContent.AsPromo, cognitoID: String) {
        val params = ArrayList<Pair<String, Any?>>()
        params.add(COGNITO_ID to cognitoID)
        params.add(TITLE to promo.title)
        promo.action?.let { action -> params.add(ACTION to action.rawAction) }
        track(
            "FeaturedContentPromoClicked",
            *params.toTypedArray())
    }

    fun onFeaturedContentOfferClicked(nearby: Boolean, offer: FeaturedContent.AsOffer, cognitoID: String) {
        val params = ArrayList<Pair<String, Any?>>()
        params.add(COGNITO_ID to cognitoID)
        params.add(MERCHANT_NAME to offer.merchant.name)
        // apply makes the background the receiver, so the when below checks its subtype; an image
        // background whose image is null adds nothing, while a video adds its playlist value.
        offer.background.apply {
            // Any background type other than image
            // or video adds no bannerURL.
            when (this) {
                is FeaturedContent.Background.AsImage -> {
                    image?.let { image ->
                        params.add(BANNER_URL to image.url)
                    }
                }
                is FeaturedContent.Background.AsVideo -> {
                    params.add(BANNER_URL to playlist)
                }
                else -> {}
            }
        }

        // Both branches send the same parameters, and only the event name depends on nearby.
        if (nearby) {
            track(
                "OfferClickedLocalFeatured",
                *params.toTypedArray())
        } else {
            track(
                "OfferClickedOnlineFeatured",
                *params.toTypedArray())
        }
    }

    /**
     * Parameters are sent in a fixed order: merchant and cashback first, then paging, terms, user
     * and offer coordinates, click source and cognito ID last.
     */
    fun onLocalOfferClicked(offer: CardLinkedOffer, indexInformation: ListIndexInformation?, cognitoID: String, userLocation: Location?, fromFeed: Boolean) {
        val params = arrayListOf<Pair<String, Any?>>(
            MERCHANT_NAME to offer.offerTitle,
            CASHBACK_AMOUNT to offer.cashBack.analyticAmount,
            OFFER_TYPE to offer.cashBack.analyticType)

        if (indexInformation != null) {
            params.add("offerIndex" to indexInformation.pageIndex)
            params.add("offerPage" to indexInformation.pageNumber)
            params.add("pageSize" to indexInformation.pageSize)
        }

        // A null restriction becomes an empty string, so the terms key is always present.
        params.add(OFFER_TERMS to (offer.redemptionRestrictions ?: ""))
        // The run branch executes only when userLocation is null, because add inside let returns a
        // non-null Boolean; the user coordinate keys are therefore always present, as empty
        // strings when the location is unknown.
        userLocation?.let { latLng ->
            params.add("usersLatitude" to latLng.lat)
            params.add("usersLongitude" to latLng.lon)
        } ?: run {
            params.add("usersLatitude" to "")
            params.add("usersLongitude" to "")
        }

        // Unlike the user coordinates, the offer ID and offer coordinate keys are left out
        // entirely when the offer has no locations; when it has a location without coordinates,
        // they are sent as empty strings.
        if (offer.locations.isNotEmpty()) {
            val location = offer.locations[0]
            params.add(OFFER_ID to location.offerId)
            location.latLng?.let { latLng ->
                params.add(OFFER_LATITUDE to latLng.latitude)
                params.add(OFFER_LONGITUDE to latLng.longitude)
            } ?: run {
                params.add(OFFER_LATITUDE to "")
                params.add(OFFER_LONGITUDE to "")
            }
        }

        // For example, fromFeed = true sends "feed" and false sends "map".
        params.add("clickLocation" to if (fromFeed) "feed" else "map")
        params.add(COGNITO_ID to cognitoID)

        track(
            "OfferClickedLocal",
            *params.toTypedArray())
    }

    /**
     * Same merchant logic as onUnlockFromOnlineClicked, plus the offer type; here the cognito ID
     * is added after the merchant fields rather than first.
     */
    fun onOnlineOfferClicked(onlineOfferSummary: OnlineOfferSummary, cognitoID: String, indexInformation: ListIndexInformation?) {

        val params = ArrayList<Pair<String, Any?>>()

        onlineOfferSummary.affiliateOfferSummary?.let { summary ->
            params.add(MERCHANT_NAME to summary.affiliateTitle)
            params.add(MERCHANT_ID to summary.affiliateOfferId)
            params.add(CASHBACK_AMOUNT to summary.cashBack.analyticAmount)
            params.add(OFFER_TYPE to summary.cashBack.analyticType)
        }
        onlineOfferSummary.onlineCLOSummary?.let { summary ->
            params.add(MERCHANT_NAME to summary.offerTitle)
            params.add(MERCHANT_ID to summary.offerId)
            params.add(CASHBACK_AMOUNT to summary.cashBack.analyticAmount)
            params.add(OFFER_TYPE to summary.cashBack.analyticType)
        }

        params.add(COGNITO_ID to cognitoID)
        if (indexInformation != null) {
            params.add("offerIndex" to indexInformation.pageIndex)
            params.add("offerPage" to indexInformation.pageNumber)
            params.add("pageSize" to indexInformation.pageSize)
        }

        track(
            "OfferClickedOnline",
            *params.toTypedArray())
    }

    fun onOfferCategoryClicked(offerCategory: OfferCategory) {
        track(
            "OffersClickLocalCategoryTile",
            "categoryName" to offerCategory.title)
    }

    /**
     * Sends the same parameters as onLockedCategoryFilteredOfferClicked; the two differ only in
     * event name.
     */
    fun onCategoryFilteredOfferClicked(offer: CardLinkedOffer, categoryTitle: String) {
        val params = arrayListOf<Pair<String, Any?>>(
            "categoryName" to categoryTitle,
            MERCHANT_NAME to offer.offerTitle,
            CASHBACK_AMOUNT to offer.cashBack.analyticAmount)

        if (offer.locations.isNotEmpty()) {
            params.add(OFFER_ID to offer.locations[0].offerId)
        }

        track("OfferClickedFromLocalCategory", *params.toTypedArray())
    }

    /**
     * Sends the same parameters as the category click above but reports it as an unlock tap.
     */
    fun onLockedCategoryFilteredOfferClicked(offer: CardLinkedOffer, categoryTitle: String) {
        val params = arrayListOf<Pair<String, Any?>>(
            "categoryName" to categoryTitle,
            MERCHANT_NAME to offer.offerTitle,
            CASHBACK_AMOUNT to offer.cashBack.analyticAmount)

        if (offer.locations.isNotEmpty()) {
            params.add(OFFER_ID to offer.locations[0].offerId)
        }

        track("DidTapUnlockFromLocalCategory", *params.toTypedArray())
    }

    /**
     * No cognito ID is sent; terms default to an empty string, and the offer ID comes only from
     * the first location.
     */
    fun onOfferDetailsShareClicked(offer: CardLinkedOffer) {
        val params = ArrayList<Pair<String, Any?>>()
        params.add(CASHBACK_AMOUNT to offer.cashBack.analyticAmount)
        params.add(MERCHANT_NAME to offer.offerTitle)
        params.add(OFFER_TYPE to offer.cashBack.analyticType)
        params.add(OFFER_TERMS to (offer.redemptionRestrictions ?: ""))
        if(offer.locations.isNotEmpty()) {
            params.add(OFFER_ID to offer.locations[0].offerId)
        }

        track(
            "DidShareOfferLocal",
            *params.toTypedArray())
    }

    /**
     * Both overloads report under the same event name, so the two kinds of search are told apart
     * only by whether the location keys are present.
     */
    open fun didSearchOffers(query: String, viewType: String) {
        val data = ArrayList<Pair<String, Any?>>().apply {
            add("query" to query)
            add("viewType" to viewType)
        }

        track("DidSearchForOffers", *data.toTypedArray())
    }

    /**
     * The location strings are sent as given, with no null or blank check.
     */
    open fun didSearchOffers(query: String, locationQuery: String, locationNormalized: String, viewType: String) {
        val data = ArrayList<Pair<String, Any?>>().apply {
            add("query" to query)
            add("locationQuery" to locationQuery)
            add("locationNormalized" to locationNormalized)
            add("viewType" to viewType)
        }

        track("DidSearchForOffers", *data.toTypedArray())
    }

    open fun unlockFromSearch() {
        track("DidTapUnlockFromSearch")
    }

    /**
     * Latitude and longitude are checked separately, so one can be sent without the other; each !!
     * follows a null check on the same property chain.
     */
    fun localOffersCategoryViewed(categoryName: String, offersCount: Int, searchLocation: DAddress?) {
        val params = ArrayList<Pair<String, Any?>>()
        params.add("categoryName" to categoryName)
        params.add("offersCount" to offersCount)
        if (searchLocation?.coordinates?.latitude != null) {
            params.add("searchLatitude" to searchLocation.coordinates!!.latitude!!)
        }
        if (searchLocation?.coordinates?.longitude != null) {
            params.add("searchLongitude" to searchLocation.coordinates!!.longitude!!)
        }
        if (searchLocation != null) {
            // For example, city "Austin", state "TX", zipcode "78701" builds "Austin, TX 78701";
            // state alone gives "TX " with its trailing space, and nothing set gives "", which the
            // blank check drops.
            var name = ""
            if (searchLocation.city != null) {
                name += "${searchLocation.city}, "
            }
            if (searchLocation.state != null) {
                name += "${searchLocation.state} "
            }
            if (searchLocation.zipcode != null) {
                name += searchLocation.zipcode
            }
            if (name.isNotBlank()) {
                params.add("searchLocationName" to name)
            }
        }

        track("LocalOffersCategoryViewed", *params.toTypedArray())
    }

    /**
     * Every key is always present: missing coordinates, address or phone are sent as empty strings
     * instead of being left out.
     */
    fun onPhoneNumberClicked(offerLocation: OfferLocation, merchantName: String) {
        val params = arrayListOf<Pair<String, Any?>>(
            MERCHANT_NAME to merchantName,
            OFFER_ID to offerLocation.offerId,
            OFFER_LATITUDE to (offerLocation.latLng?.latitude ?: ""),
            OFFER_LONGITUDE to (offerLocation.latLng?.longitude ?: ""),
            OFFER_ADDRESS to (offerLocation.address ?: ""),
            OFFER_PHONE to (offerLocation.phone?.phoneNumber ?: ""))
        track("OffersClickNearbyDetailsPhone", *params.toTypedArray())
    }
}
