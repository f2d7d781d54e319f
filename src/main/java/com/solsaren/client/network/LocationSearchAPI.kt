/*
 * Declares a text search for places that emits a list of Mapbox features in one RxJava Single.
 */
package com.solsaren.client.network

import com.solsaren.client.network.mapbox.MapboxFeature

import rx.Single

interface LocationSearchAPI {
    fun search(text: String): Single<List<MapboxFeature>>
}
