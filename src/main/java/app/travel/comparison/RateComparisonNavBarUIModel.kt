package app.travel.comparison

import com.solsaren.client.mvp.UIModel

/**
 * Human readable strings Indicative of the currently active Dates, Room(s), and Occupant(s) filters.
 */
data class RateComparisonNavBarUIModel(
    val datesText: String,
    val roomsText: String,
    val occupantsCountText: String
) : UIModel
