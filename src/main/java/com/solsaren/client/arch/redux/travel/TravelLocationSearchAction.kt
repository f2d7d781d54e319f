/*
 * Location-search actions whose reduce methods rewrite the mutable locationSearchAppState. A
 * search stores the text and sets the loading flag. A response or an error ends loading, with
 * either segments or an error. Reset and UpdateRecentLocations manage the recent-locations list.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.SearchLocation
import com.solsaren.client.model.SearchLocationSegment

sealed class TravelLocationSearchAction : DoshAction() {
    object Reset : TravelLocationSearchAction() {
        override fun reduce(state: AppState) {
            // Replaces the whole state with a new instance and carries over only recentLocations,
            // so search text, results, loading and error go back to the constructor defaults.
            state.authedAppState.travelAppState.locationSearchAppState = TravelLocationSearchAppState(recentLocations = state.authedAppState.travelAppState.locationSearchAppState.recentLocations)
        }
    }

    /**
     * Segments and error are cleared up front, so no earlier results or error remain while loading
     * is true.
     */
    class SearchAction(val text: String) : TravelLocationSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.locationSearchAppState.searchText = text
            state.authedAppState.travelAppState.locationSearchAppState.loading = true
            state.authedAppState.travelAppState.locationSearchAppState.error = null
            state.authedAppState.travelAppState.locationSearchAppState.locationSegments = emptyList()
        }
    }

    class SearchResponseAction(val locationSegments: List<SearchLocationSegment>) : TravelLocationSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.locationSearchAppState.loading = false
            state.authedAppState.travelAppState.locationSearchAppState.error = null
            state.authedAppState.travelAppState.locationSearchAppState.locationSegments = locationSegments
        }
    }

    /**
     * Like the response, this ends loading, but it stores the error and leaves segments empty.
     */
    class SearchErrorAction(val error: Throwable) : TravelLocationSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.locationSearchAppState.loading = false
            state.authedAppState.travelAppState.locationSearchAppState.error = error
            state.authedAppState.travelAppState.locationSearchAppState.locationSegments = emptyList()
        }
    }

    /**
     * Replaces the stored list exactly as given, with no merging or de-duplication.
     */
    class UpdateRecentLocations(val recentLocations: List<SearchLocation>) : TravelLocationSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.locationSearchAppState.recentLocations = recentLocations
        }
    }
}
