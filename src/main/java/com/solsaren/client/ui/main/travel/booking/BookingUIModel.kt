/*
 * Immutable snapshot of booking-screen state: an optional alert plus three flags, each defaulting
 * to false.
 */
package com.solsaren.client.ui.main.travel.booking

import com.solsaren.client.model.Alert
import com.solsaren.client.mvp.UIModel

data class BookingUIModel(val bookingAlert: Alert? = null,
                          val bookingResultSuccess: Boolean = false,
                          val bookingResultFailed: Boolean = false,
                          val shouldPopToMyBookings: Boolean = false) : UIModel
