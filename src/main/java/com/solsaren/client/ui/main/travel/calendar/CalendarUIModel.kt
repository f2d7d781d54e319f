/*
 * Holds the calendar screen's ready-to-show state as an immutable UIModel. It carries the date
 * bounds, the days and the selected days, the night count, the display texts and whether the
 * button is enabled.
 */
package com.solsaren.client.ui.main.travel.calendar

import com.solsaren.calendarview.CalendarDay
import com.solsaren.client.mvp.UIModel

import java.util.Date

data class CalendarUIModel(
    val minDate: Date,
    val maxDate: Date,
    val dates: List<CalendarDay>,
    val selectedDates: List<CalendarDay>,
    val numberOfNights: Int,
    val datesText: String,
    val tooltipTitleText: String,
    val tooltipBodyText: String,
    val buttonText: String,
    val buttonEnabled: Boolean,
    val infoTitle: String,
    val infoSubtitle: String
) : UIModel
