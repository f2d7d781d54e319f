package app.mapper

import app.graphql.GeocodeLookupResult
import app.feed.GeocodeLookupResults
import dosh.core.Location
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType
import dosh.core.model.SearchLocationSegment
import dosh.schema.model.authed.type.PlaceType

object SearchLocationMapper {

    fun toSearchLocation(data: GeocodeLookupResults.Result): SearchLocation =
        SearchLocation(
            name = data.name(),
            type = data.type().toPoiType(),
            location = Location(data.location().latitude(), data.location().longitude()),
            subtitle = data.subtitle(),
            placeId = data.placeId()
        )

    /**
     * Unmatched place types, including new schema values, become UNKNOWN instead of failing, so
     * every result keeps a type.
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
     * Null fragments, results or segments give an empty list. Segment and suggestion order follow
     * the response.
     */
    fun GeocodeLookupResult.GeocodeLookup.GeocodeLookupFragments?.toSearchLocationSegments(): List<SearchLocationSegment> =
        this?.geocodeLookupResults()?.segments()?.map {
            SearchLocationSegment(
                title = it.title(),
                suggestions = it.results().map { result -> toSearchLocation(result) }
            )
        } ?: listOf()

}
