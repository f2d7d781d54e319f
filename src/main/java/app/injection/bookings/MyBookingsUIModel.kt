/*
 * Holds the error flag and the rows the bookings screen shows.
 */
package app.injection.bookings

import com.solsaren.client.mvp.UIModel

data class MyBookingsUIModel(val showError: Boolean, val bookings: List<BookingListItem>) : UIModel
