package app.base.unauth

import com.solsaren.client.mvp.UIModel

/**
 * [HotelResultsNavBarUIModel] represents the state of the hotel results nav bar.
 */
data class HotelResultsNavBarUIModel(
    val locationName: String,
    val datesText: String,
    val roomsText: String,
    val occupantsCountText: String,
    val mapTextVisible: Boolean,
    val mapTextEnabled: Boolean,
    val mapText: String
) : UIModel
