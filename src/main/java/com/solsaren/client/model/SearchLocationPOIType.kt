/*
 * Lists place kinds for location search, each tied to the string resource that labels it.
 */
package com.solsaren.client.model

import androidx.annotation.StringRes

import com.solsaren.client.R

enum class SearchLocationPOIType(@StringRes val textResId: Int) {
    /**
     * Uses the current-location string instead of a place-type label.
     */
    USER_LOCATION(R.string.current_location),
    COUNTRY(R.string.poiTypeCountry),
    REGION(R.string.poiTypeRegion),
    POSTAL_CODE(R.string.poiTypePostcode),
    DISTRICT(R.string.poiTypeDistrict),
    CITY(R.string.poiTypeCity),
    PLACE(R.string.poiTypePlace),
    LOCALITY(R.string.poiTypeLocality),
    NEIGHBORHOOD(R.string.poiTypeNeighborhood),
    ADDRESS(R.string.poiTypeAddress),
    LANDMARK(R.string.poiTypeLandmark),
    AIRPORT(R.string.poiTypeAirport),
    /**
     * UNKNOWN uses the empty_string resource instead of a place-type label of its own.
     */
    UNKNOWN(R.string.empty_string),
}
