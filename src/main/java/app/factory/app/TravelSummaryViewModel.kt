/*
 * Builds the booking confirmation screen for an authenticated travel booking: a three-line summary
 * text plus the pricing, disclaimer and refund LiveData inherited from TravelBookingViewModel. On
 * creation it subscribes to the store and runs newState once, so the views have data before any
 * action is dispatched. Every later store change reruns newState, which first lets the base class
 * update and then rebuilds all four outputs from the authed travel state. The two click handlers
 * only dispatch; their effects come back through newState.
 */
package app.factory.app

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import analytics.cae.CaeTracker
import app.base.summary.TravelBookingViewModel
import app.booking.BookingConfirmationUIModel
import app.galnerix.LinkCardTranslatorImpl
import travel.TravelAction
import travel.TravelBookingAction
import app.travel.dates.TravelSearchHelper
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import org.joda.time.Days
import org.joda.time.LocalDate
import redux.Store

class TravelSummaryViewModel(
    private val store: Store<AppState>,
    caeAnalyticsService: CaeTracker,
    application: Application,
    linkCardTranslator: LinkCardTranslatorImpl
) : TravelBookingViewModel(store, caeAnalyticsService, application, linkCardTranslator) {
    /**
     * Backing holder for summary, which exposes this same mutable instance; buildSummary reads its
     * current value so it can copy it.
     */
    private val summaryLiveData = MutableLiveData<BookingConfirmationUIModel>()
    val summary: MutableLiveData<BookingConfirmationUIModel>
        get() = summaryLiveData

    init {
        store.subscribe(this)
        newState(store.state)
    }

    /**
     * Formats the stay dates together with the night and room counts,
     * or returns an empty string when the date range is incomplete.
     */
    private fun formatStayDates(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): String {
        // Only the first and last entries are used, so any dates between them do not change the
        // result.
        val dates = TravelSearchHelper.getDateRange(
            searchAppState,
            featuredAppState,
            true
        )
        if (dates.size >= 2) {
            val start = LocalDate(dates.first())
            val end = LocalDate(dates.last())
            // Counts nights, not days: a stay from Jan 30 to Feb 2 gives 3.
            val nightCount = Days.daysBetween(start, end).days
            // While a featured item is being browsed, the room count comes from its search
            // context, falling back to 1 if there is none; otherwise it comes from the regular
            // search.
            val roomCount =
                if (featuredAppState.isBrowsingFeaturedItem) {
                    featuredAppState.searchContext?.rooms ?: 1
                } else {
                    searchAppState.roomCount
                }
            val nightCountFormatted = requireApp.resources
                .getQuantityString(
                    R.plurals.numberOfNights,
                    nightCount,
                    nightCount
                )
            val roomCountFormatted = requireApp.resources
                .getQuantityString(
                    R.plurals.numberOfRooms,
                    roomCount,
                    roomCount
                )
            val startFormatted = monthDayFormat.format(start.toDate())
            // Leaves the month off the end date when the stay starts and ends in the same month;
            // for Jan 30 to Feb 2, both dates keep their month.
            val endFormat = if (start.monthOfYear == end.monthOfYear) dayFormat else monthDayFormat
            val endFormatted = endFormat.format(end.toDate())
            return requireApp.getString(
                R.string.bookingConfirmationDatesNightsAndRoomCount,
                startFormatted,
                endFormatted,
                nightCountFormatted,
                roomCountFormatted
            )
        }
        return ""
    }

    override fun newState(state: BaseAppState) {
        // The base class state is refreshed first; all four builders read store.state, not the
        // passed state.
        super.newState(state)
        summaryLiveData.update(
            buildSummary(
                store.state.authedAppState.travelAppState.searchAppState,
                store.state.authedAppState.travelAppState.propertyDetailsAppState,
                store.state.authedAppState.travelAppState.bookingAppState,
                store.state.authedAppState.travelAppState.featuredAppState
            )
        )
        pricingLiveData.update(
            buildPricing(
                store.state.authedAppState.travelAppState.searchAppState,
                store.state.authedAppState.travelAppState.bookingAppState,
                store.state.authedAppState.travelAppState.featuredAppState
            )
        )
        disclaimerLiveData.update(
            buildDisclaimer(
                store.state.authedAppState.travelAppState.bookingAppState
            )
        )
        refundLiveData.update(
            buildRefundPolicy(
                store.state.authedAppState.travelAppState.bookingAppState
            )
        )
    }

    @VisibleForTesting
    fun buildSummary(
        searchAppState: TravelSearchAppState,
        propertyDetailsAppState: TravelPropertyDetailsAppState,
        bookingAppState: TravelBookingAppState,
        travelFeaturedAppState: TravelFeaturedAppState
    ): BookingConfirmationUIModel {
        val stayDates = formatStayDates(searchAppState, travelFeaturedAppState)
        val summary = propertyDetailsAppState.property?.name.orEmpty() + '\n' +
            bookingAppState.rate?.name.orEmpty() + '\n' + stayDates
        // Keeps any other fields of the current model by copying it with the new text, and creates
        // a new model only when none has been posted yet. Missing property or rate names become
        // empty lines, so the text always has three lines.
        return summaryLiveData.value?.copy(summary)
            ?: BookingConfirmationUIModel(summary)
    }

    fun onConfirmClicked() {
        store.dispatch(TravelBookingAction.ClearSelectedBooking)
    }

    fun onCancelClicked() {
        store.dispatch(TravelAction.SearchCollapsed)
    }
}
