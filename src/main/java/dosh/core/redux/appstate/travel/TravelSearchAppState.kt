/*
 * Holds one travel search as plain data with no logic: location, dates, guest and room counts with
 * stepper enable flags (all true except childMinusEnabled), sort, rating, amenity and name
 * filters, price display mode, and calendar and recently viewed context.
 */
package dosh.core.redux.appstate.travel

import dosh.core.Constants
import dosh.core.DataState
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.model.SearchLocation
import dosh.core.model.travel.TravelCalendarAccessedFrom
import dosh.core.model.travel.TravelPropertyAmenityFilter
import dosh.core.model.travel.TravelRecentlyViewedItem
import java.util.Date

/**
 * Every property is a var with a default, so the empty constructor gives a fresh search; copy() is
 * shallow, so copies share the lists and nested objects. Nullable properties such as
 * searchLocation, amenities, name, featuredIndex and alternativeSelectedDates use null for unset,
 * while dates and selectedDates start as empty lists.
 */
data class TravelSearchAppState(
    var searchLocation: SearchLocation? = null,
    var dates: List<Date> = emptyList(),
    var selectedDates: List<Date> = emptyList(),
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
    var availableAmenities: DataState<List<TravelPropertyAmenityFilter>> = DataState(),
    var amenities: List<TravelPropertyAmenityFilter>? = null,
    var name: String? = null,
    var priceDisplayType: TravelPriceDisplayType = TravelPriceDisplayType.PRICE_PER_NIGHT,
    var featuredIndex: Int? = null,
    var calendarAccessedFrom: TravelCalendarAccessedFrom = TravelCalendarAccessedFrom.MAIN,
    var alternativeSelectedDates: List<Date>? = null,
    var isBrowsingDefaultSearchResults: Boolean = false,
    var recentlyViewedItem: TravelRecentlyViewedItem? = null
)
