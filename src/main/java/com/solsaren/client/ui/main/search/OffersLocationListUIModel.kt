/*
 * An immutable snapshot of everything the location search list shows, rebuilt by the view model on
 * every store change.
 */
package com.solsaren.client.ui.main.search

import com.solsaren.client.model.SearchLocation

data class OffersLocationListUIModel(
        val listVisible: Boolean,
        val showCurrentLocation: Boolean,
        val needsLocationPermissions: Boolean,
        val locationServicesDisabled: Boolean,
        val showDivider: Boolean,
        val items: List<SearchLocation>,
        val userAddress: String?
)
