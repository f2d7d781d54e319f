/*
 * Carries either property search data or a backend error, each nullable, for one partial result.
 */
package com.solsaren.client.network.partialresponses

import com.solsaren.client.exceptions.BackendException
import com.solsaren.client.model.travel.TravelPropertySearchResponse

data class SearchPropertiesPartialResponse(
	val data: TravelPropertySearchResponse?,
	val error: BackendException?
)
