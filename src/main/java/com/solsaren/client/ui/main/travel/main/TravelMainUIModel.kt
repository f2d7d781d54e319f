/*
 * Immutable snapshot of the travel search screen: chosen location and dates, formatted date text,
 * occupant counts, and which buttons and errors are active.
 */
package com.solsaren.client.ui.main.travel.main

import com.solsaren.calendarview.CalendarDay
import com.solsaren.client.mvp.UIModel

data class TravelMainUIModel(
    val locationName: String,
    val selectedDates: List<CalendarDay>,
    val datesText: String,
    val adultsCount: Int,
    val childCount: Int,
    val showMaxOccupantsError: Boolean,
    val adultsPlusEnabled: Boolean,
    val adultsMinusEnabled: Boolean,
    val childPlusEnabled: Boolean,
    val childMinusEnabled: Boolean,
    val searchEnabled: Boolean
) : UIModel
