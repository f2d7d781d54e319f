/*
 * Location actions apply the app-wide reduce to the location slice of state only.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.redux.DoshAction
import dosh.core.redux.LocationAppState
import dosh.core.redux.appstate.AppState

sealed class CoreLocationAction : DoshAction() {

    abstract fun reduce(state: LocationAppState)

    override fun reduce(state: AppState) {
        reduce(state.locationAppState)
    }

    data class LocationUpdated(val location: Location) : CoreLocationAction() {

        override fun reduce(state: LocationAppState) {
            // The newest update always replaces the stored location; earlier values are not kept.
            state.usersLastKnownLocation = location
        }
    }
}
