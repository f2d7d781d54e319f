/*
 * Wraps a property search result into the app's search response, listing its properties through
 * PropertyMapper.
 */
package app.travel3

import app.graphql.SearchPropertiesQuery
import dosh.core.model.travel.TravelPropertySearchResponse

object PropertySearchResponseMapper {

    fun toSearchResponse(data: SearchPropertiesQuery.PropertySearch?): TravelPropertySearchResponse {
        // A null result yields an empty session id and no properties rather than a null response.
        if (data == null) {
            return TravelPropertySearchResponse(searchSessionId = "", properties = emptyList())
        }
        return TravelPropertySearchResponse(
            searchSessionId = data.searchSessionId,
            properties = PropertyMapper.toPropertyList(data.properties)
        )
    }
}
