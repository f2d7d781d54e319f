/*
 * Sends the route of each unresolved navigation direction to analytics as a not-found event.
 */
package app.navigation2

import analytics.cae.CaeTracker

internal class AnalyticsDirectionsLogger(private val analytics: CaeTracker) : DirectionsLogger {
    override fun logDirections(directions: DestinationDirections.Error) {
        analytics.trackVoyageDirectionsNotFound(directions.route)
    }
}
