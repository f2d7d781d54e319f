/*
 * Holds mutable state for a travel location search: query text, loading and error fields, and
 * result lists.
 */
package dosh.core.redux.appstate.travel

import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationSegment

/**
 * Both lists default to empty rather than null.
 */
data class TravelLocationSearchAppState(
    var searchText: String = "",
    var loading: Boolean = false,
    var error: Throwable? = null,
    var locationSegments: List<SearchLocationSegment> = emptyList(),
    var recentLocations: List<SearchLocation> = emptyList()
)
