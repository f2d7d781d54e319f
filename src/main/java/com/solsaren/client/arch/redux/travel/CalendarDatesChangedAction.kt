/*
 * Stores the calendar's working selection in dates, while the submit action writes the committed
 * selections.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.calendarview.CalendarDay
import com.solsaren.client.arch.redux.core.AppState

class CalendarDatesChangedAction(val dates: MutableList<CalendarDay>) : TravelAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.travelAppState.searchAppState.dates = dates
    }
}
