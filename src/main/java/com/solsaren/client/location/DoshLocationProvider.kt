/*
 * Wraps the fused location client so callers can receive location updates either through a Kotlin
 * callback (foreground) or a PendingIntent (background). Each start method first stops whatever
 * was running, checks permission through LocationUtils, then stores its target and registers the
 * matching request. stopLocationUpdates removes both kinds of registration and clears the stored
 * targets. Foreground results arrive on the main looper and are mapped to the app's Location model
 * before they reach the callback.
 */
package com.solsaren.client.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.os.Looper
import com.solsaren.client.location.interfaces.LocationProvider
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.location.model.Location
import com.solsaren.client.location.model.LocationMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationResult

class DoshLocationProvider(private val fusedLocationProviderClient: FusedLocationProviderClient,
                           private val locationUtils: LocationUtils) : LocationProvider {

    companion object {
        /**
         * In metres; only the foreground request sets it, so a foreground update needs a move of
         * at least 500 m.
         */
        const val SMALLEST_DISTANCE_DISPLACEMENT = 500f
        private const val FOREGROUND_PRIORITY = PRIORITY_HIGH_ACCURACY
        private const val BACKGROUND_PRIORITY = PRIORITY_HIGH_ACCURACY
        private const val second = 1000L
        private const val minute = 60 * second
        private const val FOREGROUND_TIME_INTERVAL = minute
        /**
         * 60000 ms × 15 = 900000 ms, so a background update is requested every 15 minutes.
         */
        private const val BACKGROUND_TIME_INTERVAL = FOREGROUND_TIME_INTERVAL * 15
        /**
         * Background updates obtained for other clients may still arrive as often as every 60000
         * ms.
         */
        private const val BACKGROUND_FASTEST_INTERVAL = FOREGROUND_TIME_INTERVAL
        /**
         * 900000 ms × 2 = 1800000 ms, so background results may be held and delivered in batches
         * up to 30 minutes apart.
         */
        private const val BACKGROUND_MAX_WAIT_TIME = BACKGROUND_TIME_INTERVAL * 2
    }

    private val foregroundLocationRequest: LocationRequest =
        LocationRequest.create().apply {
            interval = FOREGROUND_TIME_INTERVAL
            smallestDisplacement = SMALLEST_DISTANCE_DISPLACEMENT
            priority = FOREGROUND_PRIORITY
        }

    private val backgroundLocationRequest: LocationRequest =
        LocationRequest.create().apply {
            interval = BACKGROUND_TIME_INTERVAL
            fastestInterval = BACKGROUND_FASTEST_INTERVAL
            maxWaitTime = BACKGROUND_MAX_WAIT_TIME
            priority = BACKGROUND_PRIORITY
        }

    private var callback: ((Location) -> Unit)? = null
    private var pendingIntent: PendingIntent? = null

    // Used for foreground location updates
    private val locationCallBack: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Only the newest location in the result is passed on; any earlier locations in the
            // same batch are dropped.
            locationResult?.lastLocation?.let {
                val location = LocationMapper.locationFrom(it)
                callback?.invoke(location)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates(callback: (Location) -> Unit) {
        // Stopping first keeps at most one mode active, so a new callback replaces the old one; if
        // permission is missing, nothing is registered and the callback stays null.
        stopLocationUpdates()
        if (locationUtils.locationPermissionGranted()) {
            this.callback = callback
            fusedLocationProviderClient.requestLocationUpdates(foregroundLocationRequest,
                locationCallBack, Looper.getMainLooper())

        }
    }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates(pendingIntent: PendingIntent) {
        stopLocationUpdates()
        if (locationUtils.locationPermissionGranted()) {
            this.pendingIntent = pendingIntent
            // The PendingIntent is kept so that stopLocationUpdates can remove this registration
            // later.
            fusedLocationProviderClient.requestLocationUpdates(backgroundLocationRequest, pendingIntent)
        }
    }

    override fun stopLocationUpdates() {
        // This stops all updates started via the startLocationUpdates(callback) method
        fusedLocationProviderClient.removeLocationUpdates(locationCallBack)
        // Any result delivered after this point is ignored, because the invoke is skipped when the
        // callback is null.
        callback = null
        // This stops all updates started via the startLocationUpdates(PendingIntent) method
        pendingIntent?.let {
            fusedLocationProviderClient.removeLocationUpdates(it)
        }
        pendingIntent = null
    }
}
