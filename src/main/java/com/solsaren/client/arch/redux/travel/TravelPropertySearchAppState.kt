/*
 * Holds mutable state for a travel property search.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState

/**
 * Properties stay null until set, which is distinct from an empty result list; loading starts as
 * shimmer at zero progress.
 */
data class TravelPropertySearchAppState(
    var searchSessionId: String = "",
    var propertySearchSessionId: String = "",
    var loadingState: HotelResultsLoadingState = HotelResultsLoadingState.SHIMMER,
    var loadingProgress: Float = 0.0f,
    var error: Throwable? = null,
    var properties: List<TravelProperty>? = null
)
