/*
 * Describes one location tied to an offer; it is parcelable so it can be passed in a Bundle or
 * Intent.
 */
package com.solsaren.client.model

import android.os.Parcelable
import com.solsaren.client.ui.model.GeoLocation
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so OfferLocation() builds an empty instance.
 */
@Parcelize
data class OfferLocation(
    val offerId: String = "",
    val latLng: GeoLocation? = null,
    val distance: String? = null,
    val address: String? = null,
    val hoursOfOperation: List<HoursOfOperation> = listOf(),
    val phone: Phone? = null
) : Parcelable
