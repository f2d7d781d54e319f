/*
 * Drives the travel main screen by turning user actions into Redux store dispatches and mapping
 * app state into LiveData UI models. Each public action method only dispatches; the results come
 * back through newState, which maps the brand message, search form, recently viewed and featured
 * slices into their LiveData fields. The private lastRefreshDate is shared state: mapFeaturedState
 * sets it when featured sections load successfully, newState stops remapping featured items while
 * it is set, and clearStaleDates clears it on a new day and asks for a reload. Deep links enter
 * through startCitySearch, which validates the location and falls back to default dates and guest
 * counts. newState is marked CallSuper, so any override must call it to keep these fields updated.
 */
package app.base.tracking

import android.app.Application
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.deeplink2.DateFormatter
import app.travel.dates.TravelSearchHelper
import app.travel.search.TravelSearchViewModelBase
import com.solsaren.client.R
import dosh.core.Constants
import dosh.core.Location
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.extensions.update
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType
import dosh.core.model.TrackingSource
import dosh.core.model.travel.TravelCalendarAccessedFrom
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.model.travel.TravelRecentlyViewedItem
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelBrandMessageAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import java.text.ParseException
import java.util.Date
import org.joda.time.Days
import org.joda.time.LocalDate
import redux.StoreSubscriber
import redux.Store
import travel.BrandMessageAction
import travel.FeaturedAction
import travel.LocationSearchAction
import travel.TravelAction
import travel.TravelPropertyAction
import travel.TravelSearchAction
import travel.TravelSearchAction2

