package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Represents a set of hours that a [Place] is open (eg. "Monday, 9am - 6pm")
 */
@Parcelize
data class HoursOfOperation(
    /**
     * Value that represents this day on a calendar (eg. 1=Sunday, 2=Monday, ...)
     */
    val calendarDayOfWeek: Int,

    /**
     * What to display for this day. Eg. "Sunday" or "Every day of the week" or "Only weekends" are all valid
     */
    val displayDay: String,

    /**
     * What you should display for the hours
     */
    val displayHours: String

) : Parcelable
