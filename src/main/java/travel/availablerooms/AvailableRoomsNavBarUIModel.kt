/*
 * Holds the three header texts for the available rooms screen.
 */
package travel.availablerooms

import com.solsaren.client.mvp.UIModel

data class AvailableRoomsNavBarUIModel(
    val roomsText: String,
    val hotelName: String,
    val datesText: String
) : UIModel
