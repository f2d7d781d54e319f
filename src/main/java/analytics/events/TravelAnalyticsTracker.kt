/*
 * Turns travel-booking user actions (searches, property details, checkout steps, bookings, filters
 * and availability changes) into generated spec event objects and sends each event's name and
 * attribute pairs through the inherited trackEvent. Before each event is built, app-side enums
 * such as TrackingSource, CheckoutOrigin and TravelPropertyBookingStatus are translated into the
 * spec's own enums by exhaustive when expressions. Some events also go to AppsFlyer through
 * logAppsFlyerEvent, which uses the Context given at construction. trackBookingConfirmed goes to
 * AppsFlyer alone, and trackAvailabilityChanged goes only to the CAE provider type. The class
 * keeps no mutable fields of its own, so its public methods can be called in any order.
 */
package analytics.events

import android.content.Context

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics

import com.appsflyer.AppsFlyerLib

import dosh.cae.spec.generated.TravelBookingDetailsSpec
import dosh.cae.spec.generated.TravelBookingsSpec
import dosh.cae.spec.generated.TravelCheckoutSpec
import dosh.cae.spec.generated.TravelPropertyDetailsSpec
import dosh.cae.spec.generated.TravelSearchSpec
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.analytics.BookingCancellationTrackingSource
import dosh.core.model.TrackingSource
import dosh.core.model.TravelShareSource
import com.solsaren.client.analytics.TravelAnalyticsService.CheckoutOrigin
import com.solsaren.client.analytics.TravelAnalyticsService.MyBookingsOrigin
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeStatus
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import dosh.core.model.travel.TravelPropertyRatePromoCodeStatus

import cae.CaeType

/**
 * appContext is used only by logAppsFlyerEvent. analyticsProvidersDAO is handed straight to
 * BaseAnalytics, which supplies trackEvent and trackEventFiltered.
 */
