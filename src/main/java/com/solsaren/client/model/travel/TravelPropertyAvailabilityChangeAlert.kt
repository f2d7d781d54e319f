/*
 * Describes an alert about a property's availability changing within a search session, parcelable
 * so it can be passed between Android components.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.model.Alert
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelPropertyAvailabilityChangeAlert(
    val title: String,
    val body: String,
    val propertyId: String,
    val searchSessionId: String,
    val availabilityStatus: TravelPropertyAvailabilityChangeStatus
) : Alert, Parcelable
