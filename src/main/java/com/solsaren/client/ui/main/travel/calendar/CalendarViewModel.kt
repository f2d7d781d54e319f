/*
 * Turns the travel search state held in a Redux store into a CalendarUIModel that the calendar
 * screen observes through liveData, and turns the screen's date picks, opening and submitting into
 * store actions. The view model subscribes to the store while it is being constructed, and init
 * pushes one model right away. Each later state change rebuilds the whole model in mapToUIModel.
 * onCleared drops the subscription. onCalendarOpened clears calendarInitialized and
 * onCalendarInitialized sets it again, so callers should call them in that order each time the
 * calendar opens.
 */
package com.solsaren.client.ui.main.travel.calendar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solsaren.calendarview.CalendarDay
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.CalendarDatesChangedAction
import com.solsaren.client.arch.redux.travel.CalendarDatesSubmitAction
import com.solsaren.client.arch.redux.travel.CalendarOpenAction
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.ui.main.travel.TravelBaseViewModel
import com.solsaren.client.ui.utils.DateFormatter
import dosh.core.Constants
import java.text.DateFormat
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate
import redux.api.Store

class CalendarViewModel @Inject constructor(private val store: Store<AppState>,
                                            application: Application)
    : TravelBaseViewModel(application), Store.Subscriber {

    var calendarInitialized = false
        private set
    /**
     * Fixed once at construction as today's date, and used as the earliest selectable day for the
     * whole life of the view model.
     */
    private val minimumDate: LocalDate = LocalDate() //today
    /**
     * Latest selectable day overall; mapToUIModel may pull the bound in closer but never past
     * this.
     */
    private val maximumDate: LocalDate = minimumDate.plusDays(Constants.Travel.MAX_DAYS_FROM_TODAY)
    /**
     * Subscribes as part of construction; the handle is kept so onCleared can unsubscribe.
     */
    private val subscription = store.subscribe(this)
    val liveData: MutableLiveData<CalendarUIModel> = MutableLiveData()

    private val dateFormatter: DateFormat by lazy { DateFormatter.getFormatter(DateFormatter.FormatType.MONTH_WITH_DAY) }

    /**
     * Runs after the property initializers above, so liveData exists and observers get a model
     * before any store change.
     */
    init {
        onStateChanged()
    }

    /**
     * Copies the calendar's selection into a mutable list for the action; the new state comes back
     * through onStateChanged.
     */
    fun onRangeSelected(dates: List<CalendarDay>) {
        store.dispatch(CalendarDatesChangedAction(dates.toMutableList()))
    }

    /**
     * Submits the dates already held in the store, not anything cached here, together with the
     * alternative-days flag.
     */
    fun submitDates() {
        store.dispatch(CalendarDatesSubmitAction(store.state.authedAppState.travelAppState.searchAppState.dates, store.state.authedAppState.travelAppState.searchAppState.isChoosingAlternativeDaysForProperty))
    }

    fun onCalendarOpened() {
        calendarInitialized = false
        store.dispatch(CalendarOpenAction)
    }

    fun onCalendarInitialized() {
        calendarInitialized = true
    }

    /**
     * All three travel sub-states are read fresh from the store each time.
     */
    override fun onStateChanged() {
        liveData.update(
                mapToUIModel(
                        store.state.authedAppState.travelAppState.searchAppState,
                        store.state.authedAppState.travelAppState.propertyDetailsAppState,
                        store.state.authedAppState.travelAppState.featuredAppState))
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    fun mapToUIModel(searchAppState: TravelSearchAppState,
                     propertyDetailsAppState: TravelPropertyDetailsAppState,
                     featuredAppState: TravelFeaturedAppState): CalendarUIModel {
        // After only a check-in is picked, the last selectable day is check-in plus
        // MAX_DAYS_PER_STAY, capped at maximumDate. For example, a check-in near the end of the
        // window takes maximumDate instead.
        val firstDateMaxDisplayDate = if (searchAppState.dates.size == 1) {
            LocalDate(searchAppState.dates.first().date).plusDays(Constants.Travel.MAX_DAYS_PER_STAY)
        } else {
            maximumDate
        }
        val maximum = if (firstDateMaxDisplayDate.isAfter(maximumDate)) {
            maximumDate
        } else {
            firstDateMaxDisplayDate
        }
        // Nights are counted between the first and last dates only, so check-in on the 3rd and
        // check-out on the 7th gives 4.
        val isMultipleDates = searchAppState.dates.size >= 2
        val numberOfSelectedDays = if (isMultipleDates) {
            Days.daysBetween(LocalDate(searchAppState.dates.first().date),
                    LocalDate(searchAppState.dates.last().date)).days
        } else {
            0
        }
        val locationName = getLocationName(searchAppState, featuredAppState)
        val headerText: String
        val subHeaderText: String
        val footerText: String
        // Zero dates prompts for check-in, one date prompts for check-out, and two or more
        // summarise the stay.
        when (searchAppState.dates.size) {
            //Check-In
            0 -> {
                headerText = app.getString(R.string.selectCheckInDate)
                subHeaderText = ""
                footerText = ""
            }
            //Check-Out
            1 -> {
                headerText = app.getString(R.string.selectCheckOutDate, dateFormatter.format(searchAppState.dates.first().date))
                subHeaderText = dateFormatter.format(searchAppState.dates.first().date)
                footerText = app.getString(R.string.tooltipNext)
            }
            //All Dates Set
            else -> {
                val firstSearchAppStateDate = searchAppState.dates.first().date
                val lastSearchAppStateDate = searchAppState.dates.last().date
                val resources = app.resources
                // The nights plural string serves as the footer and is also embedded in the
                // header.
                footerText = resources.getQuantityString(R.plurals.numberOfNights, numberOfSelectedDays, numberOfSelectedDays)
                headerText = app.getString(R.string.selectedDatesWithNights,
                        dateFormatter.format(firstSearchAppStateDate),
                        dateFormatter.format(lastSearchAppStateDate),
                        footerText)
                subHeaderText = app.getString(R.string.selectedDates,
                        dateFormatter.format(firstSearchAppStateDate),
                        dateFormatter.format(lastSearchAppStateDate))
            }
        }
        val actionButtonText: String
        val propertyTypeName: String
        val calendarSelectionDates: List<CalendarDay>
        // When choosing other dates for a property, the selection prefers alternativeSelectedDates
        // and falls back to selectedDates. The label is the property's name, or empty if there is
        // no property.
        if (searchAppState.isChoosingAlternativeDaysForProperty) {
            actionButtonText = app.getString(R.string.search)
            propertyTypeName = propertyDetailsAppState.property?.name ?: ""
            calendarSelectionDates = searchAppState.alternativeSelectedDates ?: searchAppState.selectedDates
        } else {
            actionButtonText = app.getString(R.string.done)
            val searchLocation = searchAppState.searchLocation
            // Outside that mode, the label is the search location's POI type text, or empty when
            // no location is set.
            propertyTypeName = if (searchLocation != null) app.getString(searchLocation.poiType.textResId) else ""
            calendarSelectionDates = searchAppState.selectedDates
        }
        // The arguments are positional, so their order must match the CalendarUIModel constructor.
        return CalendarUIModel(
                minimumDate.toDate(),
                maximum.toDate(),
                searchAppState.dates,
                calendarSelectionDates,
                numberOfSelectedDays,
                headerText,
                subHeaderText,
                footerText,
                actionButtonText,
                isMultipleDates,
                locationName,
                propertyTypeName)
    }
}
