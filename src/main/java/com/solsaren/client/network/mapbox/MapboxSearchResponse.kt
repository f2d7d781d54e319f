/*
 * Top-level JSON shape of a Mapbox search reply, holding only its feature list.
 */
package com.solsaren.client.network.mapbox

class MapboxSearchResponse(val features: List<MapboxFeature>)
