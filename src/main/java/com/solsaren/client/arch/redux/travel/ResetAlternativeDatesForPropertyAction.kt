/*
 * Leaves alternative-date mode: clears the property search session id and the stored alternative
 * dates, so CalendarOpenAction falls back to featured or selected dates.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState

object ResetAlternativeDatesForPropertyAction : TravelAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.travelAppState.propertySearchAppState.propertySearchSessionId = ""
        state.authedAppState.travelAppState.searchAppState.isChoosingAlternativeDaysForProperty = false
        state.authedAppState.travelAppState.searchAppState.alternativeSelectedDates = null
    }
}
