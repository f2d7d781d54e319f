/*
 * Receives directions that failed to resolve, for an implementation to record.
 */
package app.navigation2

interface DirectionsLogger {
    fun logDirections(directions: DestinationDirections.Error)
}
