/*
 * Declares location helpers for checking settings and permission state, opening app settings from
 * an Activity, caching the user's last Location, and reverse-geocoding a Location into an optional
 * Address through an RxJava Single.
 */
package dosh.core.arch.utils

import android.app.Activity
import dosh.core.Location
import dosh.core.redux.appstate.Address
import rx.Single

interface LocationUtils {
    fun locationSettingsAreEnabled(): Boolean
    fun canRequestLocationPermissions(): Boolean
    fun storeUsersLocation(location: Location)
    fun usersLastKnownLocation(): Location?
    fun shouldRequestLocationPermission(activity: Activity): Boolean
    fun locationPermissionGranted(): Boolean
    fun hasAccessToLocation(): Boolean
    fun openAppSettings(activity: Activity)
    fun reverseGeocode(location: Location): Single<Address?>
}
