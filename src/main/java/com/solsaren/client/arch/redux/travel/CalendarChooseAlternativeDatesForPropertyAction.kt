/*
 * Turns alternative-date picking for a property on or off.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState

class CalendarChooseAlternativeDatesForPropertyAction(val chooseAlternativeDaysForProperty: Boolean) : TravelAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.travelAppState.searchAppState.isChoosingAlternativeDaysForProperty = chooseAlternativeDaysForProperty
        // Turning it off also ends featured-item browsing, so the calendar's next opening shows
        // the selected dates.
        if (!chooseAlternativeDaysForProperty) {
            state.authedAppState.travelAppState.featuredAppState.isBrowsingFeaturedItem = false
        }
    }
}
