/*
 * Wraps a shared AnalyticsService instead of subclassing it, forwarding the user identity and
 * location changes to that single injected instance.
 */
package com.solsaren.client.analytics

import com.solsaren.client.location.model.Location
import com.solsaren.client.log.providers.Provider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class LocationAnalyticsService @Inject constructor(
        val analyticsService: AnalyticsService
) {

    fun identifyUser(userId: String) {
        analyticsService.identifyUser(userId)
    }

    /**
     * Stores the new location on the service before sending "LocationUpdated" with lat and lon;
     * providers is handed to track unchanged, with null as the default.
     */
    open fun onLocationUpdated(location: Location, providers: Array<Provider>? = null) {
        analyticsService.updateLocation(location)
        val event = ArrayList<Pair<String, Any>>()
        event.add("lat" to location.lat)
        event.add("lon" to location.lon)
        analyticsService.track(providers, *event.toTypedArray(), eventName = "LocationUpdated")
    }
}
