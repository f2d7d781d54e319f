/*
 * Declares how to start location updates, delivered either by PendingIntent or by callback, and
 * how to stop them.
 */
package com.solsaren.client.location.interfaces

import android.app.PendingIntent

import com.solsaren.client.location.model.Location

interface LocationProvider {
    fun startLocationUpdates(pendingIntent: PendingIntent)
    fun startLocationUpdates(callback: (location: Location) -> Unit)
    fun stopLocationUpdates()
}
