/*
 * Carries a featured travel search's session id, Joda stay dates, and guest and room counts,
 * Parcelable through Parcelize.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class TravelFeaturedSearchContext(
    val searchSessionId: String,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val adults: Int,
    val children: Int,
    val rooms: Int
) : Parcelable
