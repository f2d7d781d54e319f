/*
 * Passes the user id and location updates to a shared BaseAnalytics instance. It stores the
 * location there before emitting a LocationUpdated event with lat and lon attributes.
 */
package analytics

import cae.CaeType
import dosh.core.Location

/**
 * Tracks [Location] state updates
 */
open class LocationTracker(
    private val analyticsService: BaseAnalytics
) {
    fun setUserId(userId: String) {
        analyticsService.setUserId(userId)
    }

    open fun trackLocationUpdated(location: Location, providers: Array<CaeType>? = null) {
        analyticsService.setLocation(location)
        // The optional providers array is handed straight to trackEventFiltered; null is the
        // default.
        analyticsService.trackEventFiltered(
            providers,
            "lat" to location.lat,
            "lon" to location.lon,
            eventName = "LocationUpdated"
        )
    }
}
