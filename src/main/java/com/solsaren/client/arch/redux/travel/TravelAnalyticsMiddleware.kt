/*
 * Turns travel-related Redux actions into analytics events on a TravelAnalyticsService. Each
 * action is first passed down the middleware chain and then matched by type, so handlers read
 * state that reducers have already updated, and most of them attach the current search session id.
 * Some events span several actions: a search start records the location name and start time,
 * RateSearchStarted records the result count, and SearchCompleted is reported only once all three
 * are known. A property click or featured-property open stores its details, which are sent when
 * PropertyRatesReady arrives. That cross-action state lives in mutable fields of one middleware
 * instance, so the same instance must see the whole sequence.
 */
package com.solsaren.client.arch.redux.travel

import androidx.annotation.VisibleForTesting

import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.analytics.TravelAnalyticsService.BookingDetailsOrigin
import com.solsaren.client.analytics.TravelAnalyticsService.BookingStatusTrackingSource
import com.solsaren.client.analytics.TravelAnalyticsService.BookingSubmittedDetails
import com.solsaren.client.analytics.TravelAnalyticsService.CheckoutOrigin
import com.solsaren.client.analytics.TravelAnalyticsService.MyBookingsOrigin
import com.solsaren.client.analytics.TravelAnalyticsService.TrackingSource
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.controllers.AuthenticationController
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeStatus
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.model.travel.TravelSortByType
import com.solsaren.client.ui.utils.DateFormatter
import com.solsaren.client.ui.utils.DateFormatter.FormatType
import com.solsaren.client.utils.rx.AbstractSingleSubscriber
import com.solsaren.client.utils.travel.TravelUtils.getSearchSessionId

import java.util.TimeZone

import org.joda.time.DateTime

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

