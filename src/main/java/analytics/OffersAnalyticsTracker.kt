/*
 * Reports offer browsing, search, map, brand-details and online-interstitial events through the
 * inherited trackEvent and trackScreen, mostly by building a generated spec object and spreading
 * its attributes. The one piece of shared state is a set of keys for offers already reported as
 * viewed. That set makes trackOfferViewed send each distinct offer once, until clearViewedOffers
 * empties it and the same offers can be reported again.
 */
package analytics

import dosh.cae.spec.generated.OffersBrandDetailsSpec
import dosh.cae.spec.generated.OffersMapSpec
import dosh.cae.spec.generated.OffersOnlineSpec
import dosh.cae.spec.generated.OffersSearchSpec
import dosh.cae.spec.generated.OffersSpec
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData
import dosh.core.model.feed.Analytic
import attributes.AnalyticsPairs

open class OffersAnalyticsTracker(
    analyticsProvidersDAO: AnalyticsProviderRegistry
) : BaseAnalytics(analyticsProvidersDAO) {
    /**
     * Holds the keys built by trackOfferViewed; entries are removed only through
     * clearViewedOffers.
     */
    private val viewedOfferKeys = mutableSetOf<String>()

    open fun trackBrandCashBackViewed(brandId: String, brandName: String) {
        OffersSpec.BrandCashBackEventViewed(
            brandName = brandName,
            brandId = brandId
        ).let { trackEvent(it.name, *it.attributes) }
    }

    fun clearViewedOffers() {
        viewedOfferKeys.clear()
    }

    open fun trackOfferLocationSearched() {
        trackEvent(OffersSearchSpec.DidSearchForOfferLocation().name)
    }

    open fun trackOffersSearched(query: String, locationQuery: String, locationNormalized: String) {
        OffersSearchSpec.DidSearchForOffers(
            query = query,
            locationQuery = locationQuery,
            locationNormalized = locationNormalized
        ).let { trackEvent(it.name, *it.attributes) }
    }

    open fun trackOnlineOfferInterstitialIn() {
        trackScreen(ScreenEvent(OffersOnlineSpec.OnlineOfferInterstitialInScreen().name))
    }

    open fun trackOnlineOfferInterstitialOut() {
        trackScreen(ScreenEvent(OffersOnlineSpec.OnlineOfferInterstitialOutScreen().name))
    }

    open fun trackBrandDetailsLoadMoreTapped(brandID: String?, brandName: String?) {
        // The event needs both values, so if either the id or the name is null nothing is tracked.
        if (brandID != null && brandName != null) {
            OffersBrandDetailsSpec.BrandDetailsListLoadMoreTapped(
                brandId = brandID,
                brandName = brandName,
            ).let { trackEvent(it.name, *it.attributes) }
        }
    }

    /**
     * Tracks the initial viewing of an offer.
     */
    open fun trackOfferViewed(brandName: String, cashBackAmount: Float, offerID: String, offerAnalyticType: String) {
        // The key joins all four arguments with no separator; for example "Cafe", 5.0f, "o1" and
        // "LOCAL" give "Cafe5.0o1LOCAL". A later call with the same four values sends nothing.
        val offerId = "$brandName$cashBackAmount$offerID$offerAnalyticType"
        if (!viewedOfferKeys.contains(offerId)) {
            viewedOfferKeys.add(offerId)
            OffersSpec.OfferViewed(
                brandName = brandName,
                cashbackAmount = cashBackAmount,
                offerId = offerID,
                offerType = offerAnalyticType,
                offerSource = OffersSpec.Source.CATEGORY_MAP
            ).let {
                trackEvent(it.name, *it.attributes)
            }
        }
    }

    fun trackOfferClickedOnMap(location: Location, offersMapMarkerData: OffersMapMarkerData) {
        OffersMapSpec.OfferClickedLocal(
            brandId = offersMapMarkerData.brandId,
            brandName = offersMapMarkerData.name,
            offerId = offersMapMarkerData.brandOfferNearbyDetails.id,
            cashBackAmount = (offersMapMarkerData.brandOfferNearbyDetails.cashBack?.analyticAmount?.toInt()) ?: 0,
            cashBackType = (offersMapMarkerData.brandOfferNearbyDetails.cashBack?.analyticType) ?: "",
            usersLatitude = location.lat.toFloat(),
            usersLongitude = location.lon.toFloat(),
            offerLatitude = offersMapMarkerData.location.lat.toFloat(),
            offerLongitude = offersMapMarkerData.location.lon.toFloat(),
            clickLocation = OffersMapSpec.ClickLocation.MAP
        ).let {
            trackEvent(it.name, *it.attributes)
        }
    }

    fun trackBrandDetailsShared(
        brandId: String?,
        brandName: String?,
        cashback: Int,
        displayedCashback: Int?,
        earningType: String?,
        shareSource: String?
    ) {
        // Null strings become empty strings; cashback is sent as cashBackMax, while
        // displayedCashback, which may be null, is sent as cashBackMin.
        OffersBrandDetailsSpec.BrandDetailsShared(
            brandId = brandId.orEmpty(),
            brandName = brandName.orEmpty(),
            cashBackType = earningType.orEmpty(),
            cashBackMax = cashback,
            cashBackMin = displayedCashback,
            sharePlatform = shareSource.orEmpty()
        ).let {
            trackEvent(it.name, *it.attributes)
        }
    }

    open fun trackOnlineOfferInterstitialInAcknowledged(analytics: List<Analytic>?) {
        // The Analytic entries are turned into attribute pairs by AnalyticsPairs.fromAnalytics,
        // and the result is spread after the event name.
        trackEvent(
            eventName = OffersOnlineSpec.OnlineOfferInterstitialInAcknowledgmentTapped().name,
            *AnalyticsPairs.fromAnalytics(analytics)
        )
    }

    open fun trackOnlineOfferInterstitialOutAcknowledged(analytics: List<Analytic>?) {
        trackEvent(
            eventName = OffersOnlineSpec.OnlineOfferInterstitialOutAcknowledgmentTapped().name,
            *AnalyticsPairs.fromAnalytics(analytics)
        )
    }
}
