/*
 * Converts geocode lookup segments into client SearchLocationSegment models: each segment keeps
 * its title, and each result becomes a SearchLocation whose place type is translated by the enum
 * overload.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.location.model.Location
import com.solsaren.client.model.SearchLocation
import com.solsaren.client.model.SearchLocationPOIType
import com.solsaren.client.model.SearchLocationSegment
import app.feed.GeocodeLookupResults
import dosh.schema.model.authed.type.PlaceType as GeocodeType

object SearchLocationSegmentMapper {
    fun fromNullable(data: List<GeocodeLookupResults.Segment>?): List<SearchLocationSegment> {
        // A missing segment list yields an empty list instead of null, so callers can iterate
        // without checks.
        if (data == null) {
            return emptyList()
        }
        return data.map {
            SearchLocationSegment(it.title(), it.results().map { item -> from(item) })
        }
    }

    fun from(data: GeocodeLookupResults.Segment.Result): SearchLocation {
        val name = data.name()
        val type = from(data.type())
        // Latitude is passed before longitude, in the order read from the result's location.
        val location = Location(data.location().lat(), data.location().lng())
        val description = data.description()
        return SearchLocation(name, type, location, description)
    }

    fun from(data: GeocodeType): SearchLocationPOIType {
        // Any place type outside the seven listed falls through to UNKNOWN, so unlisted values
        // never fail the mapping.
        return when (data) {
            GeocodeType.COUNTRY -> SearchLocationPOIType.COUNTRY
            GeocodeType.CITY -> SearchLocationPOIType.CITY
            GeocodeType.REGION -> SearchLocationPOIType.REGION
            GeocodeType.NEIGHBORHOOD -> SearchLocationPOIType.NEIGHBORHOOD
            GeocodeType.ADDRESS -> SearchLocationPOIType.ADDRESS
            GeocodeType.POSTAL_CODE -> SearchLocationPOIType.POSTAL_CODE
            GeocodeType.AIRPORT -> SearchLocationPOIType.AIRPORT
            else -> SearchLocationPOIType.UNKNOWN
        }
    }
}
