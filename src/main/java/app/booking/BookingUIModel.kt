/*
 * Immutable snapshot of the booking screen's state: optional booking and rate-change alerts plus
 * outcome flags, all defaulting to absent or false.
 */
package app.booking

import com.solsaren.client.mvp.UIModel

import com.solsaren.client.model.Alert
import dosh.core.model.travel.TravelPropertyRateChangeAlert

data class BookingUIModel(
    val bookingAlert: Alert? = null,
    val rateChangeAlert: TravelPropertyRateChangeAlert? = null,
    val bookingResultSuccess: Boolean = false,
    val bookingResultFailed: Boolean = false,
    val shouldPopToMyBookings: Boolean = false,
) : UIModel
