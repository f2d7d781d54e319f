/*
 * Converts geocode lookup results into search-location models. Segments are titled lists of
 * results, and each result carries a name, a POI type, coordinates, an id and a description.
 * mapSearchLocationSegments walks the nested results and calls mapSearchLocation for each item,
 * which in turn calls mapPoiType.
 */
package app.mapping2

import app.graphql.GeocodeLookupQuery
import app.feed.GeocodeLookupResults
import dosh.core.Location
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType
import dosh.core.model.SearchLocationSegment
import dosh.schema.model.authed.type.PlaceType

object SearchLocationMapper {

    fun mapSearchLocation(data: GeocodeLookupResults.Segment.Result): SearchLocation {
        return SearchLocation(
            name = data.name(),
            poiType = mapPoiType(data.type()),
            location = Location(data.location().lat(), data.location().lng()),
            id = data.id(),
            description = data.description()
        )
    }

    /**
     * Any PlaceType outside the eight listed values maps to UNKNOWN, so values not named here do
     * not fail the mapping.
     */
    fun mapPoiType(data: PlaceType): SearchLocationPOIType {
        return when (data) {
            PlaceType.COUNTRY -> SearchLocationPOIType.COUNTRY
            PlaceType.CITY -> SearchLocationPOIType.CITY
            PlaceType.REGION -> SearchLocationPOIType.REGION
            PlaceType.NEIGHBORHOOD -> SearchLocationPOIType.NEIGHBORHOOD
            PlaceType.ADDRESS -> SearchLocationPOIType.ADDRESS
            PlaceType.POSTAL_CODE -> SearchLocationPOIType.POSTAL_CODE
            PlaceType.AIRPORT -> SearchLocationPOIType.AIRPORT
            PlaceType.HOTEL -> SearchLocationPOIType.HOTEL
            else -> SearchLocationPOIType.UNKNOWN
        }
    }

    /**
     * Returns an empty list when the fragments are null, or when geocodeLookupResults or its
     * results() is null. Otherwise it returns one segment per entry, in the same order.
     */
    fun mapSearchLocationSegments(data: GeocodeLookupQuery.GeocodeLookupResult.Fragments?): List<SearchLocationSegment> {

        // The return inside the nested lets exits the whole function, so the final listOf() is
        // reached only when a null breaks the chain.
        data?.let {
            it.geocodeLookupResults?.results()?.let { segment ->
                return segment.map {
                    SearchLocationSegment(
                        title = it.title(),
                        items = it.results().map { result -> mapSearchLocation(result) }
                    )
                }
            }
        }

        return listOf()
    }
}
