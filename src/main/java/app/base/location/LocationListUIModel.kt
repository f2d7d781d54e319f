/*
 * Holds an immutable snapshot of the location list state: visibility flags, the search segments to
 * list, and an optional address string.
 */
package app.base.location

import dosh.core.model.SearchLocationSegment

data class LocationListUIModel(
      val listVisible: Boolean,
      val showCurrentLocation: Boolean,
      val needsLocationPermissions: Boolean,
      val locationServicesDisabled: Boolean,
      val showDivider: Boolean,
      val items: List<SearchLocationSegment>,
      val userAddress: String?
)
