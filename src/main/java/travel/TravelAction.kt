/*
 * Events of the travel flow, mostly plain data carriers: the base reduce returns Unit and leaves
 * AppState untouched, so only subclasses that override it change state. The two that do,
 * MyBookingsOpened and MyBookingsCounted, set and then clear the bookings origin and session id
 * kept in analyticsAppState under authedAppState.travelAppState.
 */
package travel

import analytics.events.TravelAnalyticsTracker
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.analytics.BookingCancellationTrackingSource
import dosh.core.model.TrackingSource
import dosh.core.model.TravelShareSource
import com.solsaren.client.analytics.TravelAnalyticsService.MyBookingsOrigin
import dosh.core.model.travel.TravelPropertyAmenityFilter
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeStatus
import dosh.core.model.travel.TravelPropertyRateChangeAlert
import dosh.core.model.travel.TravelPropertyRatePromoCodeStatus
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class TravelAction : DoshAction() {
    /**
     * Default no-op: dispatching a subclass without an override changes nothing in AppState, and
     * the action only carries its fields.
     */
    override fun reduce(state: AppState) = Unit

    class SearchResultsReturned(
        val resultsReturned: Int
    ) : TravelAction()

    /**
     * Counts for one search session, with priced and sold-out results as separate Ints plus an
     * error flag; none of it is stored in AppState.
     */
    class SearchResults(
        val sessionId: String,
        val resultsWithPricing: Int,
        val resultsSoldOut: Int,
        val didReturnError: Boolean
    ) : TravelAction()

    object SearchCleared : TravelAction()

    object FiltersCleared : TravelAction()

    class SearchFiltersChanged(
        val sortBy: TravelSortByType,
        val rating: Int,
        val amenities: List<TravelPropertyAmenityFilter>,
        val name: String,
        val priceDisplayType: TravelPriceDisplayType
    ) : TravelAction()

    class PropertySelected(
        val propertyId: String,
        val propertyName: String,
        val source: TrackingSource,
        val index: Int? = null
    ) : TravelAction()

    class AvailabilityUpdated(
        val isSoldOut: Boolean,
        val source: TrackingSource?
    ) : TravelAction()

    object ResultsRequested : TravelAction()
    object ResultsRefreshed : TravelAction()
    object SearchRetried : TravelAction()
    object SearchStopped : TravelAction()

    class PropertyAvailabilityChanged(
        val source: TravelAnalyticsTracker.AvailabilityChangeSource,
        val propertyId: String,
        val availabilityStatus: TravelPropertyAvailabilityChangeStatus,
        val gateway: String?
    ) : TravelAction()

    object BookingsRequested : TravelAction()
    object BookingsRefreshed : TravelAction()

    object SortReset : TravelAction()

    object RatesRequested : TravelAction()

    object SearchExpanded : TravelAction()

    object SearchCollapsed : TravelAction()

    class TravelOriginSelected(val origin: TravelAnalyticsTracker.BookingDetailsOrigin) : TravelAction()

    /**
     * sessionId defaults to null, so opening without one also wipes any session id stored by an
     * earlier MyBookingsOpened.
     */
    class MyBookingsOpened(val origin: MyBookingsOrigin, val sessionId: String? = null) : TravelAction() {
        override fun reduce(state: AppState) {
            // This reads authedAppState.travelAppState, not the authAwareTravelAppState used by
            // the brand-message and featured actions.
            state.authedAppState.travelAppState.analyticsAppState.also { analyticsAppState ->
                analyticsAppState.myBookingsOrigin = origin
                analyticsAppState.sessionId = sessionId
            }
        }
    }

    class MyBookingsCounted(
        val myBookingsOrigin: MyBookingsOrigin,
        val numberUpcomingBookings: Int,
        val numberPastBookings: Int,
        val numberCancelledBookings: Int,
        val sessionId: String?
    ) : TravelAction() {
        /**
         * Resets the origin and session id that MyBookingsOpened stored, ignoring this action's
         * own myBookingsOrigin and sessionId fields. It should follow MyBookingsOpened, since only
         * a later Opened sets the values again.
         */
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.analyticsAppState.also { analyticsAppState ->
                analyticsAppState.myBookingsOrigin = null
                analyticsAppState.sessionId = null
            }
        }
    }

    class RateChangeAlertSet(val rateChangeAlert: TravelPropertyRateChangeAlert) : TravelAction()

    object BookingCancelled : TravelAction()

    class CancellationTracked(val source: BookingCancellationTrackingSource) : TravelAction()

    class BookingShared(
        val bookingId: String,
        val source: TravelShareSource,
        val sharePlatform: String?
    ) : TravelAction()

    /**
     * Since reduce is the inherited no-op, the promo status and amount are carried by the action
     * but not kept in AppState.
     */
    class PromoCodeApplied(
        val sessionId: String,
        val promoCode: String,
        val status: TravelPropertyRatePromoCodeStatus,
        val amount: Int
    ) : TravelAction()
}
