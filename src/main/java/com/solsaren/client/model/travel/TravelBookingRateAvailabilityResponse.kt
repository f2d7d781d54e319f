/*
 * Carries the outcome of a rate availability check: an optional rate, fee and policy texts,
 * required legal text and status, and optional alerts.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import dosh.core.model.travel.TravelPropertyRateChangeAlert
import kotlinx.android.parcel.Parcelize

/**
 * Nullable fields without defaults must still be passed explicitly; only the last three default to
 * null.
 */
@Parcelize
data class TravelBookingRateAvailabilityResponse(
        val rate: TravelPropertyRate?,
        val resortFeeText: String?,
        val policyText: String?,
        val legalText: String,
        val status: TravelPropertyBookingStatus,
        val alert: TravelPropertyAvailabilityChangeAlert?,
        val rateChangeAlert: TravelPropertyRateChangeAlert? = null,
        val cancellationPolicy: String? = null,
        val cancellationFeeText: String? = null
) : Parcelable
