package app.travel.property

import com.solsaren.client.mvp.UIModel

/**
 * Nav bar texts of the hotel details screen: stay dates, room count and guest count.
 */
data class SearchHeaderUiModel(
    val dates: String,
    val rooms: String,
    val occupants: String
) : UIModel
