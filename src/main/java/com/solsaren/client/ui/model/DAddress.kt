package com.solsaren.client.ui.model

import com.solsaren.client.location.model.Location

/**
 * An address as the offer screens report and format it: city, state, zipcode and country where
 * known, and the point it stands for.
 */
data class DAddress(
    val city: String? = null,
    val state: String? = null,
    val zipcode: String? = null,
    val country: String? = null,
    val coordinates: GeoLocation? = null
) {
    companion object {
        /**
         * An address that holds only the coordinates of [location]; null without a location.
         */
        @JvmStatic
        fun from(location: Location?): DAddress? =
            location?.let { DAddress(coordinates = GeoLocation(it.lat, it.lon)) }
    }
}
