/*
 * Records the place picked in location search as the search location, which BookingCompleted keeps
 * when it resets the travel flow.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.SearchLocation

class LocationSelectedAction(val searchLocation: SearchLocation) : TravelAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.travelAppState.searchAppState.searchLocation = searchLocation
    }
}
