/*
 * Holds one place result from a Mapbox search response, mapped from JSON by Gson.
 */
package com.solsaren.client.network.mapbox

import com.google.gson.annotations.SerializedName

class MapboxFeature(
        val text: String,
        @SerializedName("place_type") val placeType: Array<String>,
        val center: Array<Double>,
        val description: String?
)
