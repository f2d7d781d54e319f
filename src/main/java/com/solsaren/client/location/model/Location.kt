/*
 * Holds a latitude and longitude pair, made Parcelable by Parcelize.
 */
package com.solsaren.client.location.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Location(val lat: Double, val lon: Double) : Parcelable
