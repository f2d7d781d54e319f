/*
 * Holds a property's review rating, review count and optional image, location and partner
 * identifiers, parcelable for passing between Android components.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelPropertyReviewInfo(
    val reviewRating: String,
    val reviewCount: Int,
    val reviewImageUrl: String? = null,
    val locationId: String? = null,
    val partnerId: String? = null
) : Parcelable
