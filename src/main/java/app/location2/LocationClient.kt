/*
 * Requests a single optional location and stops or removes location updates.
 */
package app.location2

import android.app.PendingIntent

import dosh.core.Location

interface LocationClient  {
    fun requestLocation(callback: (Location?) -> Unit)
    fun stopLocationUpdates()
    fun removeLocationUpdates(pendingIntent: PendingIntent?)
}
