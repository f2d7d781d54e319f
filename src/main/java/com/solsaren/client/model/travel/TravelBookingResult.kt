/*
 * Describes one travel booking: its id, stay dates, property and status, plus optional rate,
 * confirmation numbers, cash-back details, cancellation terms and share alert, kept Parcelable so
 * it can be nested in TravelBookingList.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import dosh.core.model.travel.BookingConfirmationShareAlert
import dosh.core.model.travel.TravelCashBackBonus
import dosh.core.model.travel.TravelCashBackPreview
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDate

/**
 * The defaults of 0 for nights and rooms are not derived from checkIn and checkOut.
 */
@Parcelize
data class TravelBookingResult(
    val bookingId: String,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val nights: Int = 0,
    val rooms: Int = 0,
    val property: TravelProperty,
    val rate: TravelPropertyBookingRate? = null,
    val confirmationNumber: String? = null,
    val propertyConfirmationNumber: String? = null,
    val status: TravelPropertyBookingStatus,
    val cashBackPreview: TravelCashBackPreview? = null,
    val cashBackBonus: TravelCashBackBonus? = null,
    val refundable: Boolean = false,
    val cancellationPolicy: String? = null,
    val cancellationFeeText: String? = null,
    val bookingConfirmationShareAlert: BookingConfirmationShareAlert? = null
) : Parcelable
