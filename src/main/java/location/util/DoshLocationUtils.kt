/*
 * Reads location permission and provider settings from Android, keeps the user's last known
 * coordinates in the global preferences, and reverse geocodes coordinates through Geocoder inside
 * an Rx Single. hasAccessToLocation combines the permission check with the settings check.
 * canRequestLocationPermissions combines the permission check with a preference flag written
 * elsewhere. storeUsersLocation and usersLastKnownLocation share the latitude and longitude keys,
 * so a location reads back only once both are saved.
 */
package location.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.Location
import dosh.core.arch.utils.LocationUtils
import dosh.core.redux.appstate.Address
import java.io.IOException
import java.util.Locale
import rx.Single
import rx.schedulers.Schedulers

/**
 * LocationUtils on the device: permission and settings checks, the user's last known location kept
 * in the global preferences, and reverse geocoding through Geocoder.
 */
class DoshLocationUtils(
    private val context: Context,
    private val globalPreferences: IGlobalPreferences
) : LocationUtils {

    companion object {
        /**
         * These two keys are written together by storeUsersLocation, and both must be present for
         * usersLastKnownLocation to return a value.
         */
        const val USER_LOCATION_LAT_KEY = "USER_LOCATION_LAT_KEY"
        const val USER_LOCATION_LON_KEY = "USER_LOCATION_LON_KEY"
        // Set by LocationPermissionHelper once the permission dialog has been shown.
        private const val LOCATION_REQUESTED_KEY = "location-requested"
    }

    override fun locationSettingsAreEnabled(): Boolean {
        // A missing or mistyped system service is reported as disabled instead of throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        var gpsLocationEnabled = false
        var networkLocationEnabled = false
        // If isProviderEnabled throws, the provider still unread stays false. A value already read
        // before the throw is kept.
        try {
            gpsLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (_: IllegalArgumentException) {
            Log.e("", "Exception checking if location services are enabled")
        }
        // Either provider is enough: GPS off with network on still gives true.
        return gpsLocationEnabled || networkLocationEnabled
    }

    /**
     * True while the permission is missing and the user has not been asked for it yet.
     */
    override fun canRequestLocationPermissions(): Boolean =
        !locationPermissionGranted() && !globalPreferences.get(LOCATION_REQUESTED_KEY, false)

    override fun storeUsersLocation(location: Location) {
        // Each coordinate is saved as its own entry, overwriting the previous values with no time
        // kept.
        globalPreferences.save(USER_LOCATION_LAT_KEY, location.lat)
        globalPreferences.save(USER_LOCATION_LON_KEY, location.lon)
    }

    override fun usersLastKnownLocation(): Location? {
        val lat: Double? = globalPreferences.get(USER_LOCATION_LAT_KEY)
        val lon: Double? = globalPreferences.get(USER_LOCATION_LON_KEY)
        // If only one coordinate is stored, null is returned instead of a partial location.
        if (lat == null || lon == null) return null
        return Location(lat, lon)
    }

    /**
     * Below API 23 there are no runtime permissions, so this is false there.
     */
    override fun shouldRequestLocationPermission(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Fine and coarse must both be granted, so coarse alone gives false.
     */
    override fun locationPermissionGranted(): Boolean =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun hasAccessToLocation(): Boolean = locationPermissionGranted() && locationSettingsAreEnabled()

    override fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package URI makes the settings screen open this app's details page.
        intent.data = Uri.parse("package:${activity.packageName}")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * Emits null when the location has no address; Geocoder blocks, so this runs on io.
     */
    override fun reverseGeocode(location: Location): Single<Address?> = Single.create<Address?> { subscriber ->
        if (Geocoder.isPresent()) {
            try {
                // At most one result is asked for. A null list and an empty list both end as a
                // null address.
                val address = Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.lat, location.lon, 1)
                    ?.firstOrNull()
                subscriber.onSuccess(address?.let { LocationConverter.fromAndroidAddress(it) })
            } catch (e: IllegalArgumentException) {
                subscriber.onError(e)
            } catch (e: IOException) {
                subscriber.onError(e)
            }
        } else {
            // A device with no geocoder gets an error rather than null, so subscribers can tell a
            // missing service from a missing address.
            subscriber.onError(Error("Geocoder not present."))
        }
    }.subscribeOn(Schedulers.io())
}
