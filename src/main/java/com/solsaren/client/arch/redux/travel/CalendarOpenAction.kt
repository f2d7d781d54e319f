/*
 * Prepares the calendar's working dates list when it opens; later edits and submits go through the
 * other calendar actions.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.calendarview.CalendarDay
import com.solsaren.client.arch.redux.core.AppState
import org.joda.time.Days

// Fills the calendar with the alternative dates when picking them for a property,
// otherwise with the featured item's stay or the selected dates
object CalendarOpenAction : TravelAction() {
    override fun reduce(state: AppState) {
        val travelSearchAppState = state.authedAppState.travelAppState.searchAppState

        // Alternative dates are used only when the flag is on and a list was submitted; if the
        // flag is on but no list exists, featured or selected dates are shown.
        val dates = if (travelSearchAppState.isChoosingAlternativeDaysForProperty
                && travelSearchAppState.alternativeSelectedDates != null)
            travelSearchAppState.alternativeSelectedDates!!
        else
            getDates(state)

        travelSearchAppState.dates = dates
    }

    private fun getDates(state: AppState): MutableList<CalendarDay> {
        if (state.authedAppState.travelAppState.featuredAppState.isBrowsingFeaturedItem) {
            val dates = ArrayList<CalendarDay>()

            // With no search context, the empty list is returned.
            state.authedAppState.travelAppState.featuredAppState.searchContext?.let { context ->
                var loopDate = context.checkIn.apply { if (!isBefore(context.checkOut)) return dates }
                // The range includes check-out: check-in on the 3rd and check-out on the 5th
                // yields the 3rd, 4th and 5th.
                while (Days.daysBetween(loopDate, context.checkOut).days >= 0) {
                    // Days that CalendarDay.from turns into null are skipped.
                    CalendarDay.from(loopDate.toDate())?.let { dates.add(it) }
                    loopDate = loopDate.plusDays(1)
                }
            }

            return dates
        }

        // A copy, so later edits to dates leave selectedDates unchanged.
        return state.authedAppState.travelAppState.searchAppState.selectedDates.toMutableList()
    }
}
