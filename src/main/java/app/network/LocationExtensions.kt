/*
 * Converts a core Location into the schema Coordinate, passing lat as lat and lon as lng.
 */
package app.network

import dosh.core.Location
import dosh.schema.model.authed.type.Coordinate

fun Location.toSchemaLocation(): Coordinate {
    return Coordinate.builder().setLat(lat).setLng(lon).build()
}
