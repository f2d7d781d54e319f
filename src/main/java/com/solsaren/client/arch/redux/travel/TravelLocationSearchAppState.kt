/*
 * Mutable data class for location-search state, whose defaults describe an idle, empty search with
 * no text, no error and no results.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.SearchLocation
import com.solsaren.client.model.SearchLocationSegment

data class TravelLocationSearchAppState(
    var searchText: String = "",
    var loading: Boolean = false,
    var error: Throwable? = null,
    var locationSegments: List<SearchLocationSegment> = emptyList(),
    var recentLocations: List<SearchLocation> = emptyList(),
)