class TravelAnalyticsMiddleware(
    private val analyticsService: TravelAnalyticsService,
    private val authenticationController: AuthenticationController
) : Middleware<AppState> {
    /**
     * Snapshot of a property-open event, taken at click time and held until rates are ready. It is
     * a data class so trackPropertyOpened can copy it with a replacement source.
     */
    data class PropertyDetailsOpenedData(
        val searchSessionId: String,
        val propertyId: String,
        val source: TravelAnalyticsService.TrackingSource,
        val propertyIndex: Int?
    )

    /**
     * Set by onPropertyOpened or onFeaturedPropertyOpened and read by trackPropertyOpened. The
     * shown code only overwrites it and never clears it, so a later PropertyRatesReady reports the
     * most recently stored property again.
     */
    private var propertyDetailsOpenedData: PropertyDetailsOpenedData? = null
    /**
     * These three fields feed trackSearchCompleted. They stay null until their first setting
     * action, and like the field above they are only ever overwritten, so values carry over from
     * one search to the next.
     */
    private var locationName: String? = null
    private var searchResultsReturned: Int? = null
    private var searchLoadStarted: DateTime? = null

    /**
     * Lazily created and reused, and used for every search and booking date this class reports.
     */
    private val hotelSearchDateFormatter by lazy {
        DateFormatter.getFormatter(FormatType.HOTEL_SEARCH)
    }

    /**
     * Formats the search start time for searchCompleted. Its time zone is pinned to UTC so the
     * reported time does not depend on the device zone.
     */
    private val searchDateFormatter by lazy {
        DateFormatter.getFormatter(FormatType.HOTEL_SEARCH_ANALYTICS).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * Forwards first and tracks afterwards. Each handler therefore sees the post-reducer state,
     * and the result from the rest of the chain is returned unchanged. When store is null the
     * method returns null at once, and the action is neither forwarded nor tracked.
     */
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        if (store == null) {
            return null
        }
        // next and action are nullable here. A null next skips forwarding, leaves actionResult
        // null, and still lets tracking run.
        val actionResult = next?.dispatch(action)
        // Action types that are not listed fall through with no effect. RateSearchStarted,
        // PropertyClicked and FeaturedPropertyOpened only record state; they send nothing until a
        // later action reads that state.
        when (action) {
            is TravelAnalyticsAction.TravelClickedAction -> analyticsService.travelClicked()
            is TravelHotelSearchAction.StartSearch -> trackStartSearch(store)
            is TravelHotelSearchAction.StartSearchFromFeaturedLocation -> trackStartSearchFromFeaturedLocation(
                store, action.location, action.locationName)
            is TravelPropertyDetailsAction.FeaturedPropertyOpened -> onFeaturedPropertyOpened(store, action.id, action.index)
            is TravelAnalyticsAction.RateSearchStarted -> searchResultsReturned = action.resultsReturned
            is TravelAnalyticsAction.SearchCompletedAction -> trackSearchCompleted(action.sessionId, action.resultsWithPricing,
                action.resultsSoldOut, action.didReturnError)
            is TravelAnalyticsAction.MapClickedAction -> trackMapClicked(store)
            is TravelAnalyticsAction.FilterClickedAction -> trackFilterClicked(store)
            is TravelAnalyticsAction.FiltersAppliedAction -> trackFiltersApplied(store, action.sortBy, action.rating, action.amenities, action.name)
            is TravelAnalyticsAction.PropertyClicked -> onPropertyOpened(store, action.propertyId, action.source, action.index)
            is TravelAnalyticsAction.PropertyRatesReady -> trackPropertyOpened(action.isSoldOut, action.source)
            is TravelAnalyticsAction.PropertyGalleryOpenedAction -> trackPropertyPhotoGalleryOpened(store)
            is TravelAnalyticsAction.PropertyRateComparisonOpenedAction -> trackPropertyRateComparisonOpened(store)
            is TravelAnalyticsAction.PropertyReviewsOpenedAction -> trackPropertyReviewsOpened(store)
            is TravelAnalyticsAction.PropertyMapOpenedAction -> trackPropertyMapOpened(store)
            is TravelAnalyticsAction.PropertyAllRoomsOpenedAction -> trackPropertyAllRoomsOpened(store)
            is TravelBookingAction.PropertyRateSelectedAction -> trackPropertyCheckoutOpened(store, action.origin)
            is TravelAnalyticsAction.PropertyAvailabilityChanged -> trackPropertyAvailabilityChanged(
                store, action.source, action.propertyId, action.availabilityStatus, action.gateway)
            is TravelAnalyticsAction.AddCardAction -> trackAddCardOpened(store)
            is TravelAnalyticsAction.ResortFeesOpenedAction -> trackResortFeesOpened(store)
            is TravelAnalyticsAction.BookingPolicyOpenedAction -> trackBookingPolicyOpened(store)
            is TravelAnalyticsAction.BookingConfirmationOpenedAction -> trackConfirmationOpened(store)
            is TravelAnalyticsAction.BookingFormAbandonedAction -> trackPropertyCheckoutAbandoned(store)
            is TravelAnalyticsAction.BookingConfirmationAbandonedAction -> trackConfirmationAbandoned(store)
            is TravelBookingAction.UpdateBookingStatus -> trackBookingSubmitted(store, action.status)
            is TravelAnalyticsAction.BookingDetailsOpened -> trackBookingDetailsOpened(store, action.origin)
            is TravelAnalyticsAction.MyBookingsOpened -> trackMyBookingsOpened(action.myBookingsOrigin, action.numberUpcomingBookings,
                action.numberPastBookings, action.numberCancelledBookings, action.sessionId)
        }
        return actionResult
    }

    /**
     * Takes the session id from store state while the source, property id, status and gateway come
     * from the action. gateway may be null and is passed on as is.
     */
    private fun trackPropertyAvailabilityChanged(store: Store<AppState>, source: BookingStatusTrackingSource, propertyId: String,
                                                 availabilityStatus: TravelPropertyAvailabilityChangeStatus, gateway: String?) {
        analyticsService.onPropertyAvailabilityStatusChanged(getSearchSessionId(store), source, propertyId, availabilityStatus, gateway)
    }

    /**
     * Reports nothing unless at least two dates are selected and a search location is set. When
     * both hold, it also starts the timer used later by trackSearchCompleted.
     */
    private fun trackStartSearch(store: Store<AppState>) {
        val searchAppState = store.getState().authedAppState.travelAppState.searchAppState
        if (searchAppState.selectedDates.size >= 2) {
            searchAppState.searchLocation?.let { searchLocation ->
                val checkoutDate = hotelSearchDateFormatter.format(searchAppState.selectedDates.first().date)
                val checkinDate = hotelSearchDateFormatter.format(searchAppState.selectedDates.last().date)
                analyticsService.searchSubmitted(
                    searchLocation.location.lat, searchLocation.location.lon, searchLocation.name, checkoutDate,
                    checkinDate, searchAppState.adultsCount, searchAppState.childCount, false)
                onSearchStarted(searchLocation.name)
            }
        }
    }

    /**
     * The coordinates and name come from the action, but dates and guest counts come from the
     * featured search context. Nothing is sent if the featured index or that context is null.
     */
    private fun trackStartSearchFromFeaturedLocation(store: Store<AppState>, location: Location, locationName: String) {
        val featuredAppState = store.getState().authedAppState.travelAppState.featuredAppState
        // The featured index is read from searchAppState, not from featuredAppState.
        val featuredIndex = store.getState().authedAppState.travelAppState.searchAppState.featuredIndex
        if (featuredIndex != null) {
            featuredAppState.searchContext?.let { searchContext ->
                val checkoutDate = hotelSearchDateFormatter.format(searchContext.checkIn.toDate())
                // The same formatter and argument order as trackStartSearch: checkIn fills the
                // fourth argument and checkOut the fifth.
                val checkinDate = hotelSearchDateFormatter.format(searchContext.checkOut.toDate())
                analyticsService.featuredSearchSubmitted(
                    location.lat, location.lon, locationName, checkoutDate,
                    checkinDate, searchContext.adults, searchContext.children, true, featuredIndex)
                onSearchStarted(locationName)
            }
        }
    }

    /**
     * Uses the featured context's own session id rather than getSearchSessionId. When that context
     * is null, the previously stored open data is left in place.
     */
    private fun onFeaturedPropertyOpened(store: Store<AppState>, id: String, propertyIndex: Int) {
        val searchContext = store.state.authedAppState.travelAppState.featuredAppState.searchContext
        if (searchContext != null) {
            propertyDetailsOpenedData = PropertyDetailsOpenedData(searchContext.searchSessionId, id, TrackingSource.FEATURED, propertyIndex)
        }
    }

    /**
     * Only records the open. The event is sent by trackPropertyOpened once rates report whether
     * the property is sold out.
     */
    private fun onPropertyOpened(store: Store<AppState>, id: String, source: TrackingSource, propertyIndex: Int?) {
        propertyDetailsOpenedData = PropertyDetailsOpenedData(getSearchSessionId(store), id, source, propertyIndex)
    }

    /**
     * Does nothing if no property open has been recorded. A non-null trackingSource replaces the
     * stored source permanently. For example, a click stored with source X followed by
     * PropertyRatesReady with a null source reports X; with source Y it reports Y and keeps Y for
     * later reports.
     */
    private fun trackPropertyOpened(isSoldOut: Boolean, trackingSource: TrackingSource?) {
        propertyDetailsOpenedData?.let {
            if (trackingSource != null) {
                // The !! cannot fail here, because the enclosing let runs only when the field was
                // non-null, and this class is the only writer.
                propertyDetailsOpenedData = propertyDetailsOpenedData!!.copy(source = trackingSource)
            }
            propertyDetailsOpenedData?.let {
                analyticsService.onPropertyDetailsOpened(it.searchSessionId, it.propertyId, it.source, it.propertyIndex, isSoldOut)
            }
        }
    }

    /**
     * Stamps the start with local DateTime.now(). The time is later formatted in UTC, so no zone
     * conversion is needed here.
     */
    private fun onSearchStarted(locationName: String) {
        this.locationName = locationName
        searchLoadStarted = DateTime.now()
    }

    /**
     * The event is silently dropped unless a search has started and RateSearchStarted has been
     * seen at some point. The pricing, sold-out and error values come from the completion action.
     * The !! calls rely on the null checks just above, with no dispatch in between.
     */
    private fun trackSearchCompleted(sessionId: String, resultsWithPricing: Int, resultsSoldOut: Int, didReturnError: Boolean) {
        if (locationName != null && searchResultsReturned != null && searchLoadStarted != null) {
            analyticsService.searchCompleted(sessionId, locationName!!, searchResultsReturned!!, resultsWithPricing,
                resultsSoldOut, didReturnError, searchDateFormatter.format(searchLoadStarted!!.toDate()))
        }
    }

    private fun trackMapClicked(store: Store<AppState>) {
        analyticsService.onMapClicked(getSearchSessionId(store))
    }

    private fun trackFilterClicked(store: Store<AppState>) {
        analyticsService.onFilterClicked(getSearchSessionId(store))
    }

    /**
     * Sort order, rating, amenities and name come straight from the action, unchanged.
     */
    private fun trackFiltersApplied(store: Store<AppState>, sortBy: TravelSortByType, rating: Int, amenities: List<TravelPropertyAmenity>, name: String) {
        analyticsService.onFiltersApplied(getSearchSessionId(store), sortBy, rating, amenities, name)
    }

    /**
     * This and the following property-detail handlers read the property from
     * propertyDetailsAppState. When that property, or the part of it they need, is null, the event
     * is skipped.
     */
    private fun trackPropertyPhotoGalleryOpened(store: Store<AppState>) {
        val propertyId = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId
        if (propertyId != null) {
            analyticsService.propertyPhotoGalleryOpened(getSearchSessionId(store), propertyId)
        }
    }

    private fun trackPropertyReviewsOpened(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        // The safe call makes the whole condition false when property is null, so the later uses
        // are reached only with both property and reviewInfo present.
        if (property?.reviewInfo != null) {
            analyticsService.propertyReviewsOpened(getSearchSessionId(store), property.propertyId,
                property.reviewInfo.reviewCount, property.reviewInfo.reviewRating)
        }
    }

    private fun trackPropertyMapOpened(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        if (property?.location != null) {
            analyticsService.propertyMapOpened(getSearchSessionId(store), property.propertyId, property.location.lat,
                property.location.lon)
        }
    }

    /**
     * Reports how many comparable rates the first rate carries. Nothing is sent when there are no
     * rates, or when that first rate has a null comparison list; the other rates are not examined.
     */
    private fun trackPropertyRateComparisonOpened(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        val rates = store.getState().authedAppState.travelAppState.propertyDetailsAppState.rates
        if (property != null && rates.isNotEmpty()) {
            rates[0].comparablePropertyRates?.let {
                analyticsService.onPropertyRateComparisonOpened(getSearchSessionId(store), property.propertyId, it.size)
            }
        }
    }

    /**
     * Unlike rate comparison, this is sent even with zero rates and then reports a count of 0.
     */
    private fun trackPropertyAllRoomsOpened(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        if (property != null) {
            val rateCount = store.getState().authedAppState.travelAppState.propertyDetailsAppState.rates.size
            analyticsService.propertyAllRoomsOpened(getSearchSessionId(store), property.propertyId, rateCount)
        }
    }

    /**
     * Needs both the property being viewed and the rate chosen in bookingAppState. The displayed
     * total cost and cash-back strings are sent together with the origin from the action.
     */
    private fun trackPropertyCheckoutOpened(store: Store<AppState>, origin: CheckoutOrigin) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        val rate = store.getState().authedAppState.travelAppState.bookingAppState.rate
        if (property != null && rate != null) {
            analyticsService.propertyCheckoutOpened(getSearchSessionId(store), property.propertyId,
                rate.totalBookingCost.display, rate.totalCashBack.display, origin)
        }
    }

    private fun trackAddCardOpened(store: Store<AppState>) {
        analyticsService.addCardOpened(getSearchSessionId(store))
    }

    private fun trackResortFeesOpened(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        if (property != null) {
            analyticsService.resortFeesOpened(getSearchSessionId(store), property.propertyId)
        }
    }

    private fun trackBookingPolicyOpened(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        if (property != null) {
            analyticsService.bookingPolicyOpened(getSearchSessionId(store), property.propertyId)
        }
    }

    private fun trackConfirmationOpened(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        if (property != null) {
            analyticsService.confirmationOpened(getSearchSessionId(store), property.propertyId)
        }
    }

    private fun trackPropertyCheckoutAbandoned(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        if (property != null) {
            analyticsService.propertyCheckoutAbandoned(getSearchSessionId(store), property.propertyId)
        }
    }

    private fun trackConfirmationAbandoned(store: Store<AppState>) {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        if (property != null) {
            analyticsService.confirmationAbandoned(getSearchSessionId(store), property.propertyId)
        }
    }

    /**
     * CONFIRMED sends two events once the Cognito id arrives. PENDING and BOOKABLE are ignored,
     * and every other status is reported at once through the shorter bookingSubmitted overload. A
     * confirmed booking with incomplete details (getBookingDetails returns null) sends nothing at
     * all.
     */
    private fun trackBookingSubmitted(store: Store<AppState>, resultStatus: TravelPropertyBookingStatus) {
        if (TravelPropertyBookingStatus.CONFIRMED == resultStatus) {
            // The details are built from the state as it is right now, before the asynchronous id
            // request starts.
            val bookingDetails = getBookingDetails(store)
            if (bookingDetails != null) {
                // Confirmed bookings are reported together with the user's Cognito id
                authenticationController.getCognitoId().subscribe(object : AbstractSingleSubscriber<String>() {
                    override fun onSuccess(cognitoId: String) {
                        // The session id is read when the id arrives, so it reflects the state at
                        // that moment rather than at dispatch. Only onSuccess is overridden here,
                        // so a failed id lookup sends neither event.
                        val sessionId = getSearchSessionId(store)
                        analyticsService.bookingSubmitted(sessionId, resultStatus, bookingDetails, cognitoId)
                        analyticsService.bookingConfirmed(sessionId, cognitoId)
                    }
                })
            }
        } else if (TravelPropertyBookingStatus.PENDING != resultStatus && TravelPropertyBookingStatus.BOOKABLE != resultStatus) {
            analyticsService.bookingSubmitted(getSearchSessionId(store), resultStatus)
        }
    }

    private fun trackBookingDetailsOpened(store: Store<AppState>, origin: BookingDetailsOrigin) {
        // Only the CHECKOUT origin is linked to the current search session; every other origin
        // reports a null session id.
        val searchSessionId = when (origin) {
            BookingDetailsOrigin.CHECKOUT -> getSearchSessionId(store)
            else -> null
        }
        analyticsService.bookingDetailsOpened(origin, searchSessionId)
    }

    /**
     * All counts and the optional session id come from the action and are passed through
     * unchanged.
     */
    private fun trackMyBookingsOpened(origin: MyBookingsOrigin, numberUpcomingBookings: Int, numberPastBookings: Int,
                                      numberCancelledBookings: Int, sessionId: String? = null) {
        analyticsService.myBookingsOpened(origin, numberUpcomingBookings, numberPastBookings, numberCancelledBookings, sessionId)
    }

    /**
     * Builds the booking summary from whichever flow the user is in. When browsing a featured item
     * it uses the featured search context; otherwise it uses searchAppState, which must have at
     * least two selected dates. It returns null if the property or rate is missing, or if the
     * chosen source gives no values.
     */
    @VisibleForTesting
    fun getBookingDetails(store: Store<AppState>): BookingSubmittedDetails? {
        val property = store.getState().authedAppState.travelAppState.propertyDetailsAppState.property
        val rate = store.getState().authedAppState.travelAppState.bookingAppState.rate
        if (property != null && rate != null) {

            // These are vars because they are assigned inside a lambda or a branch; they stay null
            // when that source has no data.
            var checkoutDate: String? = null
            var checkinDate: String? = null
            var adultsCount: Int? = null
            var childCount: Int? = null
            val featuredAppState = store.state.authedAppState.travelAppState.featuredAppState
            if (featuredAppState.isBrowsingFeaturedItem) {
                featuredAppState.searchContext?.let { searchContext ->
                    adultsCount = searchContext.adults
                    childCount = searchContext.children
                    // As in the search handlers, checkIn fills the field named checkoutDate and
                    // checkOut fills checkinDate.
                    checkoutDate = hotelSearchDateFormatter.format(searchContext.checkIn.toDate())
                    checkinDate = hotelSearchDateFormatter.format(searchContext.checkOut.toDate())
                }
            } else {
                val searchAppState = store.state.authedAppState.travelAppState.searchAppState

                if (searchAppState.selectedDates.size >= 2) {
                    adultsCount = searchAppState.adultsCount
                    childCount = searchAppState.childCount
                    checkoutDate = hotelSearchDateFormatter.format(searchAppState.selectedDates.first().date)
                    checkinDate = hotelSearchDateFormatter.format(searchAppState.selectedDates.last().date)

                }
            }

            // The four values are set together in each branch, so in practice they are either all
            // null or all set. The !! calls are needed because Kotlin cannot smart-cast local vars
            // that a lambda captures.
            if (adultsCount != null && childCount != null && checkoutDate != null && checkinDate != null) {
                return BookingSubmittedDetails(property.propertyId, property.name, adultsCount!!, childCount!!,
                    checkoutDate!!, checkinDate!!, rate.totalBookingCost.display, rate.totalCashBack.display)
            }
        }
        return null
    }
}
