/*
 * Implements the permission, settings, geocoding and saved-location checks behind LocationUtils,
 * which DoshLocationProvider consults before it requests updates. Permission and settings checks
 * are synchronous and use the application context. Reverse geocoding is wrapped in an RxJava
 * Single that runs the blocking Geocoder lookup on the IO scheduler. The user's location is stored
 * as two separate Double preferences and read back only when both are present.
 */
package com.solsaren.client.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import com.solsaren.client.App
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.location.model.Address
import com.solsaren.client.location.model.Location
import com.solsaren.client.location.model.LocationMapper
import com.solsaren.client.repositories.IGlobalPreferences
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import rx.Single
import rx.schedulers.Schedulers

class DoshLocationUtils @Inject constructor(
    val application: App,
    val globalPreferences: IGlobalPreferences
): LocationUtils {

    companion object {
        const val USER_LOCATION_LAT_KEY = "USER_LOCATION_LAT_KEY"
        const val USER_LOCATION_LON_KEY = "USER_LOCATION_LON_KEY"
    }

    /**
     * Returns false below Android M even when a rationale would apply, since permissions there are
     * granted at install time.
     */
    override fun shouldRequestLocationPermission(activity: Activity): Boolean {
        return deviceSupportsRuntimePermissions() &&

                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
    }

    override fun locationPermissionGranted(): Boolean {
        // Both fine and coarse must be granted; holding only coarse gives false.
        return ActivityCompat.checkSelfPermission(application,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(application,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun locationSettingsAreEnabled(): Boolean {
        // If the service cannot be obtained as a LocationManager, settings are reported as
        // disabled.
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        var gpsLocationEnabled = false

        var networkLocationEnabled = false
        // A failure on the GPS provider skips the network provider check
        try {
            gpsLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (_: IllegalArgumentException) {
            Log.e("", "Exception checking if location services are enabled")
        }

        // Either provider is enough; for example, GPS off but network on gives true.
        return gpsLocationEnabled || networkLocationEnabled
    }

    /**
     * Nothing runs until subscription, and subscribeOn moves the Geocoder call, which may block on
     * network access, onto the IO scheduler.
     */
    override fun reverseGeocode(location: Location): Single<Address> = Single.create<Address> { subscriber ->
        if (Geocoder.isPresent()) {
            try {
                (Geocoder(application, Locale.getDefault()))
                    .getFromLocation(location.lat, location.lon, 1)
                    .firstOrNull()?.let {
                        subscriber.onSuccess(LocationMapper.addressFrom(it))
                    } ?: subscriber.onError(Error("No Address found at ${location.lat}, ${location.lon}"))
            } catch (e: IllegalArgumentException) {
                // Out-of-range coordinates and I/O failures from the Geocoder both surface as
                // errors on the Single instead of being thrown.
                subscriber.onError(Error(e.message))
            } catch (e: IOException) {
                subscriber.onError(Error(e.message))
            }
        } else {
            subscriber.onError(Error("Geocoder not present."))
        }
    }.subscribeOn(Schedulers.io())

    override fun storeUsersLocation(location: Location) {
        // Latitude and longitude go under separate keys, so a reader must check that both exist.
        globalPreferences.save(USER_LOCATION_LAT_KEY, location.lat)
        globalPreferences.save(USER_LOCATION_LON_KEY, location.lon)
    }

    override fun usersLastKnownLocation(): Location? {
        val lat: Double? = globalPreferences.get(USER_LOCATION_LAT_KEY)
        val lon: Double? = globalPreferences.get(USER_LOCATION_LON_KEY)

        // If either half is missing, no partial location is built and the caller gets null.
        if (lat == null || lon == null) return null

        return Location(lat, lon)
    }

    private fun deviceSupportsRuntimePermissions() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M


}
