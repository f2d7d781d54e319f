/*
 * Turns travel-screen actions such as searches, property views, filters, checkout steps and
 * bookings into named analytics events with key/value properties. Most public methods build a list
 * of Pair<String, Any> in a fixed order and pass it, spread into a vararg, to the inherited track.
 * Some also pass it to trackAppsFlyer, which logs the same name and properties with AppsFlyer.
 * Optional values are added only when non-null, so those keys are simply absent otherwise. Enum
 * values are sent through toString, and list indices are shifted to one-based before sending. The
 * class keeps no state between calls beyond the Context that trackAppsFlyer needs.
 */
package com.solsaren.client.analytics

import android.content.Context

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.appsflyer.AppsFlyerLib
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.log.providers.Provider
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeStatus
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.model.travel.TravelSortByType

/**
 * The context is held only for AppsFlyer logging, while the credentials provider and DAO go to the
 * AnalyticsService constructor. The class and its public methods are open, so a subclass can
 * override any event.
 */
open class TravelAnalyticsService(private val context: Context, analyticsProvidersDAO: AnalyticsProvidersDAO, cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider) : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {
    /**
     * Sent through toString under the "source" key of the TravelDetails event.
     */
    enum class TrackingSource {
        MAP,
        LIST,
        FEATURED,
        SOLD_OUT
    }

    /**
     * Sent through toString under the "origin" key of the TravelCheckout event.
     */
    enum class CheckoutOrigin {
        DETAILS,
        ALL_ROOMS,
        RATE_COMPARE
    }

    /**
     * Sent through toString under the "origin" key of the TravelBookingDetails event.
     */
    enum class BookingDetailsOrigin {
        CHECKOUT,
        MY_BOOKINGS
    }

    /**
     * Sent through toString under the "origin" key of the TravelBookings event.
     */
    enum class MyBookingsOrigin {
        CHECKOUT,
        MAIN
    }

    /**
     * Used only by onPropertyAvailabilityStatusChanged, where it is sent through toString under
     * the "source" key.
     */
    enum class BookingStatusTrackingSource {
        CHECKOUT,
        BOOKING_SUBMITTED,
        BOOKING_PROCESSED
    }

    /**
     * Groups the property-level booking fields. bookingSubmitted adds all eight of them, or none
     * when no instance is given. The cost fields are strings and are passed through unchanged.
     */
    data class BookingSubmittedDetails(val propertyId: String,
                                       val hotelName: String,
                                       val numberAdults: Int,
                                       val numberChildren: Int,
                                       val startDate: String,
                                       val endDate: String,
                                       val totalCost: String,
                                       val totalCashBack: String)

    open fun travelClicked() {
        /**
         * No properties are attached to this event.
         */
        track("TravelClicked")
    }

    /**
     * Omits featuredIndex, so the resulting TravelSearch event has no "featuredIndex" key.
     */
    open fun searchSubmitted(latitude: Double, longitude: Double, locationName: String, startDate: String, endDate: String,
                        numberAdults: Int, numberChildren: Int, isFeatured: Boolean) {
        trackSearch(latitude, longitude, locationName, startDate, endDate,
                numberAdults, numberChildren, isFeatured)
    }

    /**
     * featuredIndex is expected to be zero-based, because trackSearch adds one before sending it.
     */
    open fun featuredSearchSubmitted(latitude: Double, longitude: Double, locationName: String, startDate: String, endDate: String,
                                numberAdults: Int, numberChildren: Int, isFeatured: Boolean, featuredIndex: Int) {
        trackSearch(latitude, longitude, locationName, startDate, endDate,
                numberAdults, numberChildren, isFeatured, featuredIndex)
    }


