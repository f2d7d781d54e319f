/*
 * Defines the location actions, each of which reduces by mutating the location slice of the app
 * state in place. The base reduce narrows the whole AppState to that slice, so subclasses only see
 * LocationAppState.
 */
package com.solsaren.client.arch.redux.location

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.location.model.Address
import com.solsaren.client.location.model.Location

sealed class LocationAction : DoshAction() {
    override fun reduce(state: AppState) {
        reduce(state.locationAppState)
    }

    abstract fun reduce(state: LocationAppState)


    /**
     * Its reducer leaves the state untouched, so any effect of this action lies outside reduction.
     */
    object Refresh: LocationAction() {
        override fun reduce(state: LocationAppState) {
        }
    }
    data class PermissionChange(val granted: Boolean): LocationAction() {

        override fun reduce(state: LocationAppState) {
            state.locationPermissionGranted = granted
            // Revoking permission also clears the last known location and address, so no stale
            // position stays in state. Granting keeps whatever is stored.
            if (!granted) {
                state.usersLastKnownLocation = null
                state.usersLastKnownAddress = null
            }
        }
    }


    data class SettingsEnabled(val enabled: Boolean): LocationAction() {
        override fun reduce(state: LocationAppState) {
            state.locationSettingsEnabled = enabled
        }
    }

    data class LocationUpdated(val location: Location): LocationAction() {
        override fun reduce(state: LocationAppState) {
            state.usersLastKnownLocation = location
        }

    }

    data class AddressUpdated(val address: Address): LocationAction() {
        override fun reduce(state: LocationAppState) {
            state.usersLastKnownAddress = address
        }

    }
}
