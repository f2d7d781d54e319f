/*
 * Holds three ready-made display strings for dates, rooms and occupant count.
 */
package com.solsaren.client.ui.main.travel.details

import com.solsaren.client.mvp.UIModel

data class HotelDetailsNavBarUIModel(
    val datesText: String,
    val roomsText: String,
    val occupantsCountText: String,
) : UIModel
