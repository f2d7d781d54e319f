/*
 * Reads an Image or a Location from a Uri's query parameters, rebuilds its scheme and host as a
 * base address, and parses strings into Uri values.
 */
package dosh.core.extensions

import android.net.Uri
import dosh.core.Location
import dosh.core.model.Image

fun Uri.getImage(imageURLParameter: String = "image"): Image? {
    val image = getQueryParameter(imageURLParameter)

    return image?.let { Image(it, Image.ScalingMode.UNKNOWN) }
}

fun Uri.getLocation(latitudeNameParameter: String = "lat", longitudeParameter: String = "lon"): Location? {
    val lat = getQueryParameter(latitudeNameParameter)
    val lon = getQueryParameter(longitudeParameter)
    return if (lat != null && lon != null) {
        Location(lat.toDouble(), lon.toDouble())
    } else {
        null
    }
}

fun Uri.toSchemeHost(): String {
    return "$scheme://$host/"
}

fun String.toURI(): Uri? {
    return try {
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
}
