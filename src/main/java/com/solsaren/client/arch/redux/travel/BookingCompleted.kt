/*
 * Resets the travel flow after a booking: keeps the searched location, chosen dates and adult and
 * child counts, and replaces the location search, property search, property details and booking
 * states with fresh ones.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState

object BookingCompleted : TravelAction() {
    override fun reduce(state: AppState) {
        val travelSearchAppState = state.authedAppState.travelAppState.searchAppState
        state.authedAppState.travelAppState = state.authedAppState.travelAppState.copy(
            searchAppState = TravelSearchAppState(
                searchLocation = travelSearchAppState.searchLocation,
                selectedDates = travelSearchAppState.selectedDates,
                adultsCount = travelSearchAppState.adultsCount,
                childCount = travelSearchAppState.childCount
            ),
            locationSearchAppState = TravelLocationSearchAppState(),
            propertySearchAppState = TravelPropertySearchAppState(),
            propertyDetailsAppState = TravelPropertyDetailsAppState(),
            bookingAppState = TravelBookingAppState()
        )
    }
}