class TravelAnalyticsTracker(private val appContext: Context, analyticsProvidersDAO: AnalyticsProviderRegistry) :
    BaseAnalytics(analyticsProvidersDAO) {

    /**
     * Sends the same name and attribute pairs that trackEvent receives to the AppsFlyer SDK, so a
     * spec event can be spread into both calls without being rebuilt.
     */
    private fun logAppsFlyerEvent(eventName: String, vararg eventValues: Pair<String, Any?>) {
        // toMap keeps the last value when a key repeats. For example, ("a" to 1, "a" to 2) logs a
        // = 2, and null values are kept as entries.
        val eventValuesMap = eventValues.toMap()
        AppsFlyerLib.getInstance().logEvent(appContext, eventName, eventValuesMap)
    }

    /**
     * Shared body of trackSearch and trackFeaturedSearch. The only difference between them is
     * whether featuredIndex is supplied, so plain searches report a null index.
     */
    private fun trackSearchEvent(
        latitude: Double,
        longitude: Double,
        locationName: String,
        startDate: String,
        endDate: String,
        numberAdults: Int,
        numberChildren: Int,
        isFeatured: Boolean,
        featuredIndex: Int? = null
    ) {
        // Coordinates are narrowed from Double to Float for the spec, which keeps about seven
        // significant digits. featuredIndex is shifted from zero-based to one-based: index 0 is
        // reported as 1, and null stays null.
        val event = TravelSearchSpec.TravelSearch(
            latitude.toFloat(),
            longitude.toFloat(),
            locationName,
            startDate,
            endDate,
            numberAdults,
            numberChildren,
            isFeatured,
            if (featuredIndex != null) featuredIndex + 1 else null
        )
        // Every search goes to both the registered providers and AppsFlyer, in that order, with
        // identical attributes.
        trackEvent(event.name, *event.attributes)
        logAppsFlyerEvent(event.name, *event.attributes)
    }

    /**
     * Reports a property-details view. The position is made one-based and the nightly cost is
     * converted to the spec's Int, and then the event is sent to both the providers and AppsFlyer.
     */
    fun trackPropertyDetails(
        sessionId: String,
        propertyId: String,
        propertyName: String,
        source: TrackingSource,
        propertyIndex: Int?,
        isSoldOut: Boolean,
        lowestNightlyCost: Long,
        totalCashBack: Int,
        numAdults: Int,
        numChildren: Int,
        numNights: Int,
        startDate: String,
        endDate: String,
        cashBackBonus: Int
    ) {
        // A when used as an expression must cover every TrackingSource constant, so adding a
        // constant there stops this from compiling until a spec Source is chosen for it.
        val trackingSource = when (source) {
            TrackingSource.MAP -> TravelPropertyDetailsSpec.Source.MAP
            TrackingSource.LIST -> TravelPropertyDetailsSpec.Source.LIST
            TrackingSource.FEATURED -> TravelPropertyDetailsSpec.Source.FEATURED
            TrackingSource.SOLD_OUT -> TravelPropertyDetailsSpec.Source.SOLD_OUT
            TrackingSource.DEEP_LINK -> TravelPropertyDetailsSpec.Source.DEEP_LINK
            TrackingSource.CHANGE_DATES -> TravelPropertyDetailsSpec.Source.CHANGE_DATES
            TrackingSource.ONBOARDING -> TravelPropertyDetailsSpec.Source.ONBOARDING
            TrackingSource.SEARCH -> TravelPropertyDetailsSpec.Source.SEARCH
            TrackingSource.RECENTLY_VIEWED -> TravelPropertyDetailsSpec.Source.RECENTLY_VIEWED
        }
        // propertyIndex?.plus(1) turns a zero-based position such as 2 into 3 and leaves null as
        // null. lowestNightlyCost.toInt() keeps the value unchanged only while it fits in Int.
        val event =
            TravelPropertyDetailsSpec.TravelDetails(
                sessionId = sessionId,
                propertyId = propertyId,
                propertyName = propertyName,
                source = trackingSource,
                propertyIndex = propertyIndex?.plus(1),
                isSoldOut = isSoldOut,
                lowestNightlyCost = lowestNightlyCost.toInt(),
                totalCashBack = totalCashBack,
                numAdults = numAdults,
                numChildren = numChildren,
                numNights = numNights,
                startDate = startDate,
                endDate = endDate,
                totalCostCashBackBonus = cashBackBonus
            )
        trackEvent(event.name, *event.attributes)
        logAppsFlyerEvent(event.name, *event.attributes)
    }

    /**
     * Records how many rates the user compared for one property. It goes only to the registered
     * providers.
     */
    fun trackRateCompare(sessionId: String, propertyId: String, numberOfRatesToCompare: Int) {
        val event =
            TravelPropertyDetailsSpec.TravelPropertyRateCompare(sessionId, propertyId, numberOfRatesToCompare)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Reports the cash back and nightly rate before and after a rate change during checkout. The
     * Long rates are converted with toInt to match the spec's Int fields.
     */
    fun trackRateChanged(
        cashBackBefore: Int,
        cashBackAfter: Int,
        nightlyRateBefore: Long,
        nightlyRateAfter: Long,
        numNights: Int
    ) {
        val event = TravelCheckoutSpec.TravelRateChanged(
            cashBackBefore = cashBackBefore,
            cashBackAfter = cashBackAfter,
            nightlyRateBefore = nightlyRateBefore.toInt(),
            nightlyRateAfter = nightlyRateAfter.toInt(),
            numNights = numNights
        )
        trackEvent(event.name, *event.attributes)
    }

    /**
     * This event has no attributes, so only its name is passed to trackEvent.
     */
    fun trackRecommendedRateFallback() {
        val event = TravelCheckoutSpec.TravelRecommendedRateFallback()
        trackEvent(event.name)
    }

    /**
     * Maps the app's share source onto the spec's ShareSource. sharePlatform may be null and is
     * passed through unchanged.
     */
    fun trackBookingShare(bookingId: String, source: TravelShareSource, sharePlatform: String?) {
        val onWayPointSource = when (source) {
            TravelShareSource.POST_BOOKING_SHARE -> TravelBookingsSpec.ShareSource.POST_BOOKING_SHARE
            TravelShareSource.POST_BOOKING_REFER -> TravelBookingsSpec.ShareSource.POST_BOOKING_REFER
            TravelShareSource.BOOKING_DETAILS -> TravelBookingsSpec.ShareSource.BOOKING_DETAILS
            TravelShareSource.CASH_BACK_PUSH -> TravelBookingsSpec.ShareSource.CASH_BACK_PUSH
        }
        val event = TravelBookingsSpec.TravelShare(
            bookingId = bookingId,
            source = onWayPointSource,
            sharePlatform = sharePlatform
        )
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Records how many room rates were listed when the user viewed all rooms of a property.
     */
    fun trackAllRooms(sessionId: String, propertyId: String, numberOfRoomRates: Int) {
        val event = TravelPropertyDetailsSpec.TravelPropertyAllRooms(sessionId, propertyId, numberOfRoomRates)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Checkout abandonment is one of the events mirrored to AppsFlyer in addition to the
     * registered providers.
     */
    fun trackCheckoutAbandon(sessionId: String, propertyId: String) {
        val event = TravelCheckoutSpec.TravelCheckoutAbandon(sessionId, propertyId)
        trackEvent(event.name, *event.attributes)
        logAppsFlyerEvent(event.name, *event.attributes)
    }

    /**
     * Reports entry into checkout together with the screen it came from. The origin must be one of
     * the three CheckoutOrigin constants handled below.
     */
    fun trackCheckout(
        sessionId: String,
        propertyId: String,
        totalCost: Int,
        totalCashBack: Int,
        origin: CheckoutOrigin,
        cashBackBonus: Int,
        refundable: Boolean
    ) {
        val onWayPointOrigin = when (origin) {
            CheckoutOrigin.DETAILS -> TravelCheckoutSpec.Origin.DETAILS
            CheckoutOrigin.ALL_ROOMS -> TravelCheckoutSpec.Origin.ALL_ROOMS
            CheckoutOrigin.RATE_COMPARE -> TravelCheckoutSpec.Origin.RATE_COMPARE
        }
        // These arguments are positional, so their order must follow the TravelCheckout
        // constructor's parameter order. Swapping totalCost and totalCashBack would compile,
        // because both are Int, but it would report them under each other's names.
        val event = TravelCheckoutSpec.TravelCheckout(
            sessionId, propertyId, totalCost, totalCashBack, onWayPointOrigin, cashBackBonus, refundable
        )
        trackEvent(event.name, *event.attributes)
    }

    /**
     * The property's coordinates are narrowed to Float, the same way the search coordinates are.
     */
    fun trackPropertyMap(sessionId: String, propertyId: String, latitude: Double, longitude: Double) {
        val event =
            TravelPropertyDetailsSpec.TravelPropertyMap(sessionId, propertyId, latitude.toFloat(), longitude.toFloat())
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Records an opening of a property's photo gallery, keyed by session and property.
     */
    fun trackPhotoGallery(sessionId: String, propertyId: String) {
        val event = TravelPropertyDetailsSpec.TravelPropertyPhotoGallery(sessionId, propertyId)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Records a view of the resort-fees information during checkout for one property.
     */
    fun trackResortFees(sessionId: String, propertyId: String) {
        val event = TravelCheckoutSpec.TravelCheckoutResortFees(sessionId, propertyId)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Summarises one search response: how many results came back, how many had pricing, how many
     * were sold out, and whether an error occurred. searchLoadStarted is forwarded as the caller
     * formatted it.
     */
    fun trackSearchResults(
        sessionId: String,
        locationName: String,
        resultsReturned: Int,
        resultsWithPricing: Int,
        resultsSoldOut: Int,
        didReturnError: Boolean,
        searchLoadStarted: String
    ) {
        val event = TravelSearchSpec.TravelSearchResults(
            sessionId,
            locationName,
            resultsReturned,
            resultsWithPricing,
            resultsSoldOut,
            didReturnError,
            searchLoadStarted
        )
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Plain search entry point. It leaves featuredIndex at its null default, so the event carries
     * no featured position even when isFeatured is true.
     */
    fun trackSearch(
        latitude: Double,
        longitude: Double,
        locationName: String,
        startDate: String,
        endDate: String,
        numberAdults: Int,
        numberChildren: Int,
        isFeatured: Boolean,
    ) {
        trackSearchEvent(
            latitude,
            longitude,
            locationName,
            startDate,
            endDate,
            numberAdults,
            numberChildren,
            isFeatured
        )
    }

    /**
     * Records that the user chose to add a payment card during checkout.
     */
    fun trackAddCard(sessionId: String) {
        val event = TravelCheckoutSpec.TravelCheckoutAddCard(sessionId)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Unlike the other events, this one never calls trackEvent, so it reaches AppsFlyer only.
     * cognitoID may be null.
     */
    fun trackBookingConfirmed(sessionId: String, cognitoID: String?, refundable: Boolean) {
        val event = TravelCheckoutSpec.TravelBookingConfirmed(sessionId, cognitoID, refundable)
        logAppsFlyerEvent(event.name, *event.attributes)
    }

    /**
     * sessionId is nullable here because booking details can be opened from My Bookings, where
     * there may be no active search session.
     */
    fun trackBookingDetails(origin: BookingDetailsOrigin, sessionId: String?, cashBackBonus: Int) {
        val bookingDetailsOrigin = when (origin) {
            BookingDetailsOrigin.CHECKOUT -> TravelBookingDetailsSpec.Origin.CHECKOUT
            BookingDetailsOrigin.MY_BOOKINGS -> TravelBookingDetailsSpec.Origin.MY_BOOKINGS
        }
        val event = TravelBookingDetailsSpec.TravelBookingDetails(sessionId, bookingDetailsOrigin, cashBackBonus)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Records a view of the booking conditions for a property during checkout.
     */
    fun trackBookingConditions(sessionId: String, propertyId: String) {
        val event = TravelCheckoutSpec.TravelCheckoutBookingConditions(sessionId, propertyId)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Reports the outcome of a booking attempt. Without bookingDetails, every property, guest,
     * date and cost field is sent as null, leaving only the session, status and cognitoID.
     */
    fun bookingSubmitted(
        sessionId: String,
        resultStatus: TravelPropertyBookingStatus,
        bookingDetails: BookingSubmittedDetails? = null,
        cognitoID: String? = null
    ) {
        // Each app booking status maps to the spec status with the same name. A new status
        // constant must be added here before this compiles.
        val onWayPointResultStatus = when (resultStatus) {
            TravelPropertyBookingStatus.FAILED_VALIDATION -> TravelCheckoutSpec.ResultStatus.FAILED_VALIDATION
            TravelPropertyBookingStatus.PENDING -> TravelCheckoutSpec.ResultStatus.PENDING
            TravelPropertyBookingStatus.AVAILABILITY_CHANGED -> TravelCheckoutSpec.ResultStatus.AVAILABILITY_CHANGED
            TravelPropertyBookingStatus.FAILED -> TravelCheckoutSpec.ResultStatus.FAILED
            TravelPropertyBookingStatus.UNDETERMINED -> TravelCheckoutSpec.ResultStatus.UNDETERMINED
            TravelPropertyBookingStatus.CONFIRMED -> TravelCheckoutSpec.ResultStatus.CONFIRMED
            TravelPropertyBookingStatus.BOOKABLE -> TravelCheckoutSpec.ResultStatus.BOOKABLE
            TravelPropertyBookingStatus.TIMED_OUT -> TravelCheckoutSpec.ResultStatus.TIMED_OUT
            TravelPropertyBookingStatus.CANCELED -> TravelCheckoutSpec.ResultStatus.CANCELED
            TravelPropertyBookingStatus.UNKNOWN -> TravelCheckoutSpec.ResultStatus.UNKNOWN
        }
        // The null-safe accesses make every detail field null together when bookingDetails is
        // null. Arguments are positional and must follow the spec constructor's order.
        val event = TravelCheckoutSpec.TravelBookingSubmitted(
            sessionId,
            onWayPointResultStatus,
            bookingDetails?.propertyId,
            bookingDetails?.hotelName,
            bookingDetails?.numberAdults,
            bookingDetails?.numberChildren,
            bookingDetails?.startDate,
            bookingDetails?.endDate,
            bookingDetails?.totalCost,
            bookingDetails?.totalCashBack,
            cognitoID
        )
        // Booking results go to both the registered providers and AppsFlyer.
        trackEvent(event.name, *event.attributes)
        logAppsFlyerEvent(event.name, *event.attributes)
    }

    /**
     * Records leaving the checkout confirmation step. It is sent to both the providers and
     * AppsFlyer.
     */
    fun trackCheckoutConfirmationAbandon(sessionId: String, propertyId: String) {
        val event = TravelCheckoutSpec.TravelCheckoutConfirmationAbandon(sessionId, propertyId)
        trackEvent(event.name, *event.attributes)
        logAppsFlyerEvent(event.name, *event.attributes)
    }

    /**
     * Records reaching checkout confirmation with the bonus cash back. The event is sent to both
     * the providers and AppsFlyer.
     */
    fun trackCheckoutConfirmation(sessionId: String, propertyId: String, cashBackBonus: Int) {
        val event = TravelCheckoutSpec.TravelCheckoutConfirmation(
            sessionId = sessionId,
            propertyId = propertyId,
            cashBackBonus = cashBackBonus
        )
        trackEvent(event.name, *event.attributes)
        logAppsFlyerEvent(event.name, *event.attributes)
    }

    /**
     * Featured-search entry point. Its non-null featuredIndex is passed on and reported one-based,
     * so index 0 is sent as 1.
     */
    fun trackFeaturedSearch(
        latitude: Double,
        longitude: Double,
        locationName: String,
        startDate: String,
        endDate: String,
        numberAdults: Int,
        numberChildren: Int,
        isFeatured: Boolean,
        featuredIndex: Int
    ) {
        trackSearchEvent(
            latitude,
            longitude,
            locationName,
            startDate,
            endDate,
            numberAdults,
            numberChildren,
            isFeatured,
            featuredIndex
        )
    }

    /**
     * Reports the My Bookings screen with counts of upcoming, past and cancelled bookings.
     * sessionId may be null when no search session exists.
     */
    fun trackMyBookings(
        origin: MyBookingsOrigin,
        numberUpcomingBookings: Int,
        numberPastBookings: Int,
        numberCancelledBookings: Int,
        sessionId: String?
    ) {
        // Maps the screen that opened My Bookings onto the spec's Origin, either CHECKOUT or MAIN.
        val onWayPointOrigin = when (origin) {
            MyBookingsOrigin.CHECKOUT -> TravelBookingsSpec.Origin.CHECKOUT
            MyBookingsOrigin.MAIN -> TravelBookingsSpec.Origin.MAIN
        }
        val event = TravelBookingsSpec.TravelBookings(
            sessionId = sessionId,
            origin = onWayPointOrigin,
            numberUpcomingBookings = numberUpcomingBookings,
            numberPastBookings = numberPastBookings,
            numberCancelledBookings = numberCancelledBookings
        )
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Records a view of the cancellation tab and the screen it was opened from. The event has no
     * session or property fields.
     */
    fun trackCancellationTab(source: BookingCancellationTrackingSource) {
        val onWayPointSource = when (source) {
            BookingCancellationTrackingSource.CHECKOUT -> TravelCheckoutSpec.Source.CHECKOUT
            BookingCancellationTrackingSource.BOOKING_CONFIRMATION -> TravelCheckoutSpec.Source.BOOKING_CONFIRMATION
            BookingCancellationTrackingSource.BOOKING_DETAIL -> TravelCheckoutSpec.Source.BOOKING_DETAIL
            BookingCancellationTrackingSource.MY_BOOKINGS -> TravelCheckoutSpec.Source.MY_BOOKINGS
        }
        val event = TravelCheckoutSpec.TravelCancellationTab(
            source = onWayPointSource
        )
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Records that the filter control was opened in a search session.
     */
    fun trackFilterClicked(sessionId: String) {
        val event = TravelSearchSpec.TravelFilterClicked(sessionId)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Reports the filter settings the user applied. Enum choices are translated, and the amenity
     * list is flattened into one string.
     */
    fun trackFilterApplied(
        sessionId: String,
        sortBy: TravelSortByType,
        rating: Int,
        amenities: List<TravelPropertyAmenity>,
        nameFilter: String,
        priceDisplayType: TravelPriceDisplayType
    ) {
        // Sort options map by identical names onto the spec's SortBy enum.
        val onWayPointSortBy = when (sortBy) {
            TravelSortByType.PRICE_HIGH_TO_LOW -> TravelSearchSpec.SortBy.PRICE_HIGH_TO_LOW
            TravelSortByType.PRICE_LOW_TO_HIGH -> TravelSearchSpec.SortBy.PRICE_LOW_TO_HIGH
            TravelSortByType.MOST_CASH_BACK -> TravelSearchSpec.SortBy.MOST_CASH_BACK
            TravelSortByType.PERCENT_CASH_BACK -> TravelSearchSpec.SortBy.PERCENT_CASH_BACK
            TravelSortByType.DOSH_PICKS -> TravelSearchSpec.SortBy.DOSH_PICKS
            TravelSortByType.CLOSEST_TO_LOCATION -> TravelSearchSpec.SortBy.CLOSEST_TO_LOCATION
        }
        // PRICE_PER_NIGHT_AFTER_CASH_BACK is reported under the spec's differently named
        // PRICE_PER_NIGHT_MINUS_CASH_BACK.
        val onWayPointPriceDisplayType = when (priceDisplayType) {
            TravelPriceDisplayType.PRICE_PER_NIGHT -> TravelSearchSpec.PriceDisplay.PRICE_PER_NIGHT
            TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK -> TravelSearchSpec.PriceDisplay.PRICE_PER_NIGHT_MINUS_CASH_BACK
        }
        // joinToString joins each amenity's toString with ", ", so two amenities become "X, Y" and
        // an empty list becomes an empty string.
        val event = TravelSearchSpec.TravelFilterApplied(
            sessionId,
            onWayPointSortBy,
            rating,
            amenities.joinToString(),
            nameFilter,
            onWayPointPriceDisplayType
        )
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Records a switch to the map view of search results.
     */
    fun trackMapView(sessionId: String) {
        val event = TravelSearchSpec.TravelMap(sessionId)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Reports a promo code entry, its outcome and the amount. The code text is forwarded as
     * entered.
     */
    fun trackPromoCodeEntered(
        sessionId: String,
        promoCode: String,
        status: TravelPropertyRatePromoCodeStatus,
        amount: Int
    ) {
        // REJECTED and UNKNOWN both collapse into INVALID, so the spec cannot tell a rejected code
        // from an unknown status.
        val onWayPointStatus = when (status) {
            TravelPropertyRatePromoCodeStatus.APPLIED -> TravelCheckoutSpec.PromoCodeResult.SUCCESSFULLY_APPLIED
            TravelPropertyRatePromoCodeStatus.OVERRIDDEN -> TravelCheckoutSpec.PromoCodeResult.SUCCESSFUL_BUT_OVERRIDDEN
            TravelPropertyRatePromoCodeStatus.REJECTED,
            TravelPropertyRatePromoCodeStatus.UNKNOWN -> TravelCheckoutSpec.PromoCodeResult.INVALID
        }
        val event = TravelCheckoutSpec.TravelPromoCodeEntered(sessionId, promoCode, onWayPointStatus, amount)
        trackEvent(event.name, *event.attributes)
    }

    /**
     * Reports a change in rate availability during checkout or booking. Unlike every other method
     * here, it sends the event through trackEventFiltered instead of trackEvent.
     */
    fun trackAvailabilityChanged(
        sessionId: String,
        source: AvailabilityChangeSource,
        propertyId: String,
        availabilityStatus: TravelPropertyAvailabilityChangeStatus,
        gateway: String?
    ) {
        // Translates this class's own AvailabilityChangeSource into the search spec's Source enum.
        val onWayPointSource = when (source) {
            AvailabilityChangeSource.CHECKOUT -> TravelSearchSpec.Source.CHECKOUT
            AvailabilityChangeSource.BOOKING_SUBMITTED -> TravelSearchSpec.Source.BOOKING_SUBMITTED
            AvailabilityChangeSource.BOOKING_PROCESSED -> TravelSearchSpec.Source.BOOKING_PROCESSED
        }
        // Availability statuses map by identical names. Adding a constant to
        // TravelPropertyAvailabilityChangeStatus requires a branch here.
        val onWayPointAvailabilityStatus = when(availabilityStatus) {
            TravelPropertyAvailabilityChangeStatus.FAILED_PAYMENT_AUTH_AMOUNT_CHANGED -> TravelSearchSpec.AvailabilityStatus.FAILED_PAYMENT_AUTH_AMOUNT_CHANGED
            TravelPropertyAvailabilityChangeStatus.RATE_NOT_AVAILABLE -> TravelSearchSpec.AvailabilityStatus.RATE_NOT_AVAILABLE
            TravelPropertyAvailabilityChangeStatus.RATE_CHANGED_HIGHER -> TravelSearchSpec.AvailabilityStatus.RATE_CHANGED_HIGHER
            TravelPropertyAvailabilityChangeStatus.RATE_CHANGED_LOWER -> TravelSearchSpec.AvailabilityStatus.RATE_CHANGED_LOWER
            TravelPropertyAvailabilityChangeStatus.UNKNOWN -> TravelSearchSpec.AvailabilityStatus.UNKNOWN
        }
        // gateway may be null and is passed through unchanged.
        val event = TravelSearchSpec.TravelAvailabilityChanged(
            sessionId,
            onWayPointSource,
            propertyId,
            onWayPointAvailabilityStatus,
            gateway
        )
        // Only sent to the CAE provider
        val providers = arrayOf(CaeType.CAE)
        // The event goes only to the listed provider types, not to every registered provider.
        // eventName must be passed by name because it follows the vararg parameter.
        trackEventFiltered(providers, *event.attributes, eventName = event.name)
    }

    /**
     * Screens that can open booking details. trackBookingDetails maps each one onto the spec's
     * Origin.
     */
    enum class BookingDetailsOrigin {
        CHECKOUT,
        MY_BOOKINGS
    }

    /**
     * Optional booking data for bookingSubmitted. When it is supplied, its propertyId, name, guest
     * counts, dates and costs fill the event's nullable fields.
     */
    data class BookingSubmittedDetails(
        val propertyId: String,
        val hotelName: String,
        val numberAdults: Int,
        val numberChildren: Int,
        val startDate: String,
        val endDate: String,
        val totalCost: Int,
        val totalCashBack: Int,
        val refundable: Boolean,
    )

    /**
     * Points in the checkout and booking flow at which trackAvailabilityChanged can report a
     * change.
     */
    enum class AvailabilityChangeSource {
        CHECKOUT,
        BOOKING_SUBMITTED,
        BOOKING_PROCESSED
    }
}
