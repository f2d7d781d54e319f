/*
 * Holds the booking header text: hotel name, room title with its visibility, and dates and price.
 */
package app.booking.models

import com.solsaren.client.mvp.UIModel

data class BookingHeaderUIModel(
    val hotelName: String,
    val roomTitle: String,
    val roomTitleVisible: Boolean,
    val datesAndPrice: String,
) : UIModel
