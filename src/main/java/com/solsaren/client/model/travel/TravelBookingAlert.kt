/*
 * Implements Alert with one optional text body that defaults to null.
 */
package com.solsaren.client.model.travel

import com.solsaren.client.model.Alert
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelBookingAlert(
        val body: String? = null) : Alert
