/*
 * Holds the bookings screen's list rows and whether to show an error.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings

import com.solsaren.client.mvp.UIModel

data class MyBookingsUIModel(val showError: Boolean, val bookings: List<BookingsWrapper>) : UIModel
