/*
 * Keeps the booking confirmation screen in step with the Redux store. On construction the view
 * model subscribes, and on each state change it rebuilds the confirmation description, pricing
 * model and disclaimer model from the travel slices of the authed state. The description joins the
 * property name, the rate name and a stay summary of dates, nights and rooms.
 */
package com.solsaren.client.ui.main.travel.booking.confirmation

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelBookingAppState
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.ui.main.travel.booking.BookingConfirmationUIModel
import com.solsaren.client.ui.main.travel.booking.common.BookingBaseViewModel
import com.solsaren.client.utils.travel.TravelUtils

import javax.inject.Inject

import org.joda.time.Days
import org.joda.time.LocalDate

import redux.api.Store

/**
 * View model for the booking confirmation. Here we listen to changes in the store and map the
 * appropriate data to a confirmationUIModel
 */
class BookingConfirmationViewModel
@Inject
constructor(private val store: Store<AppState>,
            application: Application) : BookingBaseViewModel(application), Store.Subscriber {

    // This registers the object as a store subscriber; the returned handle is kept only so
    // onCleared can unsubscribe.
    private val subscription = store.subscribe(this)

    val confirmationUIModel: MutableLiveData<BookingConfirmationUIModel> = MutableLiveData()

    // Kotlin runs initializers in declaration order, so this block must stay below
    // confirmationUIModel; above it, onStateChanged would touch a field still null. It also fills
    // the LiveData from current state without waiting for a change.
    init {
        onStateChanged()
    }

    fun onConfirmationAbandoned() {
        store.dispatch(TravelAnalyticsAction.BookingConfirmationAbandonedAction)
    }

    // This is called by the store on state changes and once from init, and all three models are
    // rebuilt each time.
    override fun onStateChanged() {
        confirmationUIModel.update(mapToConfirmationUIModel(store.state.authedAppState.travelAppState.searchAppState,
                store.state.authedAppState.travelAppState.propertyDetailsAppState,
                store.state.authedAppState.travelAppState.bookingAppState,
                store.state.authedAppState.travelAppState.featuredAppState))
        pricingUIModel.update(mapToPricingUIModel(store.state.authedAppState.travelAppState.searchAppState,
                store.state.authedAppState.travelAppState.bookingAppState,
                store.state.authedAppState.travelAppState.featuredAppState))
        disclaimerUIModel.update(mapToDisclaimerUIModel(store.state.authedAppState.travelAppState.bookingAppState))
    }

    @VisibleForTesting
    fun mapToConfirmationUIModel(searchAppState: TravelSearchAppState,
                                 propertyDetailsAppState: TravelPropertyDetailsAppState,
                                 bookingAppState: TravelBookingAppState,
                                 travelFeaturedAppState: TravelFeaturedAppState): BookingConfirmationUIModel {
        val daysNightsRoomText = getDaysNightsRoomText(searchAppState, travelFeaturedAppState)

        val propertyDetailsString = StringBuilder()
                .append(propertyDetailsAppState.property?.name ?: "")
                .append("\n")
                .append(bookingAppState.rate?.name ?: "")
                .append("\n")
                .append(daysNightsRoomText)
                .toString()

        // The copy keeps the current value's other fields and replaces only the description; the
        // constructor is used only while no value is set yet.
        return confirmationUIModel.value?.copy(description = propertyDetailsString)
                ?: BookingConfirmationUIModel(description = propertyDetailsString)
    }

    private fun getDaysNightsRoomText(searchAppState: TravelSearchAppState,
                                      featuredAppState: TravelFeaturedAppState): String {
        val dates = TravelUtils.getCheckInAndCheckOutDates(searchAppState, featuredAppState, true)
        // With fewer than two dates no stay can be described, so the summary becomes an empty
        // string; otherwise the first date is check-in and the last is check-out.
        if (dates.size >= 2) {
            val startDate = LocalDate(dates.first())
            val endDate = LocalDate(dates.last())

            // For example, a check-in on the 3rd and a check-out on the 7th give 4 nights.
            val daysBetween = Days.daysBetween(startDate, endDate).days

            // While a featured item is browsed, the room count comes from its search context,
            // falling back to 1 if that is null.
            val roomCount = if (featuredAppState.isBrowsingFeaturedItem) {
                featuredAppState.searchContext?.rooms ?: 1
            } else {
                searchAppState.roomCount
            }

            // The count is passed twice: once to pick the plural form and once to fill in the
            // number.
            val numberOfNights = app.resources.getQuantityString(R.plurals.numberOfNights, daysBetween, daysBetween)
            val numberOfRooms = app.resources.getQuantityString(R.plurals.numberOfRooms, roomCount, roomCount)

            val startDateString = dateFormatter.format(startDate.toDate())

            // within the same month only the day of the end date is shown
            val endDateString = if (startDate.monthOfYear == endDate.monthOfYear) {
                dayFormatter.format(endDate.toDate())
            } else {
                dateFormatter.format(endDate.toDate())
            }

            return app.getString(R.string.bookingConfirmationDatesNightsAndRoomCount, startDateString, endDateString, numberOfNights, numberOfRooms)
        } else {
            return ""
        }
    }

    // Unsubscribing stops the store from calling back into a cleared view model.
    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
