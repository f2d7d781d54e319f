/*
 * Guides the user to usable location access and reports the outcome through a nullable callback.
 * requestLocationAccess first sends the user to the system location settings if both GPS and
 * network providers are off, and onActivityResult re-enters it once one of them is on. Otherwise
 * it grants at once below API 23 or when both permissions are already held. If not, it asks for
 * the permissions or opens the app settings page, and onRequestPermissionsResult turns the answer
 * into a grant or a denial. Results that arrive before setCallback is called are dropped.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import com.solsaren.client.repositories.IGlobalPreferences

class LocationPermissionHelper(private val globalPreferences: IGlobalPreferences) {
    companion object {
        private const val REQUEST_CHECK_LOCATION_SETTINGS = 211
        private const val REQUEST_FINE_LOCATION = 1323
    }

    interface Callback {
        fun onPermissionDenied()
        fun onPermissionGranted()
    }

    private var callback: Callback? = null

    /**
     * Returns true if either provider is enabled; a missing LocationManager or an
     * IllegalArgumentException leaves both flags false.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        var isGpsEnabled = false
        var isNetworkEnabled = false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        try {
            locationManager?.let {
                isGpsEnabled = it.isProviderEnabled(LocationManager.GPS_PROVIDER)
                try {
                    isNetworkEnabled = it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                } catch (ex: IllegalArgumentException) {
                    Log.e("", "Exception checking if location services are enabled")
                }
            }
        } catch (ex: IllegalArgumentException) {
            Log.e("", "Exception checking if location services are enabled")
        }
        return isGpsEnabled || isNetworkEnabled
    }

    private fun openAppSettings(activity: Activity) {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.data = Uri.parse("package:${activity.packageName}")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(i)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CHECK_LOCATION_SETTINGS -> {
                // If location is still off on return, nothing is reported, so the callback hears
                // neither a grant nor a denial.
                val locationEnabled = isLocationEnabled(activity)
                if (locationEnabled) {
                    requestLocationAccess(activity)
                }
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Any other request code or result counts as a denial
        if (requestCode == REQUEST_FINE_LOCATION && grantResults.size >= 2) {
            // Indices follow the order used in requestPermissions: fine first, then coarse. For
            // example, [GRANTED, DENIED] is a denial, and an empty array is also a denial.
            val fineLocation = grantResults[0]
            val coarseLocation = grantResults[1]
            val hasLocationPermission = fineLocation == PackageManager.PERMISSION_GRANTED &&
                    coarseLocation == PackageManager.PERMISSION_GRANTED
            if (hasLocationPermission) {
                callback?.onPermissionGranted()
                return
            }
        }
        callback?.onPermissionDenied()
    }

    fun requestLocationAccess(activity: Activity) {
        if (!isLocationEnabled(activity)) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivityForResult(intent, REQUEST_CHECK_LOCATION_SETTINGS)
        } else {
            // Below API 23, permissions are granted at install time, so no runtime check is
            // needed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                callback?.onPermissionGranted()
                return
            }

            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                callback?.onPermissionGranted()
                return
            }

            // The stored flag tells a first request apart from later ones.
            val userSeenPermission = globalPreferences.get("location-requested", false)

            // The first request always shows the system dialog; later ones show it only when the
            // platform says a rationale applies, and otherwise fall back to the app settings page.
            val shouldShowPermissionDialog = if (userSeenPermission) {
                ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                true
            }
            when {
                shouldShowPermissionDialog -> {
                    // The flag is saved before the request, so every later call goes through the
                    // rationale check.
                    globalPreferences.save("location-requested", true)
                    ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            REQUEST_FINE_LOCATION
                    )
                }
                else -> openAppSettings(activity)
            }
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }
}
