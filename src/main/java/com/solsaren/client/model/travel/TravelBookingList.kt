/*
 * Holds a typed, titled group of booking results as a Parcelable value.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelBookingList(
    val type: TravelBookingListType,
    val title: String,
    val bookings: List<TravelBookingResult>
) : Parcelable
