/*
 * Holds the display strings and change-dates button visibility for the hotel details navigation
 * bar.
 */
package app.hoteldetails

import com.solsaren.client.mvp.UIModel

data class HotelDetailsV2NavBarUIModel(
    val datesText: String,
    val roomsText: String,
    val occupantsCountText: String,
    val changeDatesButtonVisible: Boolean
) : UIModel
