/*
 * Defines the redux actions that change location state: each action is routed from the whole
 * AppState down to its LocationAppState slice and mutates that slice in place.
 */
package app.location3

import dosh.core.redux.DoshAction
import dosh.core.redux.LocationAppState
import dosh.core.redux.appstate.Address
import dosh.core.redux.appstate.AppState

sealed class LocationAction : DoshAction() {

    /**
     * Narrows the app-wide reduce to the location slice, so subclasses only ever see
     * LocationAppState.
     */
    override fun reduce(state: AppState) {
        reduce(state.locationAppState)
    }

    abstract fun reduce(state: LocationAppState)

    object NoOp : LocationAction() {
        override fun reduce(state: LocationAppState) {}
    }


    data class PermissionChange(private val granted: Boolean) : LocationAction() {
        override fun reduce(state: LocationAppState) {
            state.locationPermissionGranted = granted
            // A revoked permission also clears the last known location and address, so no earlier
            // position outlives the permission.
            if (!granted) {
                state.usersLastKnownLocation = null
                state.usersLastKnownAddress = null
            }
        }
    }

    class SettingsEnabled(private val enabled: Boolean) : LocationAction() {

        /**
         * Equality matches data-class behaviour: two SettingsEnabled are equal exactly when their
         * flags match, and hashCode maps true to 1 and false to 0 to stay consistent with it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SettingsEnabled) return false

            return enabled == other.enabled
        }

        override fun hashCode(): Int {
            return if (enabled) 1 else 0
        }

        override fun reduce(state: LocationAppState) {
            state.locationSettingsEnabled = enabled
        }

        override fun toString(): String {
            return "SettingsEnabled(enabled=$enabled)"
        }
    }

    data class AddressUpdated(private val address: Address?) : LocationAction() {
        override fun reduce(state: LocationAppState) {
            // A null address is stored as is, which clears any previously stored address.
            state.usersLastKnownAddress = address
        }
    }
}
