/*
 * Booking button state as one data value, compared by content: its label text, an enabled flag and
 * an availability-checking flag.
 */
package com.solsaren.client.ui.main.travel.booking.form

import com.solsaren.client.mvp.UIModel

data class BookingButtonUIModel(
        val text: String,
        val enabled: Boolean,
        val checkingAvailability: Boolean
) : UIModel
