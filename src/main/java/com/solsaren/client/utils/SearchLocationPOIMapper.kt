/*
 * Maps a Mapbox feature's place type string to the app's POI type enum, looking only at the first
 * listed type.
 */
package com.solsaren.client.utils

import com.solsaren.client.model.SearchLocationPOIType
import com.solsaren.client.network.mapbox.MapboxFeature

object SearchLocationPOIMapper {
    private const val TYPE_ADDRESS = "address"
    private const val TYPE_AIRPORT = "airport"
    private const val TYPE_COUNTRY = "country"
    private const val TYPE_DISTRICT = "district"
    private const val TYPE_LOCALITY = "locality"
    private const val TYPE_NEIGHBORHOOD = "neighborhood"
    private const val TYPE_PLACE = "place"
    private const val TYPE_POI = "poi"
    private const val TYPE_POSTCODE = "postcode"
    private const val TYPE_REGION = "region"

    fun getType(feature: MapboxFeature): SearchLocationPOIType? {
        // An empty placeType list becomes "", which no constant matches, so it falls to LANDMARK.
        val type = if (feature.placeType.size > 0) feature.placeType.first() else ""
        // Every branch returns a value, so the nullable return type is never actually null here.
        // Both "poi" and any unknown type map to LANDMARK.
        return when (type) {
            TYPE_ADDRESS -> SearchLocationPOIType.ADDRESS
            TYPE_AIRPORT -> SearchLocationPOIType.AIRPORT
            TYPE_REGION -> SearchLocationPOIType.REGION
            TYPE_POI -> SearchLocationPOIType.LANDMARK
            TYPE_PLACE -> SearchLocationPOIType.PLACE
            TYPE_DISTRICT -> SearchLocationPOIType.DISTRICT
            TYPE_NEIGHBORHOOD -> SearchLocationPOIType.NEIGHBORHOOD
            TYPE_POSTCODE -> SearchLocationPOIType.POSTAL_CODE
            TYPE_COUNTRY -> SearchLocationPOIType.COUNTRY
            TYPE_LOCALITY -> SearchLocationPOIType.LOCALITY
            else -> SearchLocationPOIType.LANDMARK
        }
    }
}
