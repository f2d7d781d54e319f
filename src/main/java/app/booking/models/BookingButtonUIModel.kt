/*
 * Holds the booking button's label and its enabled and loading flags.
 */
package app.booking.models

import com.solsaren.client.mvp.UIModel

data class BookingButtonUIModel(
    val text: String,
    val enabled: Boolean,
    val loading: Boolean,
) : UIModel
