/*
 * Turns the travel search state in the store into a CalendarUIModel and sends the user's date
 * picks back as TravelSearchAction dispatches. Each store change reaches newState, which rebuilds
 * the model from travelState, supplied by a subclass, and posts it to uiState. Picks go into the
 * store through onDatesSelected and are committed with applySearchDates. The visibility flag lives
 * only in this view model, not in the store.
 */
package app.base.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.deeplink2.DateFormatter
import app.travel.dates.TravelSearchHelper
import app.travel.search.TravelSearchViewModelBase
import com.solsaren.calendarview.CalendarDay
import com.solsaren.client.R
import com.solsaren.client.ui.main.travel.calendar.CalendarUIModel
import dosh.core.Constants
import dosh.core.extensions.update
import dosh.core.model.travel.TravelCalendarAccessedFrom
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import java.text.DateFormat
import org.joda.time.Days
import org.joda.time.LocalDate
import redux.Store
import redux.StoreSubscriber
import travel.TravelSearchAction

/**
 * The travel calendar: picks check-in and check-out, at most 330 days ahead and at most 28 nights
 * long, and hands the range to the search or to the property it was opened from.
 */
abstract class TravelCalendarViewModel(
    store: Store<AppState>,
    application: Application
) : TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {

    abstract val travelState: TravelAppState

    val uiState = MutableLiveData<CalendarUIModel>()

    private var calendarVisible = false

    /**
     * Both bounds are fixed when the view model is created.
     */
    private val minimumDate: LocalDate = LocalDate()
    /**
     * maximumDate caps every check-out limit that buildUiModel computes.
     */
    private val maximumDate: LocalDate = minimumDate.plusDays(Constants.Travel.MAX_DAYS_FROM_TODAY)

    private val dateFormat: DateFormat by lazy {
        DateFormatter.formatDate(DateFormatter.DatePattern.MONTH_WITH_DAY)
    }

    /**
     * The calendar opens hidden; its picks start again from the dates of the search it was opened
     * for.
     */
    fun hide() {
        calendarVisible = false
        store.dispatch(TravelSearchAction.ResetDatesAction)
    }

    fun show() {
        calendarVisible = true
    }

    fun isCalendarVisible() = calendarVisible

    /**
     * Replaces the picked dates with the calendar's days in list order; buildUiModel treats the
     * first as check-in and the last as check-out.
     */
    fun onDatesSelected(dates: List<CalendarDay>) {
        store.dispatch(TravelSearchAction.SetDatesAction(dates.map { it.date }))
    }

    fun applySearchDates() {
        val searchAppState = travelState.searchAppState
        // Commits the picked dates together with calendarAccessedFrom, both read from the same
        // state snapshot.
        store.dispatch(TravelSearchAction.SetDatesFromCalendarAction(searchAppState.dates, searchAppState.calendarAccessedFrom))
    }

    override fun newState(state: AppState) {
        // Builds from travelState, which the subclass reads from the store, rather than from the
        // passed state.
        uiState.update(buildUiModel(travelState))
    }

    fun buildUiModel(travelAppState: TravelAppState): CalendarUIModel {
        val searchAppState = travelAppState.searchAppState
        val dates = searchAppState.dates
        // With only check-in picked, check-out is limited to 28 nights later, within the overall
        // limit.
        val checkOutLimit = if (dates.size == 1) LocalDate(dates.first()).plusDays(Constants.Travel.MAX_DAYS_PER_STAY) else maximumDate
        // With check-in 320 days out, 320 + 28 = 348 passes the 330-day limit, so maximum falls
        // back to maximumDate; with check-in 10 days out it stays at day 38.
        val maximum = if (checkOutLimit.isAfter(maximumDate)) maximumDate else checkOutLimit
        val isMultipleDates = dates.size >= 2
        // Counts the days between the first and last date, e.g. the 3rd to the 7th gives 4 nights;
        // fewer than two dates give 0.
        val numberOfNights = if (isMultipleDates) {
            Days.daysBetween(LocalDate(dates.first()), LocalDate(dates.last())).days
        } else {
            0
        }
        val datesText: String
        val tooltipTitleText: String
        val tooltipBodyText: String
        // No dates prompt for check-in with empty tooltips; one date prompts for check-out; two or
        // more show the range, and the plural night text is reused inside datesText.
        when (dates.size) {
            0 -> {
                datesText = app2.getString(R.string.selectCheckInDate)
                tooltipTitleText = ""
                tooltipBodyText = ""
            }
            1 -> {
                datesText = app2.getString(R.string.selectCheckOutDate, dateFormat.format(dates.first()))
                tooltipTitleText = dateFormat.format(dates.first())
                tooltipBodyText = app2.getString(R.string.tooltipNext)
            }
            else -> {
                tooltipBodyText = app2.resources.getQuantityString(R.plurals.numberOfNights, numberOfNights, numberOfNights)
                datesText = app2.getString(
                    R.string.selectedDatesWithNights,
                    dateFormat.format(dates.first()),
                    dateFormat.format(dates.last()),
                    tooltipBodyText
                )
                tooltipTitleText = app2.getString(
                    R.string.selectedDates,
                    dateFormat.format(dates.first()),
                    dateFormat.format(dates.last())
                )
            }
        }
        val buttonText: String
        val infoSubtitle: String
        val selectedDates: List<java.util.Date>
        // Any origin other than MAIN takes the property branch, where alternativeSelectedDates win
        // over selectedDates when set.
        if (searchAppState.calendarAccessedFrom != TravelCalendarAccessedFrom.MAIN) {
            // Opened from a property: the new range searches that property again.
            buttonText = app2.getString(R.string.search)
            infoSubtitle = travelAppState.propertyDetailsAppState.property?.name ?: ""
            selectedDates = searchAppState.alternativeSelectedDates ?: searchAppState.selectedDates
        } else {
            buttonText = app2.getString(R.string.done)
            // Without a search location the subtitle is empty.
            infoSubtitle = searchAppState.searchLocation?.let { app2.getString(it.poiType.textResId) } ?: ""
            selectedDates = searchAppState.selectedDates
        }
        // The earliest selectable day is the day this view model was created.
        return CalendarUIModel(
            minimumDate.toDate(),
            maximum.toDate(),
            TravelSearchHelper.toCalendarDays(dates),
            TravelSearchHelper.toCalendarDays(selectedDates),
            numberOfNights,
            datesText,
            tooltipTitleText,
            tooltipBodyText,
            buttonText,
            isMultipleDates,
            getLocationText(searchAppState, travelAppState.featuredAppState),
            infoSubtitle
        )
    }
}
