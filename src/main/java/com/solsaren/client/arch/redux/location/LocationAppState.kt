/*
 * Holds the mutable location slice, which location actions update in place.
 */
package com.solsaren.client.arch.redux.location

import com.solsaren.client.location.model.Address
import com.solsaren.client.location.model.Location

/**
 * The defaults mean no permission, settings off and no known location or address.
 */
data class LocationAppState(
        var locationPermissionGranted: Boolean = false,
        var locationSettingsEnabled: Boolean = false,
        var usersLastKnownLocation: Location? = null,
        var usersLastKnownAddress: Address? = null
)
