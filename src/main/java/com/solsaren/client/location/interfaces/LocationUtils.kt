/*
 * Declares location helpers: permission and settings checks, the last known and stored user
 * location, and reverse geocoding a Location into an Address as an RxJava Single.
 */
package com.solsaren.client.location.interfaces

import android.app.Activity

import com.solsaren.client.location.model.Address
import com.solsaren.client.location.model.Location

import rx.Single

interface LocationUtils {
    fun locationPermissionGranted(): Boolean
    fun usersLastKnownLocation() : Location?
    fun reverseGeocode(location: Location): Single<Address>
    fun shouldRequestLocationPermission(activity: Activity): Boolean
    fun storeUsersLocation(location: Location)
    fun locationSettingsAreEnabled(): Boolean
}
