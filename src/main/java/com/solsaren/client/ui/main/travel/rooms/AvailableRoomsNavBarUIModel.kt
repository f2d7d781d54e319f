/*
 * Holds the available rooms nav bar's room count, hotel name and dates text.
 */
package com.solsaren.client.ui.main.travel.rooms

import com.solsaren.client.mvp.UIModel

data class AvailableRoomsNavBarUIModel(val roomsText: String, val hotelName: String, val datesText: String) : UIModel
