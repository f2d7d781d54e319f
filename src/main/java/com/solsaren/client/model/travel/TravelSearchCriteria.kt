/*
 * Bundles a travel search's location, chosen calendar days, and adult and child counts into one
 * Parcelable value that @Parcelize implements.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.calendarview.CalendarDay
import com.solsaren.client.model.SearchLocation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelSearchCriteria(val searchLocation: SearchLocation,
                           val dates: List<CalendarDay>,
                           val adultsCount: Int,
                           val childCount: Int): Parcelable
