package com.solsaren.client.ui.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A point on the map in degrees, as the offer locations and travel searches carry it.
 */
@Parcelize
data class GeoLocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable
