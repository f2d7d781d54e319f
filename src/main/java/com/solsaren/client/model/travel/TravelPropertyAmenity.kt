/*
 * Enumerates travel property amenities, each carrying optional Android resource ids for display
 * text, an icon drawable and the label shown with that icon.
 */
package com.solsaren.client.model.travel

import com.solsaren.client.R

enum class TravelPropertyAmenity constructor(val displayTextRes: Int? = null, val iconRes: Int? = null, val iconTextRes: Int? = null) {
    POOL(
        displayTextRes = R.string.amenityPool,
        iconRes = R.drawable.ic_travel_amenity_pool,
        iconTextRes = R.string.amenityPool
    ),
    FREE_BREAKFAST(
        displayTextRes = R.string.amenityFreeBreakfast,
        iconRes = R.drawable.ic_travel_amenity_breakfast,
        iconTextRes = R.string.amenityFreeBreakfast
    ),
    /**
     * Here the icon label uses the Wifi string, unlike the display text.
     */
    INTERNET_ACCESS(
        displayTextRes = R.string.amenityInternetAccess,
        iconRes = R.drawable.ic_travel_amenity_internet,
        iconTextRes = R.string.amenityWifi
    ),
    PETS_ALLOWED(
        displayTextRes = R.string.amenityPetsAllowed,
        iconRes = R.drawable.ic_travel_amenity_pets,
        iconTextRes = R.string.amenityPetsAllowed
    ),
    AIRPORT_SHUTTLE(
        displayTextRes = R.string.amenityAirportShuttle,
        iconRes = R.drawable.ic_travel_amenity_shuttle,
        iconTextRes = R.string.amenityAirportShuttle
    ),
    /**
     * The icon label is the Gym string, not the display text.
     */
    FITNESS_CENTER(
        displayTextRes = R.string.amenityFitnessCenter,
        iconRes = R.drawable.ic_travel_amenity_fitness,
        iconTextRes = R.string.amenityGym
    ),
    /**
     * KITCHEN through UNKNOWN set no resources, so all three ids are null.
     */
    KITCHEN,
    RESTAURANT,
    SOCIAL_HOUR,
    UNKNOWN
}
