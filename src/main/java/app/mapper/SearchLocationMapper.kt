/*
 * Converts geocode lookup results into core search-location models. Each segment becomes a titled
 * list of SearchLocation entries, and each entry is built from a result's name, place type,
 * coordinates, description and id.
 */
package app.mapper

import app.graphql.GeocodeLookupQuery.GeocodeLookupResult
import app.feed.GeocodeLookupResults
import dosh.core.Location
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType
import dosh.core.model.SearchLocationSegment
import dosh.schema.model.authed.type.PlaceType

object SearchLocationMapper {

    /**
     * The coordinates are passed into Location as latitude first, then longitude.
     */
    fun toSearchLocation(data: GeocodeLookupResults.Segment.Result): SearchLocation =
        SearchLocation(
            name = data.name(),
            poiType = data.type().toPoiType(),
            location = Location(data.location().lat(), data.location().lng()),
            description = data.description(),
            id = data.id()
        )

    /**
     * Any place type not named here falls back to UNKNOWN rather than throwing.
     */
    fun PlaceType.toPoiType(): SearchLocationPOIType =
        when (this) {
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

    /**
     * A null receiver or missing results yields an empty list. Segments keep the order of the
     * results, and each segment's items keep the order of its own results.
     */
    fun GeocodeLookupResult.Fragments?.toSearchLocationSegments(): List<SearchLocationSegment> =
        this?.geocodeLookupResults?.results()?.map {
            SearchLocationSegment(
                title = it.title(),
                items = it.results().map { result -> toSearchLocation(result) }
            )
        } ?: listOf()

}