    /**
     * Shared by both search entry points. The two differ only in whether featuredIndex is
     * non-null, and the null default leaves the key out entirely.
     */
    private fun trackSearch(latitude: Double, longitude: Double, locationName: String, startDate: String, endDate: String,
                            numberAdults: Int, numberChildren: Int, isFeatured: Boolean, featuredIndex: Int? = null) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("latitude", latitude))
        properties.add(Pair("longitude", longitude))
        properties.add(Pair("location", locationName))
        properties.add(Pair("startDate", startDate))
        properties.add(Pair("endDate", endDate))
        properties.add(Pair("numberAdults", numberAdults))
        properties.add(Pair("numberChildren", numberChildren))
        properties.add(Pair("isFeatured", isFeatured))
        // Index is reported one-based
        featuredIndex?.let { properties.add(Pair("featuredIndex", it + 1)) }
        // The same list is spread into a fresh array for each sink, so the inherited tracker and
        // AppsFlyer receive identical keys and values.
        track("TravelSearch", *properties.toTypedArray())
        trackAppsFlyer("TravelSearch", *properties.toTypedArray())
    }

    /**
     * propertyIndex is nullable, for entry points with no list position. When it is present, an
     * index of 4 is sent as 5.
     */
    open fun onPropertyDetailsOpened(sessionId: String, propertyId: String, source: TrackingSource, propertyIndex: Int?, isSoldOut: Boolean) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        properties.add(Pair("source", source.toString()))
        // Index is reported one-based
        propertyIndex?.let {
            properties.add(Pair("propertyIndex", it + 1))
        }

        properties.add(Pair("isSoldOut", isSoldOut))
        track("TravelDetails", *properties.toTypedArray())
        trackAppsFlyer("TravelDetails", *properties.toTypedArray())
    }

    open fun onPropertyRateComparisonOpened(sessionId: String, propertyId: String, numberOfRatesToCompare: Int) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        // This count is sent as a String, unlike the Int counts in the other events, so the value
        // type differs for that key.
        properties.add(Pair("numberOfRatesToCompare", numberOfRatesToCompare.toString()))
        track("TravelPropertyRateCompare", *properties.toTypedArray())
    }

    /**
     * gateway is the only optional property here. Unlike most events, this one goes through the
     * track overload that takes a provider list.
     */
    open fun onPropertyAvailabilityStatusChanged(sessionId: String, source: BookingStatusTrackingSource, propertyId: String, availabilityStatus: TravelPropertyAvailabilityChangeStatus, gateway: String?) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("source", source.toString()))
        properties.add(Pair("propertyId", propertyId))
        properties.add(Pair("availabilityStatus", availabilityStatus.toString()))
        gateway?.let {
            properties.add(Pair("gateway", it))
        }
        // Only Provider.CAE is passed as the target. eventName must be named because it follows
        // the vararg parameter.
        track(arrayOf(Provider.CAE), *properties.toTypedArray(), eventName = "TravelAvailabilityChanged")
    }

    open fun searchCompleted(sessionId: String, locationName: String, resultsReturned: Int, resultsWithPricing: Int, resultsSoldOut: Int,
                        didReturnError: Boolean, searchLoadStarted: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("location", locationName))
        properties.add(Pair("resultsReturned", resultsReturned))
        properties.add(Pair("resultsWithPricing", resultsWithPricing))
        properties.add(Pair("resultsSoldOut", resultsSoldOut))
        properties.add(Pair("didReturnError", didReturnError))
        // searchLoadStarted is a caller-formatted string and is passed through unchanged.
        properties.add(Pair("searchLoadStarted", searchLoadStarted))
        track("TravelSearchResults", *properties.toTypedArray())
    }

    open fun onMapClicked(sessionId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        track("TravelMap", *properties.toTypedArray())
    }

    open fun onFilterClicked(sessionId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        track("TravelFilterClicked", *properties.toTypedArray())
    }

    open fun onFiltersApplied(sessionId: String, sortBy: TravelSortByType, rating: Int, amenities: List<TravelPropertyAmenity>, nameFilter: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("sortBy", sortBy.toString()))
        properties.add(Pair("rating", rating))
        // joinToString uses its default ", " separator and each amenity's toString, so two
        // amenities A and B become "A, B" and an empty list becomes "".
        properties.add(Pair("amenities", amenities.joinToString()))
        // The name filter is reported under the "hotelName" key, not under a key matching the
        // parameter.
        properties.add(Pair("hotelName", nameFilter))
        track("TravelFilterApplied", *properties.toTypedArray())
    }

    open fun propertyPhotoGalleryOpened(sessionId: String, propertyId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        track("TravelPropertyPhotoGallery", *properties.toTypedArray())
    }

    open fun propertyReviewsOpened(sessionId: String, propertyId: String, numberReviews: Int, averageReview: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        properties.add(Pair("numberReviews", numberReviews))
        properties.add(Pair("averageReview", averageReview))
        track("TravelPropertyReviews", *properties.toTypedArray())
    }

    open fun propertyMapOpened(sessionId: String, propertyId: String, latitude: Double, longitude: Double) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        properties.add(Pair("propertyLatitude", latitude))
        properties.add(Pair("propertyLongitude", longitude))
        track("TravelPropertyMap", *properties.toTypedArray())
    }

    open fun propertyAllRoomsOpened(sessionId: String, propertyId: String, numberOfRoomRates: Int) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        properties.add(Pair("numberOfRoomRates", numberOfRoomRates))
        track("TravelPropertyAllRooms", *properties.toTypedArray())
    }

    open fun propertyCheckoutOpened(sessionId: String, propertyId: String, totalCost: String, totalCashBack: String, origin: CheckoutOrigin) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        properties.add(Pair("totalCost", totalCost))
        properties.add(Pair("totalCashBack", totalCashBack))
        properties.add(Pair("origin", origin.toString()))
        track("TravelCheckout", *properties.toTypedArray())
    }

    open fun addCardOpened(sessionId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        track("TravelCheckoutAddCard", *properties.toTypedArray())
    }

    open fun resortFeesOpened(sessionId: String, propertyId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        track("TravelCheckoutResortFees", *properties.toTypedArray())
    }

    open fun bookingPolicyOpened(sessionId: String, propertyId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        track("TravelCheckoutBookingConditions", *properties.toTypedArray())
    }

    open fun confirmationOpened(sessionId: String, propertyId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        track("TravelCheckoutConfirmation", *properties.toTypedArray())
        // The confirmation screen is one of the events mirrored to AppsFlyer, along with search,
        // details, the abandon events and booking submission.
        trackAppsFlyer("TravelCheckoutConfirmation", *properties.toTypedArray())
    }

    open fun propertyCheckoutAbandoned(sessionId: String, propertyId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        // This event is sent both to the inherited tracker and to AppsFlyer.
        track("TravelCheckoutAbandon", *properties.toTypedArray())
        trackAppsFlyer("TravelCheckoutAbandon", *properties.toTypedArray())
    }

    open fun confirmationAbandoned(sessionId: String, propertyId: String) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("propertyId", propertyId))
        // This event is sent both to the inherited tracker and to AppsFlyer.
        track("TravelCheckoutConfirmationAbandon", *properties.toTypedArray())
        trackAppsFlyer("TravelCheckoutConfirmationAbandon", *properties.toTypedArray())
    }

    /**
     * The session and result status are always sent. Property fields are added only when
     * bookingDetails is non-null.
     */
    open fun bookingSubmitted(sessionId: String, resultStatus: TravelPropertyBookingStatus, bookingDetails: BookingSubmittedDetails? = null,
                         cognitoID: String? = null) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        properties.add(Pair("resultStatus", resultStatus.toString()))
        bookingDetails?.let {
            properties.add(Pair("propertyId", it.propertyId))
            properties.add(Pair("hotelName", it.hotelName))
            properties.add(Pair("numberAdults", it.numberAdults))
            properties.add(Pair("numberChildren", it.numberChildren))
            properties.add(Pair("startDate", it.startDate))
            properties.add(Pair("endDate", it.endDate))
            properties.add(Pair("totalCost", it.totalCost))
            properties.add(Pair("totalCashBack", it.totalCashBack))
            // This check sits inside the bookingDetails block, so a cognitoID passed with null
            // bookingDetails is not sent. The lambda parameter is named to avoid shadowing the
            // outer it.
            cognitoID?.let { cognitoId ->
                properties.add(Pair("cognitoID", cognitoId))
            }
        }
        track("TravelBookingSubmitted", *properties.toTypedArray())
        trackAppsFlyer("TravelBookingSubmitted", *properties.toTypedArray())
    }

    /**
     * Sent only to AppsFlyer; there is no inherited track call for this event. cognitoID is added
     * only when non-null.
     */
    open fun bookingConfirmed(sessionId: String, cognitoID: String? = null) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("sessionId", sessionId))
        cognitoID?.let {
            properties.add(Pair("cognitoID", it))
        }
        trackAppsFlyer("TravelBookingConfirmed", *properties.toTypedArray())
    }

    /**
     * origin always comes first. sessionId is optional because this screen can be opened without a
     * travel session, and its key is omitted when null.
     */
    open fun bookingDetailsOpened(origin: BookingDetailsOrigin, sessionId: String? = null) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("origin", origin.toString()))
        sessionId?.let {
            properties.add(Pair("sessionId", it))
        }
        track("TravelBookingDetails", *properties.toTypedArray())
    }

    /**
     * sessionId has no default here, so callers must pass it explicitly, even when they pass null
     * to omit the key.
     */
    open fun myBookingsOpened(origin: MyBookingsOrigin, numberUpcomingBookings: Int, numberPastBookings: Int, numberCancelledBookings: Int,
                         sessionId: String?) {
        val properties = mutableListOf<Pair<String, Any>>()
        properties.add(Pair("origin", origin.toString()))
        properties.add(Pair("numberUpcomingBookings", numberUpcomingBookings))
        properties.add(Pair("numberPastBookings", numberPastBookings))
        properties.add(Pair("numberCancelledBookings", numberCancelledBookings))
        sessionId?.let {
            properties.add(Pair("sessionId", it))
        }
        track("TravelBookings", *properties.toTypedArray())
    }

    /**
     * toMap turns the pairs into a Map for logEvent. If a key appeared twice, the later value
     * would replace the earlier one, although none of the callers here repeat a key.
     */
    private fun trackAppsFlyer(eventName: String, vararg properties: Pair<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, properties.toMap())
    }
}
