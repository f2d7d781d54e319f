/*
 * Decides whether a new location differs enough from the previous one to report, logging each step
 * at error level under a fixed tag.
 */
package app.location

import app.logging.LogManager
import dosh.core.Location

class LocationFilter {
    companion object {
        private fun logMessage(message: String) {
            LogManager.error("LocationBroadcastReceiver", message)
        }

        fun filterSignificantMove(newLocation: Location?, previousLocation: Location?): Location? {
            newLocation ?: run {
                logMessage("  No new location to update")
                return null
            }

            previousLocation ?: run {
                logMessage("  No previous location")
                return newLocation
            }

            logMessage("  New location: $newLocation")
            logMessage("  Previous location: $previousLocation")

            // distanceBetween writes the distance in meters into slot 0, so 499.9 m gives null
            // while 500 m returns the new location.
            val distance = FloatArray(1)
            android.location.Location.distanceBetween(previousLocation.lat, previousLocation.lon, newLocation.lat, newLocation.lon, distance)
            logMessage("  Distance: ${distance.first()}")
            return if (distance.first() >= 500) {
                newLocation
            } else {
                null
            }
        }
    }
}
