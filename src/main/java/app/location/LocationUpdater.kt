package app.location

import android.app.PendingIntent
import android.os.Looper
import app.location2.LocationClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import dosh.core.Location
import dosh.core.arch.utils.LocationUtils
import location.util.LocationConverter
import android.annotation.SuppressLint

/**
 * Registers fused-location updates in one of two modes and stops any earlier registration before
 * each new one. Foreground mode sends the last location of each result to a stored callback on the
 * main thread, at a 1-minute interval and a 500 m minimum move. Background mode delivers to a
 * PendingIntent every 15 minutes, at most once per minute, batched up to 30 minutes. Both modes
 * require the permission check in locationUtils to pass.
 */
class LocationUpdater(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val locationUtils: LocationUtils
) : LocationClient {

    companion object {
        private const val FOREGROUND_UPDATE_INTERVAL = 1 * 60 * 1000L
        private const val FOREGROUND_UPDATE_DISTANCE = 500F
        private const val BACKGROUND_UPDATE_INTERVAL = 15 * 60 * 1000L
        private const val BACKGROUND_FASTEST_INTERVAL = 1 * 60 * 1000L
        private const val BACKGROUND_MAX_DELAY = 30 * 60 * 1000L
    }

    private val foregroundRequest = LocationRequest.create().apply {
        interval = FOREGROUND_UPDATE_INTERVAL
        smallestDisplacement = FOREGROUND_UPDATE_DISTANCE
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val backgroundRequest = LocationRequest.create().apply {
        interval = BACKGROUND_UPDATE_INTERVAL
        fastestInterval = BACKGROUND_FASTEST_INTERVAL
        maxWaitTime = BACKGROUND_MAX_DELAY
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private var callback: ((Location?) -> Unit)? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
            super.onLocationResult(locationResult)
            // Results without a last location are skipped, so the callback is invoked only with a
            // converted, non-null location.
            locationResult.lastLocation?.let {
                callback?.invoke(LocationConverter.fromAndroidLocation(it))
            }
        }
    }

    private var pendingIntent: PendingIntent? = null

    @SuppressLint("MissingPermission")
    override fun requestLocation(callback: (Location?) -> Unit) {
        // Clears any foreground or background registration first, so only one mode is ever active.
        stopLocationUpdates()
        val hasLocationPermission = locationUtils.locationPermissionGranted()
        if (hasLocationPermission) {
            // The callback is stored only when permission is granted; otherwise it stays null and
            // is never invoked.
            this.callback = callback
            fusedLocationClient.requestLocationUpdates(foregroundRequest, locationCallback, Looper.getMainLooper())
        }
    }

    override fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        callback = null

        pendingIntent?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
        pendingIntent = null
    }

    @SuppressLint("MissingPermission")
    override fun removeLocationUpdates(pendingIntent: PendingIntent?) {
        // Despite the method's name, after stopping everything it registers background updates,
        // not removes them.
        stopLocationUpdates()
        val hasLocationPermission = locationUtils.locationPermissionGranted()
        if (hasLocationPermission && pendingIntent != null) {
            // The intent is kept so that a later stopLocationUpdates can unregister it.
            this.pendingIntent = pendingIntent
            fusedLocationClient.requestLocationUpdates(backgroundRequest, pendingIntent)
        }
    }
}
