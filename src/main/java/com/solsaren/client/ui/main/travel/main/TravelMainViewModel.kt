/*
 * Bridges the redux store's travel state to the travel main screen. On each store change, the
 * search slice is mapped into a TravelMainUIModel for liveData, and the featured slice is mapped
 * into section and item wrappers for featuredData while featuredPopulatedDate is null. User
 * actions dispatch store actions instead of changing state, and their results come back through
 * onStateChanged. The subscription is released in onCleared.
 */
package com.solsaren.client.ui.main.travel.main

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.CalendarChooseAlternativeDatesForPropertyAction
import com.solsaren.client.arch.redux.travel.OccupantAction
import com.solsaren.client.arch.redux.travel.OccupantActionType
import com.solsaren.client.arch.redux.travel.ResetAlternativeDatesForPropertyAction
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelFeaturedAction
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelHotelSearchAction
import com.solsaren.client.arch.redux.travel.TravelMyBookingsAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.ui.utils.DateFormatter

import dosh.core.Constants
import java.text.DateFormat

import javax.inject.Inject

import org.joda.time.LocalDate

import redux.api.Store

class TravelMainViewModel @Inject constructor(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Subscribed during construction, so store updates reach onStateChanged until onCleared
     * unsubscribes.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val liveData = MutableLiveData<TravelMainUIModel>()
    val featuredData = MutableLiveData<List<FeaturedItemsWrapper>>()

    /**
     * Day the featured sections were last mapped; null means featuredData still follows the store.
     * It is set in mapToFeaturedUIModel and cleared in fetchFeaturedSections.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var featuredPopulatedDate: LocalDate? = null

    private val startDateFormatter: DateFormat by lazy {
        DateFormatter.getFormatter(DateFormatter.FormatType.MONTH_WITH_DAY)
    }

    private val endDateFormatter: DateFormat by lazy {
        DateFormatter.getFormatter(DateFormatter.FormatType.MONTH_WITH_DAY_AND_YEAR)
    }

    /**
     * Runs after the property initializers above, so liveData and featuredData exist when the
     * current state is first mapped.
     */
    init {
        onStateChanged()
    }

    fun fetchFeaturedSections() {
        // Refetches only if sections were not populated today or were never populated. Clearing
        // the date first lets later onStateChanged calls publish the loading placeholders and then
        // the new result.
        if (LocalDate.now() != featuredPopulatedDate) {
            featuredPopulatedDate = null
            store.dispatch(TravelFeaturedAction.FetchFeaturedSections)
        }
    }

    /**
     * Pairs with the CacheSearchCriteria dispatch in startHotelSearch.
     */
    fun onViewResumed() {
        store.dispatch(TravelHotelSearchAction.ReadCachedSearchCriteria)
    }

    fun shouldShowDatesPicker(): Boolean {
        val state = store.state.authedAppState.travelAppState.searchAppState
        // True only when searchLocation has a non-null location and no dates are selected yet.
        return state.searchLocation?.location != null && state.selectedDates.isEmpty()
    }

    fun onAdultsPlusClicked() {
        store.dispatch(OccupantAction(OccupantActionType.ADULTS_PLUS))
    }

    fun onAdultsMinusClicked() {
        store.dispatch(OccupantAction(OccupantActionType.ADULTS_MINUS))
    }

    fun onChildPlusClicked() {
        store.dispatch(OccupantAction(OccupantActionType.CHILD_PLUS))
    }

    fun onChildMinusClicked() {
        store.dispatch(OccupantAction(OccupantActionType.CHILD_MINUS))
    }

    fun startHotelSearch() {
        // The search starts with a fresh session id, and the criteria are cached afterwards so
        // onViewResumed can read them back.
        store.dispatch(TravelHotelSearchAction.StartSearch(resetSearchSessionId = true))
        store.dispatch(TravelHotelSearchAction.CacheSearchCriteria)
    }

    fun startSearchFromFeaturedLocation(
        locationName: String,
        location: Location,
        featuredIndex: Int
    ) {
        store.dispatch(
            TravelHotelSearchAction.StartSearchFromFeaturedLocation(
                resetSearchSessionId = true,
                locationName = locationName,
                location = location,
                featuredIndex = featuredIndex
            )
        )
    }

    fun fetchMyBookings() {
        // The analytics event is prepared with the MAIN origin before the bookings fetch is
        // dispatched.
        store.dispatch(TravelAnalyticsAction.PrepareMyBookingsOpenedEvent(TravelAnalyticsService.MyBookingsOrigin.MAIN))
        store.dispatch(TravelMyBookingsAction.FetchMyBookings)
    }

    fun onFeaturedPropertyClicked(
        id: String,
        name: String,
        locationName: String,
        location: Location,
        propertyIndex: Int
    ) {
        // Builds a minimal TravelProperty from the tapped item, converting the location to the
        // core Location type through its lat and lon.
        val property = TravelProperty(
            propertyId = id,
            name = name,
            location = dosh.core.Location(location.lat, location.lon)
        )

        // Alternative dates are reset before the property is opened. Its details and rates are
        // then fetched by separate dispatches.
        store.dispatch(ResetAlternativeDatesForPropertyAction)
        store.dispatch(
            TravelPropertyDetailsAction.FeaturedPropertyOpened(
                id = id,
                index = propertyIndex,
                locationName = locationName,
                location = location
            )
        )
        store.dispatch(TravelPropertyDetailsAction.FetchPropertyDetailsAction(property))
        store.dispatch(TravelPropertyDetailsAction.FetchPropertyRatesAction(id))
    }

    fun onAboutToChooseDates() {
        store.dispatch(CalendarChooseAlternativeDatesForPropertyAction(false))
    }

    override fun onStateChanged() {
        // The search model is republished on every change; featured data is republished only while
        // featuredPopulatedDate is null.
        liveData.update(mapToUIModel(store.state.authedAppState.travelAppState.searchAppState))
        if (featuredPopulatedDate == null) {
            featuredData.update(mapToFeaturedUIModel(store.state.authedAppState.travelAppState.featuredAppState))
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    /**
     * Maps the search slice field by field, and a null searchLocation gives an empty name.
     * searchEnabled needs a non-null searchLocation, at least two selected dates and an adults
     * count of at least MIN_ADULTS_COUNT.
     */
    @VisibleForTesting
    fun mapToUIModel(state: TravelSearchAppState) = TravelMainUIModel(
        locationName = state.searchLocation?.name ?: "",
        selectedDates = state.selectedDates,
        datesText = when (state.selectedDates.size) {
            // Fewer than two dates gives no range text; otherwise only the first and last dates
            // are used.
            0, 1 -> ""
            else -> {
                val startDate = LocalDate(state.selectedDates.first().date)
                val endDate = LocalDate(state.selectedDates.last().date)
                // For a range from one December into the next January, the years differ, so both
                // ends use endDateFormatter. A range within one year formats the start with
                // startDateFormatter instead.
                if (startDate.year != endDate.year) {
                    app.getString(
                        R.string.selectedDates,
                        endDateFormatter.format(state.selectedDates.first().date),
                        endDateFormatter.format(state.selectedDates.last().date)
                    )
                } else {
                    app.getString(
                        R.string.selectedDates,
                        startDateFormatter.format(state.selectedDates.first().date),
                        endDateFormatter.format(state.selectedDates.last().date)
                    )
                }
            }
        },
        adultsCount = state.adultsCount,
        childCount = state.childCount,
        showMaxOccupantsError = state.showMaxOccupantsError,
        adultsPlusEnabled = state.adultsPlusEnabled,
        adultsMinusEnabled = state.adultsMinusEnabled,
        childPlusEnabled = state.childPlusEnabled,
        childMinusEnabled = state.childMinusEnabled,
        searchEnabled = state.searchLocation != null &&
            state.selectedDates.size >= 2 &&
            state.adultsCount >= Constants.Travel.MIN_ADULTS_COUNT
    )

    @VisibleForTesting
    fun mapToFeaturedUIModel(state: TravelFeaturedAppState): List<FeaturedItemsWrapper> {
        val finalList = mutableListOf<FeaturedItemsWrapper>()
        when {
            // Loading takes priority over both error and sections. The list then holds
            // FEATURED_SECTIONS_LOADING_COUNT placeholder sections and no items.
            state.loading -> {
                repeat(FEATURED_SECTIONS_LOADING_COUNT) {
                    finalList.add(
                        FeaturedItemsWrapper.Section(loading = true)
                    )
                }
            }
            // An error yields an empty list and leaves featuredPopulatedDate unchanged.
            state.error != null -> {
                // Nothing is shown when loading failed
            }
            else -> {
                // Null sections give an empty list without marking the date. Non-null sections,
                // even ones without items, mark today, so later state changes stop refreshing
                // featuredData.
                state.sections?.let {
                    featuredPopulatedDate = LocalDate.now()
                    it.forEach { section ->
                        val itemList = mutableListOf<FeaturedItemsWrapper>()
                        section.items.let { items ->
                            items.forEach { item ->
                                itemList.add(FeaturedItemsWrapper.Item(item))
                            }
                        }

                        // Sections with no items are dropped, so three sections with one empty
                        // yield two Section wrappers.
                        if (itemList.isNotEmpty()) {
                            finalList.add(
                                FeaturedItemsWrapper.Section(
                                    title = section.title,
                                    subtitle = section.subtitle,
                                    items = itemList
                                )
                            )
                        }
                    }
                }
            }
        }
        return finalList
    }

    /**
     * Application from AndroidViewModel, used for string resources in mapToUIModel.
     */
    private val app : Application
        get() = getApplication()

    companion object {
        // Number of placeholder sections shown while featured sections load.
        private const val FEATURED_SECTIONS_LOADING_COUNT = 2
    }
}