abstract class TravelMainViewModel(store: Store<AppState>, application: Application)
    : TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {

    var searchInProgress = false
    /**
     * Refreshed on every store update by newState through mapSearchState.
     */
    val searchUiData = MutableLiveData<TravelMainUIModel>()
    val brandMessageData = MutableLiveData<TravelMainMessageUIModel>()

    /**
     * Null means featured items are still remapped on every newState; once set to today by
     * mapFeaturedState, featuredData stops changing until clearStaleDates sees a different day.
     */
    private var lastRefreshDate: LocalDate? = null
    val recentlyViewedData = MutableLiveData<List<RecentlyViewedWrapper>>()
    val featuredData = MutableLiveData<List<FeaturedListItem>>()

    /**
     * Built lazily on first use; mapSearchState uses the two display formats, and buildDateRange
     * uses the deep-link format to parse incoming dates.
     */
    private val dateFormat by lazy { DateFormatter.formatDate(DateFormatter.DatePattern.MONTH_WITH_DAY) }
    private val monthWithDayAndYearFormat by lazy { DateFormatter.formatDate(DateFormatter.DatePattern.MONTH_WITH_DAY_AND_YEAR) }
    private val hotelSearchDateFormat by lazy { DateFormatter.formatDate(DateFormatter.DatePattern.HOTEL_SEARCH_DEEP_LINK) }

    /**
     * The occupant methods only dispatch; the resulting counts, enabled flags and max-occupants
     * error come back through newState and mapSearchState.
     */
    fun decrementAdults() {
        store.dispatch(TravelSearchAction.ChangeOccupantsAction(TravelSearchAction.OccupantActionType.ADULTS_MINUS))
    }

    fun incrementAdults() {
        store.dispatch(TravelSearchAction.ChangeOccupantsAction(TravelSearchAction.OccupantActionType.ADULTS_PLUS))
    }

    fun decrementChildren() {
        store.dispatch(TravelSearchAction.ChangeOccupantsAction(TravelSearchAction.OccupantActionType.CHILD_MINUS))
    }

    fun incrementChildren() {
        store.dispatch(TravelSearchAction.ChangeOccupantsAction(TravelSearchAction.OccupantActionType.CHILD_PLUS))
    }

    /**
     * Records that the calendar was opened from the main screen, so the calendar flow knows its
     * origin.
     */
    fun openCalendar() {
        store.dispatch(TravelSearchAction.SetCalendarAccessedFromAction(TravelCalendarAccessedFrom.MAIN))
    }

    /**
     * The previous property search is cleared first, then the selection is recorded, details load
     * from a summary built from the given id, name and location, and finally rates are requested
     * for that property.
     */
    fun selectProperty(propertyId: String, propertyName: String, locationName: String, location: Location, propertyIndex: Int) {
        val summary = TravelProperty(propertyId, propertyName, location = location)
        store.dispatch(TravelSearchAction.ClearPropertySearchAction)
        store.dispatch(TravelPropertyAction.PropertySelected(propertyId, propertyName, propertyIndex, locationName, location))
        store.dispatch(TravelPropertyAction.LoadPropertyDetails(summary))
        store.dispatch(TravelPropertyAction.RequestPropertyRates(propertyId))
    }

    /**
     * Replays a recently viewed property, moving its dates forward if the stay would start in the
     * past, then loads details and requests rates with the RECENTLY_VIEWED tracking source.
     */
    fun selectRecentlyViewed(recentlyViewedItem: TravelRecentlyViewedItem) {
        var item = recentlyViewedItem
        val now = LocalDate.now()
        // Only the first date is checked; an item with no dates is dispatched unchanged.
        item.searchCriteria.dates.firstOrNull()?.let { date ->
            val daysBetween = Days.daysBetween(now, LocalDate(date)).days
            // Check if the initial date is in the past or not
            if (daysBetween < 0) {
                // For example, a first date of yesterday gives daysBetween = -1, so the dates
                // become the range from today to tomorrow; a first date of today gives 0 and keeps
                // the saved dates.
                val end = now.plusDays(1)
                val newDates = TravelSearchHelper.getDatesInRange(now, end)
                val newSearchCriteria = recentlyViewedItem.searchCriteria.copy(dates = newDates)
                item = item.copy(searchCriteria = newSearchCriteria)
            }
        }
        store.dispatch(TravelSearchAction.ClearPropertySearchAction)
        store.dispatch(TravelAction.PropertySelected(item.property.propertyId, item.property.name, TrackingSource.RECENTLY_VIEWED, null))
        store.dispatch(TravelPropertyAction.RecentlyViewedSelected(item))
        store.dispatch(TravelPropertyAction.LoadPropertyDetails(item.property))
        store.dispatch(TravelPropertyAction.RequestRatesWithSource(TrackingSource.RECENTLY_VIEWED))
    }

    /**
     * Resets the search criteria and turns off browsing of default results.
     */
    fun resetSearchForm() {
        store.dispatch(TravelSearchAction.ResetSearchAction)
        store.dispatch(TravelSearchAction2.BrowseDefaultResultsAction(false))
    }

    /**
     * Clears the typed location search and its results once a deep link has set the search
     * criteria directly.
     */
    fun clearSearchInputs() {
        store.dispatch(LocationSearchAction.ClearLocationSearchAction)
    }

    /**
     * Does nothing unless the stored search location has an id; the search then runs against that
     * location as if it were a property, with SEARCH as the tracking source.
     */
    fun searchCurrentLocation() {
        val location = store.state.authAwareTravelAppState.searchAppState.searchLocation

        if (location?.id != null) {
            // The empty-string fallback only satisfies the type, since the id was checked above.
            val locationId: String = location.id ?: ""
            val summary = TravelProperty(locationId, location.name, location = location.location)
            store.dispatch(TravelSearchAction2.BrowseDefaultResultsAction(true))
            store.dispatch(TravelSearchAction.ClearPropertySearchAction)
            store.dispatch(LocationSearchAction.SelectLocationAction(location))
            store.dispatch(TravelPropertyAction.LoadPropertyDetails(summary))
            store.dispatch(TravelPropertyAction.RequestRatesWithSource(TrackingSource.SEARCH))
        }
    }

    /**
     * Returns false when no search location is set.
     */
    fun isHotelSearch(): Boolean {
        val location = store.state.authAwareTravelAppState.searchAppState.searchLocation
        return location?.poiType == SearchLocationPOIType.HOTEL
    }

    /**
     * The sort order is chosen from the current search location before the default search is
     * dispatched, followed by the idle action.
     */
    fun searchNearbyProperties() {
        val sortByType = TravelSearchHelper.getSortByForSearchLocation(store)
        store.dispatch(TravelSearchAction2.BrowseDefaultResultsAction(true))
        store.dispatch(TravelSearchAction2.DefaultSearchAction(true, sortByType))
        store.dispatch(TravelSearchAction2.IdleSearchAction)
    }

    /**
     * Starts a city search using parsed deep link info. This method assumes:
     *  - Check-in 14 days and check-out 15 days from now in case of invalid dates
     *  - Dates are a single range only
     *  - City based location
     *
     * @param city City search string
     * @param lat Latitude string
     * @param lon Longitude string
     * @param checkIn URL date-formatted string
     * @param checkOut URL date-formatted string
     * @param adults URL occupant count
     * @param children URL occupant count
     * @return False if validation failed
     */
    fun startCitySearch(city: String, lat: String, lon: String, checkIn: String, checkOut: String,
                        adults: String, children: String, propertyName: String, minStars: Int, sortByType: TravelSortByType): Boolean {
        // Only the city and coordinates can fail validation; for example, lat "abc" returns false
        // without dispatching anything.
        if (city.isBlank()) return false

        val latitude = lat.toDoubleOrNull()
        val longitude = lon.toDoubleOrNull()
        if (latitude == null || longitude == null) return false

        // Dates and guest counts never fail; unusable input falls back to defaults inside the
        // helpers.
        val searchDates = buildDateRange(checkIn, checkOut)
        val (adultCount, childCount) = parseGuestCounts(adults, children)

        // Deep-link searches are always treated as a city, with the type label taken from string
        // resources.
        val searchLocation = SearchLocation(city, SearchLocationPOIType.CITY, Location(latitude, longitude),
            app2.getString(R.string.city))

        store.dispatch(TravelSearchAction2.LocationDatesSearchAction(searchLocation, searchDates, adultCount, childCount, propertyName, minStars, sortByType))
        // The idle action follows the search dispatch, as in searchNearbyProperties.
        store.dispatch(TravelSearchAction2.IdleSearchAction)
        return true
    }

    /**
     * Starts a location search for the selected featured item
     *
     * @param locationName Search criteria location name
     * @param location Location for the search criteria
     * @param featuredIndex Position of the selected featured item
     */
    fun selectFeaturedItem(locationName: String, location: Location, featuredIndex: Int) {
        store.dispatch(TravelSearchAction2.FeaturedLocationSearchAction(resetSearchSessionId = true,
                locationName = locationName,
                location = location,
                featuredIndex = featuredIndex))
    }

    /**
     * Loads the saved search criteria and the recently viewed hotels, and the brand message.
     */
    fun initializeSearch() {
        // The brand message request runs after the search reset, and it is skipped when a message
        // or error is already stored.
        store.dispatch(TravelSearchAction2.ResetSearchAction)
        requestBrandMessage()
    }

    /**
     * Dispatches loading only when the state holds neither a message nor an error, so a loaded or
     * failed message is not requested again.
     */
    fun requestBrandMessage() {
        store.state.authAwareTravelAppState.brandMessageAppState.let {
            if (it.message == null && it.error == null) {
                store.dispatch(BrandMessageAction.BrandMessageLoading)
            }
        }
    }

    /**
     * Compared by calendar day: a lastRefreshDate of null, or one from a previous day, triggers a
     * reload and resumes featured mapping in newState.
     */
    fun clearStaleDates() {
        if (LocalDate.now() != lastRefreshDate) {
            // Featured items were not loaded today: request them again
            lastRefreshDate = null
            store.dispatch(FeaturedAction.FeaturedLoading)
        }
    }

    @CallSuper
    override fun newState(state: AppState) {
        // The mappers read from store.state rather than the state parameter; the update extension
        // is given a fresh model on every call.
        brandMessageData.update(mapBrandMessageState(store.state.authAwareTravelAppState.brandMessageAppState))
        searchUiData.update(mapSearchState(store.state.authAwareTravelAppState.searchAppState))
        recentlyViewedData.update(mapRecentlyViewedItems(store.state.authAwareTravelAppState.recentlyViewedItems))
        /**
         * Featured items are only mapped until they have been loaded for the current day
         */
        if (lastRefreshDate == null) {
            featuredData.update(mapFeaturedState(store.state.authAwareTravelAppState.featuredAppState))
        }
    }

    /**
     * Expands a check-in and check-out pair into the full list of dates, falling back to a fixed
     * offset from today when the input is unusable.
     */
    protected fun buildDateRange(checkIn: String, checkOut: String): List<Date> {
        val now = LocalDate.now()
        val result = try {
            val start = LocalDate.fromDateFields(hotelSearchDateFormat.parse(checkIn))
            val end = LocalDate.fromDateFields(hotelSearchDateFormat.parse(checkOut))
            // The start must be today or later and strictly before the end, so a check-in equal to
            // the check-out, or after it, uses the fallback.
            if (start.isBefore(now) || start.isAfter(end) || start.isEqual(end)) {
                // Invalid start or end date, use +14/+15 days
                now.plusDays(Constants.Travel.DEEP_LINK_FALLBACK_CHECK_IN_DATES_FROM_NOW) to now.plusDays(Constants.Travel.DEEP_LINK_FALLBACK_CHECK_OUT_DATES_FROM_NOW)
            } else {
                start to end
            }
        } catch (e: ParseException) {
            // Start or end date unable to be parsed -> use +14/+15 days
            now.plusDays(Constants.Travel.DEEP_LINK_FALLBACK_CHECK_IN_DATES_FROM_NOW) to now.plusDays(Constants.Travel.DEEP_LINK_FALLBACK_CHECK_OUT_DATES_FROM_NOW)
        }

        // The chosen start and end are turned into the list of dates between them by the shared
        // helper.
        return TravelSearchHelper.getDatesInRange(result.first, result.second)
    }

    /**
     * Each count falls back on its own: "3" and "x" give three adults and the default child count.
     */
    protected fun parseGuestCounts(adults: String, children: String): Pair<Int, Int> {
        val adultCount = adults.toIntOrNull() ?: Constants.Travel.DEFAULT_ADULTS_COUNT
        val childCount = children.toIntOrNull() ?: Constants.Travel.DEFAULT_CHILD_COUNT
        return Pair(adultCount, childCount)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun mapSearchState(state: TravelSearchAppState): TravelMainUIModel {
        val locationName = state.searchLocation?.name ?: ""
        var datesText = ""

        // With fewer than two dates the text stays empty, because a range needs both a first and a
        // last date.
        when (state.selectedDates.size) {
            0, 1 -> Unit
            else -> {
                val firstDateFormat = LocalDate(state.selectedDates.first())
                val lastDateFormat = LocalDate(state.selectedDates.last())

                // When the stay crosses a year boundary both ends show the year; otherwise only
                // the last date shows it, and the first uses the month-and-day format.
                datesText = when (firstDateFormat.year != lastDateFormat.year) {
                    true -> {
                        app2.getString(
                                R.string.selectedDates,
                                monthWithDayAndYearFormat.format(state.selectedDates.first()),
                                monthWithDayAndYearFormat.format(state.selectedDates.last())
                        )
                    }
                    false -> {
                        app2.getString(
                                R.string.selectedDates,
                                dateFormat.format(state.selectedDates.first()),
                                monthWithDayAndYearFormat.format(state.selectedDates.last())
                        )
                    }
                }


            }
        }

        // Search needs a location, at least two dates (check-in and check-out) and at least the
        // minimum number of adults.
        val searchEnabled = (state.searchLocation != null && state.selectedDates.size >= 2 && state.adultsCount >= Constants.Travel.MIN_ADULTS_COUNT)

        return TravelMainUIModel(
                locationName,
                state.selectedDates,
                datesText,
                state.adultsCount,
                state.childCount,
                state.showMaxOccupantsError,
                state.adultsPlusEnabled,
                state.adultsMinusEnabled,
                state.childPlusEnabled,
                state.childMinusEnabled,
                searchEnabled)
    }

    @VisibleForTesting
    fun mapRecentlyViewedItems(recentlyViewedItems: List<TravelRecentlyViewedItem>)
            : List<RecentlyViewedWrapper> {

        // Each item is wrapped one-to-one in input order, and an empty input gives an empty list.
        val recentlyViewedList = mutableListOf<RecentlyViewedWrapper>()

        for (item in recentlyViewedItems ) {
            recentlyViewedList.add(RecentlyViewedWrapper.Item(item))
        }

        return recentlyViewedList
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun mapFeaturedState(state: TravelFeaturedAppState): List<FeaturedListItem> {
        val list = mutableListOf<FeaturedListItem>()
        // While loading, the list is two placeholder sections, since 1 until 3 iterates i = 1 and
        // 2; on success with sections present, lastRefreshDate is set to today, which freezes
        // featured mapping in newState.
        if (state.loading) {
            // Loading state -> show loading placeholders
            val startInclusive = 1
            val endExclusive = 3
            for (i in startInclusive until endExclusive) {
                list.add(FeaturedListItem.SectionItem(loading = true))
            }
        } else if (state.error == null) {
            // Success state -> map items to presentation
            state.sections?.also { sectionList ->
                lastRefreshDate = LocalDate.now()
                sectionList.forEach { section ->
                    val items = mutableListOf<FeaturedListItem.ItemWrapper>()
                    section.items.forEach { item ->
                        items.add(FeaturedListItem.ItemWrapper(item))
                    }

                    // A section whose items list is empty is dropped, so the result can have fewer
                    // sections than the state.
                    if (!items.isEmpty()) {
                        list.add(FeaturedListItem.SectionItem(title = section.title, subtitle = section.subtitle, items = items))
                    }
                }
            }
        }
        // An error, or a success with null sections, returns an empty list and leaves
        // lastRefreshDate unchanged.
        return list
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun mapBrandMessageState(state: TravelBrandMessageAppState): TravelMainMessageUIModel {
        val loading = state.loading
        val message = state.message
        // A message counts as content if either the title or the body is non-blank; a null message
        // has no content.
        val hasContent = message?.let { !it.title.isNullOrBlank() || !it.body.isNullOrBlank() } ?: false
        // The section is never hidden while loading; once loading ends, an error or a message with
        // only a blank title and body hides it.
        val shouldHideSection = !loading && ( state.error != null || !hasContent )
        return TravelMainMessageUIModel(loading, shouldHideSection, message)
    }
}
