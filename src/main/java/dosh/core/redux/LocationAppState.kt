/*
 * Holds mutable location facts for AppState: both flags start false, and the last known location
 * and address start null.
 */
package dosh.core.redux

import dosh.core.Location
import dosh.core.redux.appstate.Address

data class LocationAppState(
    var locationPermissionGranted: Boolean = false,

    var locationSettingsEnabled: Boolean = false,

    var usersLastKnownLocation: Location? = null,

    var usersLastKnownAddress: Address? = null
)
