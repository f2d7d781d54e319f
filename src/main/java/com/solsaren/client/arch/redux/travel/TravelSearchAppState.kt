/*
 * Holds the mutable inputs for one travel search: location, date lists, guest counts with their
 * plus/minus enable flags, room count, sort, rating, amenity and name filters, and flags for
 * filter changes and alternative-date selection.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.calendarview.CalendarDay
import dosh.core.Constants
import com.solsaren.client.model.SearchLocation
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelSortByType

/**
 * Every property has a default, so a no-argument instance is valid, and only childMinusEnabled of
 * the four counter flags starts false. Properties are var, so they can change in place, and copy()
 * shares list references instead of copying the lists.
 */
data class TravelSearchAppState(
    var searchLocation: SearchLocation? = null,
    var dates: List<CalendarDay> = listOf(),
    var selectedDates: List<CalendarDay> = listOf(),
    var adultsCount: Int = Constants.Travel.DEFAULT_ADULTS_COUNT,
    var childCount: Int = Constants.Travel.DEFAULT_CHILD_COUNT,
    var showMaxOccupantsError: Boolean = false,
    var adultsPlusEnabled: Boolean = true,
    var adultsMinusEnabled: Boolean = true,
    var childPlusEnabled: Boolean = true,
    var childMinusEnabled: Boolean = false,
    var roomCount: Int = Constants.Travel.DEFAULT_ROOM_COUNT,
    var sortBy: TravelSortByType = Constants.Travel.DEFAULT_SORT_BY,
    var rating: Int = Constants.Travel.DEFAULT_RATING_FILTER,
    var amenities: List<TravelPropertyAmenity>? = null,
    var name: String? = null,
    var featuredIndex: Int? = null,
    var filterChanged: Boolean = false,
    var isChoosingAlternativeDaysForProperty: Boolean = false,
    var alternativeSelectedDates: List<CalendarDay>? = null
)
