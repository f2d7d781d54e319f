package app.travel

import dosh.core.model.travel.TravelPropertySearchResponse

/**
 * The outcome of a property search: the response when there is one, and the error the backend
 * reported for the search alongside it.
 */
data class TravelSearchResult(
    val response: TravelPropertySearchResponse?,
    val error: Throwable?
)
