/*
 * State of a travel property search: session ids, loading state and progress, error and results.
 */
package dosh.core.redux.appstate.travel

import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState
import com.solsaren.client.model.travel.TravelProperty

/**
 * Defaults are SHIMMER loading at progress 0, no error, and null properties, which is distinct
 * from an empty result list.
 */
data class TravelPropertySearchAppState(
    var searchSessionId: String = "",
    var propertySearchSessionId: String = "",
    var loadingState: HotelResultsLoadingState = HotelResultsLoadingState.SHIMMER,
    var loadingProgress: Float = 0F,
    var error: Throwable? = null,
    var properties: List<TravelProperty>? = null,
)
