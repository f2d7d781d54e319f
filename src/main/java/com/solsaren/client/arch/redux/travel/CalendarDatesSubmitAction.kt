/*
 * Commits the submitted dates to alternativeSelectedDates when the action's flag is set, otherwise
 * to selectedDates; the flag comes from the action, not from the search state.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.calendarview.CalendarDay
import com.solsaren.client.arch.redux.core.AppState

class CalendarDatesSubmitAction(val dates: List<CalendarDay>, val isChoosingAlternativeDaysForProperty: Boolean) : TravelAction() {
    override fun reduce(state: AppState) {
        if (isChoosingAlternativeDaysForProperty)
            state.authedAppState.travelAppState.searchAppState.alternativeSelectedDates = dates
        else
            state.authedAppState.travelAppState.searchAppState.selectedDates = dates
    }
}
