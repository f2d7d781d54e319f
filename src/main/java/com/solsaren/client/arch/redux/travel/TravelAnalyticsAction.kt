/*
 * Defines the set of travel analytics events sent through the redux store as DoshAction
 * subclasses, each carrying the data for one tracked event. Most inherit the empty reduce and
 * leave state alone. Only PrepareMyBookingsOpenedEvent and MyBookingsOpened change
 * TravelAnalyticsAppState, and they work as a pair. The prepare event stores the My Bookings
 * origin and session id, and MyBookingsOpened later clears both, so the stored values live only
 * between those two dispatches.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeStatus
import com.solsaren.client.model.travel.TravelSortByType

/**
 * Being sealed, every subtype is declared here, so a Kotlin when over these actions can be
 * exhaustive without an else branch.
 */
sealed class TravelAnalyticsAction : DoshAction() {

    // Analytics actions leave the app state unchanged unless they override this.
    override fun reduce(state: AppState) {
    }

    /**
     * Events with no payload are objects, so each dispatch reuses the one shared instance.
     */
    object TravelClickedAction : TravelAnalyticsAction()

    class RateSearchStarted(val resultsReturned: Int) : TravelAnalyticsAction()

    class SearchCompletedAction(
        val sessionId: String,
        val resultsWithPricing: Int,
        val resultsSoldOut: Int,
        val didReturnError: Boolean
    ) : TravelAnalyticsAction()

    object MapClickedAction : TravelAnalyticsAction()

    object FilterClickedAction : TravelAnalyticsAction()

    class FiltersAppliedAction(
        val sortBy: TravelSortByType,
        val rating: Int,
        val amenities: List<TravelPropertyAmenity>,
        val name: String
    ) : TravelAnalyticsAction()

    /**
     * The index defaults to null, so callers may omit the list position.
     */
    class PropertyClicked(
        val propertyId: String,
        val source: TravelAnalyticsService.TrackingSource,
        val index: Int? = null
    ) : TravelAnalyticsAction()

    /**
     * The source is nullable here, unlike in PropertyClicked, so rates can be reported without a
     * known tracking source.
     */
    class PropertyRatesReady(
        val isSoldOut: Boolean,
        val source: TravelAnalyticsService.TrackingSource?
    ) : TravelAnalyticsAction()

    object PropertyGalleryOpenedAction : TravelAnalyticsAction()

    object PropertyRateComparisonOpenedAction : TravelAnalyticsAction()

    object PropertyReviewsOpenedAction : TravelAnalyticsAction()

    object PropertyMapOpenedAction : TravelAnalyticsAction()

    object PropertyAllRoomsOpenedAction : TravelAnalyticsAction()

    class PropertyAvailabilityChanged(
        val source: TravelAnalyticsService.BookingStatusTrackingSource,
        val propertyId: String,
        val availabilityStatus: TravelPropertyAvailabilityChangeStatus,
        val gateway: String?
    ) : TravelAnalyticsAction()

    object AddCardAction : TravelAnalyticsAction()

    object ResortFeesOpenedAction : TravelAnalyticsAction()

    object BookingPolicyOpenedAction : TravelAnalyticsAction()

    object BookingConfirmationOpenedAction : TravelAnalyticsAction()

    object BookingFormAbandonedAction : TravelAnalyticsAction()

    object BookingConfirmationAbandonedAction : TravelAnalyticsAction()

    class BookingDetailsOpened(
        val origin: TravelAnalyticsService.BookingDetailsOrigin
    ) : TravelAnalyticsAction()

    /**
     * The sessionId defaults to null, and reduce writes it unconditionally, so a dispatch without
     * one also erases any session id stored earlier.
     */
    class PrepareMyBookingsOpenedEvent(
        val origin: TravelAnalyticsService.MyBookingsOrigin,
        val sessionId: String? = null
    ) : TravelAnalyticsAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.analyticsAppState.myBookingsOrigin = origin
            state.authedAppState.travelAppState.analyticsAppState.sessionId = sessionId
        }
    }

    class MyBookingsOpened(
        val myBookingsOrigin: TravelAnalyticsService.MyBookingsOrigin,
        val numberUpcomingBookings: Int,
        val numberPastBookings: Int,
        val numberCancelledBookings: Int,
        val sessionId: String? = null
    ) : TravelAnalyticsAction() {
        /**
         * Both fields are reset to null whatever this action carries, and its own origin and
         * session id are never written to state.
         */
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.analyticsAppState.myBookingsOrigin = null
            state.authedAppState.travelAppState.analyticsAppState.sessionId = null
        }
    }
}
