/*
 * A parcelable search place that combines a name, its place type, a Location and an optional
 * description.
 */
package com.solsaren.client.model

import android.os.Parcelable

import com.solsaren.client.location.model.Location

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchLocation(
    val name: String,
    val poiType: SearchLocationPOIType,
    val location: Location,
    val description: String?
) : Parcelable
