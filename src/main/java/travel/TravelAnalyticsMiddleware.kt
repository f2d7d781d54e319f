/*
 * Turns travel Redux actions into analytics events. Every action first goes on to the next
 * middleware or reducer, then the updated app state is read and matched against the action type to
 * choose one tracker call. A few fields carry context between actions. A search start records its
 * location name and time, and a results-returned count is stored, so that a later SearchResults
 * action can report all three. An opened property is kept as PropertyDetailsOpenedData until an
 * AvailabilityUpdated action sends the full property-details event. Booking confirmation waits for
 * an asynchronous ID before sending its events.
 */
package travel

import androidx.annotation.VisibleForTesting
import analytics.events.TravelAnalyticsTracker
import app.deeplink2.DateFormatter
import app.travel.dates.TravelSearchHelper
import dosh.core.Location
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.analytics.BookingCancellationTrackingSource
import dosh.core.authentication.AuthService
import dosh.core.model.TrackingSource
import dosh.core.model.TravelShareSource
import com.solsaren.client.analytics.TravelAnalyticsService.CheckoutOrigin
import com.solsaren.client.analytics.TravelAnalyticsService.MyBookingsOrigin
import dosh.core.model.travel.TravelPropertyAmenityFilter
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeStatus
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import dosh.core.model.travel.TravelPropertyRateChangeAlert
import dosh.core.model.travel.TravelPropertyRatePromoCodeStatus
import dosh.core.redux.appstate.AppState
import rx.support.BaseSubscriber
import redux.Action
import java.text.DateFormat
import java.util.TimeZone
import kotlin.math.min
import org.joda.time.DateTime

/**
 * Has the middleware shape (dispatch, getState) -> (next) -> (action) handler. The instance holds
 * mutable tracking context, so one instance should serve one store.
 */
class TravelAnalyticsMiddleware(
    private val analyticsService: TravelAnalyticsTracker,
    authService: AuthService<out Any>
) : Function2<Function1<Action, Unit>, Function0<AppState?>, Function1<Function1<Action, Unit>, Function1<Action, Unit>>> {

    /**
     * Only trackBookingResult uses this, to fetch the ID attached to confirmed bookings.
     */
    private val authService = authService as AuthService<Any>
    /**
     * Set together with lastSearchStartedAt by recordSearchStart. trackSearchResults sends nothing
     * while either is null.
     */
    private var lastSearchLocationName: String? = null
    private var lastSearchStartedAt: DateTime? = null
    /**
     * Holds the resultsReturned value of the latest SearchResultsReturned action. It is passed as
     * the index argument of trackSearchResults and is required there.
     */
    private var featuredIndex: Int? = null
    /**
     * Set when a property is opened (featured or regular) and read when availability arrives. It
     * is replaced on each open and never reset to null here, so it keeps the last opened property.
     */
    private var propertyDetailsData: PropertyDetailsOpenedData? = null

    /**
     * Formats check-in and check-out dates for search, property details and booking events. It is
     * created on first use.
     */
    private val searchDateFormat: DateFormat by lazy {
        DateFormatter.formatDate(DateFormatter.DatePattern.HOTEL_SEARCH)
    }

    /**
     * Used only for the search start timestamp, and fixed to UTC so the reported time does not
     * depend on the device zone.
     */
    private val analyticsDateFormat: DateFormat by lazy {
        DateFormatter.formatDate(DateFormatter.DatePattern.HOTEL_SEARCH_ANALYTICS).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * The dispatch argument is never used, so this middleware only observes actions and never
     * dispatches its own.
     */
    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState?): ((Action) -> Unit) -> (Action) -> Unit {
        return { next ->
            actionHandler@{ action ->
                next(action)
                // next(action) runs first, so state() already reflects the reducers' handling of
                // this action. If no state is available the action still passes through, but
                // nothing is tracked.
                val s = state() ?: return@actionHandler
                when (action) {
                    is TravelSearchAction2.DefaultSearchAction -> trackSearchStarted(s)
                    is TravelSearchAction2.FeaturedLocationSearchAction -> trackFeaturedSearchStarted(
                        s,
                        action.location,
                        action.locationName
                    )
                    is TravelPropertyAction.PropertySelected -> openFeaturedProperty(
                        s,
                        action.propertyId,
                        action.propertyName,
                        action.index
                    )
                    is TravelAction.SearchResultsReturned -> {
                        // Only stored here, with no event sent; it completes the context that the
                        // following SearchResults action needs.
                        featuredIndex = action.resultsReturned
                    }
                    is TravelAction.SearchResults -> trackSearchResults(
                        action.sessionId,
                        action.resultsWithPricing,
                        action.resultsSoldOut,
                        action.didReturnError
                    )
                    is TravelAction.SearchCleared -> trackMapOpened(s)
                    is TravelAction.FiltersCleared -> trackFiltersCleared(s)
                    is TravelAction.SearchFiltersChanged -> trackSortAndFilter(
                        s,
                        action.sortBy,
                        action.rating,
                        action.amenities,
                        action.name,
                        action.priceDisplayType
                    )
                    is TravelAction.PropertySelected -> openProperty(
                        s,
                        action.propertyId,
                        action.propertyName,
                        action.source,
                        action.index
                    )
                    is TravelAction.AvailabilityUpdated -> trackSoldOutSearch(
                        s,
                        action.isSoldOut,
                        action.source
                    )
                    is TravelAction.ResultsRequested -> trackPropertyDetailsSelected(s)
                    is TravelAction.ResultsRefreshed -> trackComparableRatesShown(s)
                    is TravelBookingAction.BeginBooking -> trackCheckout(s, action.origin)
                    is TravelAction.PropertyAvailabilityChanged -> trackAvailabilityChange(
                        s,
                        action.source,
                        action.propertyId,
                        action.availabilityStatus,
                        action.gateway
                    )
                    is TravelAction.BookingsRequested -> trackPropertyOpened(s)
                    is TravelAction.BookingsRefreshed -> trackPropertyAmenitiesOpened(s)
                    is TravelAction.SortReset -> trackPropertyShared(s)
                    is TravelAction.RatesRequested -> trackRateSelected(s)
                    is TravelAction.SearchExpanded -> trackPropertyDirections(s)
                    is TravelAction.SearchCollapsed -> trackPropertyWishlisted(s)
                    is TravelBookingAction.BookingStatusUpdated -> trackBookingResult(
                        s,
                        action.status
                    )
                    is TravelAction.TravelOriginSelected -> trackCheckoutBonus(s, action.origin)
                    is TravelAction.MyBookingsCounted -> trackMyBookings(
                        action.myBookingsOrigin,
                        action.numberUpcomingBookings,
                        action.numberPastBookings,
                        action.numberCancelledBookings,
                        action.sessionId
                    )
                    is TravelAction.RateChangeAlertSet -> trackRateChangeAlert(
                        s,
                        action.rateChangeAlert
                    )
                    is TravelAction.SearchRetried -> trackPropertyLocationViewed(s)
                    is TravelAction.SearchStopped -> trackRatesViewed(s)
                    is TravelAction.BookingCancelled -> trackSearchReset()
                    is TravelAction.CancellationTracked -> trackBookingCancelled(action.source)
                    is TravelAction.BookingShared -> trackBookingShared(
                        action.bookingId,
                        action.source,
                        action.sharePlatform
                    )
                    is TravelAction.PromoCodeApplied -> trackPromoCode(
                        action.sessionId,
                        action.promoCode,
                        action.status,
                        action.amount
                    )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Records nothing when the featured state has no search context, which leaves any earlier
     * propertyDetailsData in place.
     */
    private fun openFeaturedProperty(
        state: AppState,
        propertyId: String,
        propertyName: String,
        propertyIndex: Int
    ) {
        // The session ID comes from the featured search context rather than TravelSearchHelper,
        // and the source is always FEATURED.
        state.authAwareTravelAppState.featuredAppState.searchContext?.let {
            propertyDetailsData = PropertyDetailsOpenedData(
                it.searchSessionId,
                propertyId,
                propertyName,
                TrackingSource.FEATURED,
                propertyIndex
            )
        }
    }

    /**
     * Unlike the featured path, this always replaces propertyDetailsData, with a session ID from
     * TravelSearchHelper and an index that may be null.
     */
    private fun openProperty(
        state: AppState,
        propertyId: String,
        propertyName: String,
        source: TrackingSource,
        propertyIndex: Int?
    ) {
        propertyDetailsData = PropertyDetailsOpenedData(
            TravelSearchHelper.getSearchSessionId(state),
            propertyId,
            propertyName,
            source,
            propertyIndex
        )
    }

    /**
     * Called only after a search event was actually sent, so the stored name and time describe a
     * tracked search.
     */
    private fun recordSearchStart(locationName: String) {
        lastSearchLocationName = locationName
        lastSearchStartedAt = DateTime.now()
    }

    /**
     * Maps BookingsRequested to trackAddCard with the current search session ID.
     */
    private fun trackPropertyOpened(state: AppState) {
        analyticsService.trackAddCard(TravelSearchHelper.getSearchSessionId(state))
    }

    private fun trackBookingCancelled(source: BookingCancellationTrackingSource) {
        analyticsService.trackCancellationTab(source)
    }

    /**
     * Triggered by TravelOriginSelected, and sends a bookingDetails event for the given origin.
     */
    private fun trackCheckoutBonus(
        state: AppState,
        origin: TravelAnalyticsTracker.BookingDetailsOrigin
    ) {
        // A session ID is attached only when the details were reached from checkout; every other
        // origin sends null.
        val sessionId = when (origin) {
            TravelAnalyticsTracker.BookingDetailsOrigin.CHECKOUT -> TravelSearchHelper.getSearchSessionId(state)
            else -> null
        }
        // The bonus comes from the selected booking in my-bookings state. A missing booking, bonus
        // or cash back reports 0.
        val cashBackBonus =
            state.authAwareTravelAppState.myBookingsAppState.selectedBooking?.cashBackBonus
        analyticsService.trackBookingDetails(origin, sessionId, cashBackBonus?.cashBack?.analyticAmount ?: 0)
    }

    /**
     * Sends nothing when no property is loaded in the details state.
     */
    private fun trackPropertyShared(state: AppState) {
        state.authAwareTravelAppState.propertyDetailsAppState.property?.let {
            analyticsService.trackBookingConditions(
                TravelSearchHelper.getSearchSessionId(state),
                it.propertyId
            )
        }
    }

    /**
     * Only a confirmed booking carries booking details and a user ID. Pending and bookable
     * statuses send nothing, and every other status sends a bare bookingSubmitted.
     */
    private fun trackBookingResult(state: AppState, resultStatus: TravelPropertyBookingStatus) {
        when (resultStatus) {
            TravelPropertyBookingStatus.CONFIRMED -> {
                // Returns null when the property, rate, guest counts or a two-date range is
                // missing; in that case no confirmation event is sent at all.
                val details = buildBookingData(state)
                details?.let { booking ->
                    authService.getID().subscribe(object : BaseSubscriber<String>() {
                        // Runs asynchronously once the ID arrives, and both events use it. The
                        // session ID is read from the state captured when the action was handled,
                        // not from a newer state.
                        override fun onSuccess(result: String) {
                            val sessionId = TravelSearchHelper.getSearchSessionId(state)
                            analyticsService.bookingSubmitted(sessionId, resultStatus, booking, result)
                            analyticsService.trackBookingConfirmed(sessionId, result, booking.refundable)
                        }
                    })
                }
            }
            TravelPropertyBookingStatus.PENDING,
            TravelPropertyBookingStatus.BOOKABLE -> Unit
            else -> analyticsService.bookingSubmitted(
                TravelSearchHelper.getSearchSessionId(state),
                resultStatus
            )
        }
    }

    /**
     * Maps SearchCollapsed to a checkout-confirmation-abandon event for the loaded property.
     */
    private fun trackPropertyWishlisted(state: AppState) {
        state.authAwareTravelAppState.propertyDetailsAppState.property?.let {
            analyticsService.trackCheckoutConfirmationAbandon(
                TravelSearchHelper.getSearchSessionId(state),
                it.propertyId
            )
        }
    }

    private fun trackMapOpened(state: AppState) {
        analyticsService.trackFilterClicked(TravelSearchHelper.getSearchSessionId(state))
    }

    /**
     * Requires both a loaded property and a booking rate. The bonus amount defaults to 0 when the
     * rate has no cash back bonus.
     */
    private fun trackRateSelected(state: AppState) {
        val property = state.authAwareTravelAppState.propertyDetailsAppState.property
        val rate = state.authAwareTravelAppState.bookingAppState.rate
        if (property != null && rate != null) {
            analyticsService.trackCheckoutConfirmation(
                TravelSearchHelper.getSearchSessionId(state),
                property.propertyId,
                rate.cashBackBonus?.cashBack?.analyticAmount ?: 0
            )
        }
    }

    private fun trackFiltersCleared(state: AppState) {
        analyticsService.trackMapView(TravelSearchHelper.getSearchSessionId(state))
    }

    /**
     * Maps SearchExpanded to a checkout-abandon event. Nothing is sent without a loaded property.
     */
    private fun trackPropertyDirections(state: AppState) {
        state.authAwareTravelAppState.propertyDetailsAppState.property?.let {
            analyticsService.trackCheckoutAbandon(
                TravelSearchHelper.getSearchSessionId(state),
                it.propertyId
            )
        }
    }

    /**
     * Sends nothing unless the property has a location. The non-null assertion below relies on the
     * property having just yielded that location.
     */
    private fun trackPropertyLocationViewed(state: AppState) {
        state.authAwareTravelAppState.propertyDetailsAppState.property?.location?.let {
            analyticsService.trackPropertyMap(
                TravelSearchHelper.getSearchSessionId(state),
                state.authAwareTravelAppState.propertyDetailsAppState.property!!.propertyId,
                it.lat,
                it.lon
            )
        }
    }

    /**
     * Reports how many rates are loaded for the property, which may be 0.
     */
    private fun trackRatesViewed(state: AppState) {
        val property = state.authAwareTravelAppState.propertyDetailsAppState.property
        if (property != null) {
            val num = state.authAwareTravelAppState.propertyDetailsAppState.rates.size
            analyticsService.trackAllRooms(
                TravelSearchHelper.getSearchSessionId(state),
                property.propertyId,
                num
            )
        }
    }

    /**
     * Passes the action's values through, adding only the current search session ID.
     */
    private fun trackAvailabilityChange(
        state: AppState,
        source: TravelAnalyticsTracker.AvailabilityChangeSource,
        propertyId: String,
        availabilityStatus: TravelPropertyAvailabilityChangeStatus,
        gateway: String?
    ) {
        analyticsService.trackAvailabilityChanged(
            TravelSearchHelper.getSearchSessionId(state),
            source,
            propertyId,
            availabilityStatus,
            gateway
        )
    }

    /**
     * The total booking cost is truncated to Int, while the cash back values use their analytic
     * amounts.
     */
    private fun trackCheckout(state: AppState, origin: CheckoutOrigin) {
        val property = state.authAwareTravelAppState.propertyDetailsAppState.property
        val rate = state.authAwareTravelAppState.bookingAppState.rate
        if (property != null && rate != null) {
            analyticsService.trackCheckout(
                TravelSearchHelper.getSearchSessionId(state),
                property.propertyId,
                rate.totalBookingCost.amount.toInt(),
                rate.totalCashBack.analyticAmount,
                origin,
                rate.cashBackBonus?.cashBack?.analyticAmount ?: 0,
                rate.refundable
            )
        }
    }

    /**
     * Sends the property-details event for the last opened property once availability is known. It
     * does nothing if no property was opened.
     */
    private fun trackSoldOutSearch(
        state: AppState,
        isSoldOut: Boolean,
        trackingSource: TrackingSource?
    ) {
        if (propertyDetailsData != null) {
            // A non-null source from the action overwrites the stored one, even when the event
            // below is then skipped for lack of dates.
            trackingSource?.let {
                propertyDetailsData = propertyDetailsData!!.copy(source = it)
            }
            val searchAppState = state.authAwareTravelAppState.searchAppState
            val featuredAppState = state.authAwareTravelAppState.featuredAppState

            val propertyRates = state.authAwareTravelAppState.propertyDetailsAppState.rates
            var lowestRate = 0L
            var loyaltyPoints = 0
            // Finds the cheapest average nightly rate and takes its total cash back, with 0
            // meaning nothing found yet. For example, nightly costs 120, 95 and 110 give
            // lowestRate 95 and that rate's cash back. Because the comparison is strict, the first
            // of equal rates wins.
            for (rate in propertyRates) {
                if (lowestRate == 0L || lowestRate > rate.avgNightlyCost.amount) {
                    lowestRate = rate.avgNightlyCost.amount
                    loyaltyPoints = rate.totalCashBack.analyticAmount
                }
            }

            // Missing guest counts are reported as 0 adults and 0 children, not used as a reason
            // to skip.
            val pair = TravelSearchHelper.getGuestCounts(searchAppState, featuredAppState)
            val adults = pair?.first ?: 0
            val children = pair?.second ?: 0
            val dateRange = TravelSearchHelper.getDateRange(searchAppState, featuredAppState, true)
            val nightCount = TravelSearchHelper.getNightCount(dateRange)

            // With fewer than two dates both stay null and no event is sent. Otherwise the first
            // and last dates of the range are used, so the range may hold every night in between.
            var startDate: String? = null
            var endDate: String? = null
            if (dateRange.size >= 2) {
                startDate = searchDateFormat.format(dateRange.first())
                endDate = searchDateFormat.format(dateRange.last())
            }

            val items = TravelSearchHelper.buildRateItems(
                false,
                propertyRates
            )
            // Limits the rates to as many as buildRateItems produced. For example, 3 items and 5
            // rates consider only the first 3.
            val rateList = propertyRates.subList(0, min(items.size, propertyRates.size))
            // Keeps the cash back bonus of the last listed rate that has one
            var bonusLoyaltyPoints = 0
            rateList.map { rate ->
                rate.cashBackBonus?.cashBack?.let { bonusLoyaltyPoints = it.analyticAmount }
            }
            if (startDate != null && endDate != null) {
                analyticsService.trackPropertyDetails(
                    propertyDetailsData!!.searchSessionId,
                    propertyDetailsData!!.propertyId,
                    propertyDetailsData!!.propertyName,
                    propertyDetailsData!!.source,
                    propertyDetailsData!!.propertyIndex,
                    isSoldOut,
                    lowestRate,
                    loyaltyPoints,
                    adults,
                    children,
                    nightCount,
                    startDate,
                    endDate,
                    bonusLoyaltyPoints
                )
            }
        }
    }

    /**
     * ResultsRequested becomes a photo-gallery event for the loaded property's ID.
     */
    private fun trackPropertyDetailsSelected(state: AppState) {
        state.authAwareTravelAppState.propertyDetailsAppState.property?.propertyId?.let {
            analyticsService.trackPhotoGallery(TravelSearchHelper.getSearchSessionId(state), it)
        }
    }

    /**
     * Only the first rate's comparable list is counted. No event is sent when there are no rates
     * or that list is null.
     */
    private fun trackComparableRatesShown(state: AppState) {
        val property = state.authAwareTravelAppState.propertyDetailsAppState.property
        val rates = state.authAwareTravelAppState.propertyDetailsAppState.rates
        if (property != null && rates.isNotEmpty()) {
            rates[0].comparablePropertyRates?.let {
                analyticsService.trackRateCompare(
                    TravelSearchHelper.getSearchSessionId(state),
                    property.propertyId,
                    it.size
                )
            }
        }
    }

    /**
     * Compares the rate currently in booking state with the rate carried by the alert. Nothing is
     * sent if no booking rate is set.
     */
    private fun trackRateChangeAlert(
        state: AppState,
        rateChangeAlert: TravelPropertyRateChangeAlert
    ) {
        state.authAwareTravelAppState.bookingAppState.rate?.let {
            val cashBackAmount = it.totalCashBack.analyticAmount
            val newCashBackAmount = rateChangeAlert.rate.totalCashBack.analyticAmount

            // Despite the names, these are average nightly costs, not totals. The night count is
            // passed alongside them.
            val currentTotalBookingAmount = it.avgNightlyCost.amount
            val newTotalBookingAmount = rateChangeAlert.rate.avgNightlyCost.amount
            val nights = TravelSearchHelper.getNightCount(
                TravelSearchHelper.getDateRange(
                    state.authAwareTravelAppState.searchAppState,
                    state.authAwareTravelAppState.featuredAppState,
                    true
                )
            )
            analyticsService.trackRateChanged(
                cashBackAmount,
                newCashBackAmount,
                currentTotalBookingAmount,
                newTotalBookingAmount,
                nights
            )
        }
    }

    /**
     * BookingCancelled is mapped to the recommended-rate-fallback event, which carries no
     * arguments.
     */
    private fun trackSearchReset() {
        analyticsService.trackRecommendedRateFallback()
    }

    /**
     * BookingsRefreshed is mapped to a resort-fees event for the loaded property.
     */
    private fun trackPropertyAmenitiesOpened(state: AppState) {
        state.authAwareTravelAppState.propertyDetailsAppState.property?.let {
            analyticsService.trackResortFees(
                TravelSearchHelper.getSearchSessionId(state),
                it.propertyId
            )
        }
    }

    /**
     * Sends only when a search start was recorded and a results count was stored. The start time
     * is formatted in UTC.
     */
    private fun trackSearchResults(
        sessionId: String,
        resultsWithPricing: Int,
        resultsSoldOut: Int,
        didReturnError: Boolean
    ) {
        lastSearchLocationName?.also { locationName ->
            featuredIndex?.also { index ->
                lastSearchStartedAt?.also { time ->
                    analyticsService.trackSearchResults(
                        sessionId,
                        locationName,
                        index,
                        resultsWithPricing,
                        resultsSoldOut,
                        didReturnError,
                        analyticsDateFormat.format(time.toDate())
                    )
                }
            }
        }
    }

    private fun trackBookingShared(
        bookingId: String,
        source: TravelShareSource,
        sharePlatform: String?
    ) {
        analyticsService.trackBookingShare(bookingId, source, sharePlatform)
    }

    /**
     * Needs a search location and at least two selected dates; otherwise nothing is tracked and no
     * search start is recorded. The final false marks the search as non-featured.
     */
    private fun trackSearchStarted(state: AppState) {
        val searchAppState = state.authAwareTravelAppState.searchAppState
        val searchLocation = searchAppState.searchLocation
        return if (searchAppState.selectedDates.size >= 2 && searchLocation != null) {
            val startDate = searchDateFormat.format(searchAppState.selectedDates.first())
            val endDate = searchDateFormat.format(searchAppState.selectedDates.last())
            analyticsService.trackSearch(
                searchLocation.location.lat,
                searchLocation.location.lon,
                searchLocation.name,
                startDate,
                endDate,
                searchAppState.adultsCount,
                searchAppState.childCount,
                false
            )
            // Recorded after trackSearch so the following results event can reference this search.
            recordSearchStart(searchLocation.name)
        } else {
            Unit
        }
    }

    /**
     * The location and name come from the action, but the dates and guest counts come from the
     * featured search context. Nothing is sent unless the search state has a featured index and a
     * context exists.
     */
    private fun trackFeaturedSearchStarted(
        state: AppState,
        location: Location,
        locationName: String
    ) {
        val featuredAppState = state.authAwareTravelAppState.featuredAppState
        val featuredLocation = state.authAwareTravelAppState.searchAppState.featuredIndex
        featuredLocation?.let { index ->
            featuredAppState.searchContext?.let {
                val startDate = searchDateFormat.format(it.checkIn.toDate())
                val endDate = searchDateFormat.format(it.checkOut.toDate())
                // Here true marks the search as featured, and the featured index from search state
                // is passed along.
                analyticsService.trackFeaturedSearch(
                    location.lat,
                    location.lon,
                    locationName,
                    startDate,
                    endDate,
                    it.adults,
                    it.children,
                    true,
                    index
                )
                recordSearchStart(locationName)
            }
        }
    }

    /**
     * The amenity filters are reduced to their amenity values before sending; the other arguments
     * go through unchanged.
     */
    private fun trackSortAndFilter(
        state: AppState,
        sortBy: TravelSortByType,
        rating: Int,
        amenities: List<TravelPropertyAmenityFilter>,
        name: String,
        priceDisplayType: TravelPriceDisplayType
    ) {
        analyticsService.trackFilterApplied(
            TravelSearchHelper.getSearchSessionId(state),
            sortBy,
            rating,
            amenities.map { it.travelPropertyAmenity },
            name,
            priceDisplayType
        )
    }

    /**
     * Passes the counts straight through. The session ID comes from the action, not the state, and
     * may be null.
     */
    private fun trackMyBookings(
        myBookingsOrigin: MyBookingsOrigin,
        numberUpcomingBookings: Int,
        numberPastBookings: Int,
        numberCancelledBookings: Int,
        sessionId: String?
    ) {
        analyticsService.trackMyBookings(
            myBookingsOrigin,
            numberUpcomingBookings,
            numberPastBookings,
            numberCancelledBookings,
            sessionId
        )
    }

    /**
     * A pass-through that uses the action's own session ID rather than one from state.
     */
    private fun trackPromoCode(
        sessionId: String,
        promoCode: String,
        status: TravelPropertyRatePromoCodeStatus,
        amount: Int
    ) {
        analyticsService.trackPromoCodeEntered(
            sessionId,
            promoCode,
            status,
            amount
        )
    }

    /**
     * Returns null unless the loaded property, booking rate, both guest counts and at least two
     * dates are present. For example, a three-date range uses its first and third dates.
     */
    @VisibleForTesting
    fun buildBookingData(state: AppState): TravelAnalyticsTracker.BookingSubmittedDetails? {
        return state.authAwareTravelAppState.propertyDetailsAppState.property?.let { property ->
            state.authAwareTravelAppState.bookingAppState.rate?.let { rate ->
                val searchAppState = state.authAwareTravelAppState.searchAppState
                val featuredAppState = state.authAwareTravelAppState.featuredAppState

                val pair = TravelSearchHelper.getGuestCounts(searchAppState, featuredAppState)
                val adultGuests = pair?.first
                val childGuests = pair?.second
                val dateRange = TravelSearchHelper.getDateRange(searchAppState, featuredAppState, true)
                var startDate: String? = null
                var endDate: String? = null
                if (dateRange.size >= 2) {
                    // The end date here is the last element of the range, as in
                    // trackSoldOutSearch.
                    startDate = searchDateFormat.format(dateRange[0])
                    endDate = searchDateFormat.format(dateRange.last())
                }
                // Unlike trackSoldOutSearch, missing guest counts give null here instead of
                // defaulting to 0.
                if (adultGuests != null && childGuests != null && startDate != null && endDate != null) {
                    TravelAnalyticsTracker.BookingSubmittedDetails(
                        property.propertyId,
                        property.name,
                        adultGuests,
                        childGuests,
                        startDate,
                        endDate,
                        rate.totalBookingCost.amount.toInt(),
                        rate.totalCashBack.analyticAmount,
                        rate.refundable
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * A snapshot of an opened property that is kept between actions. Only source is later
     * replaced, through copy, when an availability action supplies one.
     */
    data class PropertyDetailsOpenedData(
        val searchSessionId: String,
        val propertyId: String,
        val propertyName: String,
        val source: TrackingSource,
        val propertyIndex: Int?
    )
}
