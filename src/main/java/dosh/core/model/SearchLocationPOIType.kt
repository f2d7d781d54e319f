/*
 * Maps each kind of search location to the string resource that labels it. UNKNOWN uses the
 * empty-string resource.
 */
package dosh.core.model

import androidx.annotation.StringRes

import com.solsaren.client.R

/**
 * SearchLocation parcels these constants by name, so renaming a constant breaks reading parcels
 * written under the old name.
 */
enum class SearchLocationPOIType(@StringRes val textResId: Int) {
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
    HOTEL(R.string.poiTypeHotel),
    UNKNOWN(R.string.empty_string)
}
