/*
 * Pairs a property booking status with a nullable polling token and a nullable alert, as a
 * Parcelable.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.model.Alert
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelBookPropertyResponse(
    val status: TravelPropertyBookingStatus,
    val statusPollingToken: String?,
    val alert: Alert?
) : Parcelable
