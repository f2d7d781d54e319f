/*
 * Reducer actions for the location search screen: each variant writes into the location search
 * slice of the travel state reached through authAwareTravelAppState. A search text action starts a
 * lookup by setting loading and clearing earlier results and errors. A segments action or an error
 * action then clears loading, and the clear action resets those same fields.
 */
package travel

import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationSegment
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState

sealed class LocationSearchAction : DoshAction() {
    abstract fun TravelAppState.applyState()

    /**
     * Runs the variant's applyState with the auth-aware travel state as receiver, so each variant
     * here only ever touches that slice.
     */
    override fun reduce(state: AppState) = state.authAwareTravelAppState.applyState()

    object ClearLocationSearchAction : LocationSearchAction() {
        override fun TravelAppState.applyState() {
            locationSearchAppState.run {
                searchText = ""
                loading = false
                error = null
                // recentLocations is left alone, so recent entries survive a clear.
                locationSegments = listOf()
            }
        }
    }

    class SearchTextAction(val text: String) : LocationSearchAction() {
        override fun TravelAppState.applyState() {
            locationSearchAppState.run {
                searchText = text
                loading = true
                error = null
                locationSegments = listOf()
            }
        }
    }

    class LocationSegmentsAction(private val locationSegments: List<SearchLocationSegment>) : LocationSearchAction() {
        override fun TravelAppState.applyState() {
            locationSearchAppState.run {
                loading = false
                error = null
                // searchText is not touched, so it keeps the text written by SearchTextAction.
                this.locationSegments = this@LocationSegmentsAction.locationSegments
            }
        }
    }

    class LocationSearchErrorAction(private val error: Throwable) : LocationSearchAction() {
        override fun TravelAppState.applyState() {
            locationSearchAppState.run {
                loading = false
                this.error = this@LocationSearchErrorAction.error
                locationSegments = listOf()
            }
        }
    }

    class RecentLocationsAction(private val recentLocations: List<SearchLocation>) : LocationSearchAction() {
        override fun TravelAppState.applyState() {
            locationSearchAppState.run {
                this.recentLocations = this@RecentLocationsAction.recentLocations
            }
        }
    }

    class SelectLocationAction(val searchLocation: SearchLocation) : LocationSearchAction() {
        /**
         * Reducing this leaves the state unchanged.
         */
        override fun TravelAppState.applyState() {}
    }
}
