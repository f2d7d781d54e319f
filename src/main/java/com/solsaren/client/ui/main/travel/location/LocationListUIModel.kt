/*
 * Holds the state of the location list as plain values: visibility flags, the segments to show and
 * an optional user address.
 */
package com.solsaren.client.ui.main.travel.location

import com.solsaren.client.model.SearchLocationSegment

data class LocationListUIModel(
    val listVisible: Boolean,
    val showCurrentLocation: Boolean,
    val needsLocationPermissions: Boolean,
    val locationServicesDisabled: Boolean,
    val showDivider: Boolean,
    val items: List<SearchLocationSegment>,
    val userAddress: String?
)
