/*
 * Reducer actions for the travel search state: dates, calendar origin, occupants, location,
 * recently viewed items and a full reset. Most reach the state through authAwareTravelAppState,
 * but ResetSearchAction rebuilds authedAppState.travelAppState. The origin stored by
 * SetCalendarAccessedFromAction decides which list SetDatesFromCalendarAction writes and where
 * ResetDatesAction restores dates from, so the origin must be set before those run. Occupant
 * actions keep the plus and minus enabled flags and the max-occupants error in line with the
 * counts after every change.
 */
package travel

import app.travel.dates.TravelSearchHelper
import dosh.core.Constants
import dosh.core.model.SearchLocation
import dosh.core.model.travel.TravelCalendarAccessedFrom
import dosh.core.model.travel.TravelRecentlyViewedItem
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import dosh.core.redux.appstate.travel.TravelLocationSearchAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import dosh.core.redux.appstate.travel.TravelPropertySearchAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import java.util.Date

sealed class TravelSearchAction : DoshAction() {

    /**
     * Each value picks the count that ChangeOccupantsAction changes and the direction of the
     * change.
     */
    enum class OccupantActionType {
        ADULTS_PLUS, ADULTS_MINUS, CHILD_PLUS, CHILD_MINUS
    }

    /**
     * Writes the working dates directly, whatever the calendar origin.
     */
    class SetDatesAction(private val dates: List<Date>) : TravelSearchAction() {
        override fun reduce(state: AppState) {
            state.authAwareTravelAppState.searchAppState.dates = dates
        }
    }

    class SetDatesFromCalendarAction(
        private val dates: List<Date>,
        private val calendarAccessedFrom: TravelCalendarAccessedFrom
    ) : TravelSearchAction() {
        override fun reduce(state: AppState) {
            // Dates picked from any calendar other than MAIN go to alternativeSelectedDates, so
            // the main search's selectedDates stay as they were.
            if (calendarAccessedFrom != TravelCalendarAccessedFrom.MAIN) {
                state.authAwareTravelAppState.searchAppState.alternativeSelectedDates = dates
            } else {
                state.authAwareTravelAppState.searchAppState.selectedDates = dates
            }
        }
    }

    object ResetDatesAction : TravelSearchAction() {

        /**
         * While a featured item is browsed, builds the range between the featured search context's
         * check-in and check-out; with a null context the result is an empty list. Otherwise it
         * falls back to selectedDates.
         */
        private fun resolveDates(state: AppState): List<Date> {
            val authAwareTravelAppState = state.authAwareTravelAppState
            return if (authAwareTravelAppState.featuredAppState.isBrowsingFeaturedItem) {
                ArrayList<Date>().also {
                    authAwareTravelAppState.featuredAppState.searchContext?.let { searchContext ->
                        it.addAll(
                            TravelSearchHelper.getDatesInRange(
                                searchContext.checkIn,
                                searchContext.checkOut
                            )
                        )
                    }
                }
            } else {
                authAwareTravelAppState.searchAppState.selectedDates
            }
        }

        /**
         * Precedence for a non-MAIN origin is alternativeSelectedDates, then the recently viewed
         * item's search dates, then resolveDates. For example, if the origin is not MAIN, the
         * alternative dates are null and a recently viewed item is set, its searchCriteria.dates
         * are restored. A MAIN origin always uses resolveDates.
         */
        override fun reduce(state: AppState) {
            state.authAwareTravelAppState.searchAppState.dates =
                when {
                    state.authAwareTravelAppState.searchAppState.calendarAccessedFrom != TravelCalendarAccessedFrom.MAIN ->
                        when {
                            state.authAwareTravelAppState.searchAppState.alternativeSelectedDates != null -> {
                                state.authAwareTravelAppState.searchAppState.alternativeSelectedDates!!
                            }
                            state.authAwareTravelAppState.searchAppState.recentlyViewedItem != null -> {
                                state.authAwareTravelAppState.searchAppState.recentlyViewedItem!!.searchCriteria.dates
                            }
                            else -> resolveDates(state)
                        }
                    else -> resolveDates(state)
                }
        }
    }

    class SetCalendarAccessedFromAction(
        private val calendarAccessedFrom: TravelCalendarAccessedFrom
    ) : TravelSearchAction() {
        override fun reduce(state: AppState) {
            state.authAwareTravelAppState.searchAppState.calendarAccessedFrom = calendarAccessedFrom
            // Returning to MAIN drops the alternative context and the featured flag, so a later
            // ResetDatesAction resolves to selectedDates.
            if (calendarAccessedFrom == TravelCalendarAccessedFrom.MAIN) {
                state.authAwareTravelAppState.searchAppState.alternativeSelectedDates = null
                state.authAwareTravelAppState.searchAppState.recentlyViewedItem = null
                state.authAwareTravelAppState.featuredAppState.isBrowsingFeaturedItem = false
            }
        }
    }

    object ClearPropertySearchAction : TravelSearchAction() {
        override fun reduce(state: AppState) {
            // Unlike SetCalendarAccessedFromAction with MAIN, this leaves recentlyViewedItem and
            // the featured flag as they are.
            state.authAwareTravelAppState.propertySearchAppState.propertySearchSessionId = ""
            state.authAwareTravelAppState.searchAppState.calendarAccessedFrom = TravelCalendarAccessedFrom.MAIN
            state.authAwareTravelAppState.searchAppState.alternativeSelectedDates = null
        }
    }

    class ChangeOccupantsAction(private val actionType: OccupantActionType) : TravelSearchAction() {

        /**
         * With adultsCount equal to MIN_ADULTS_COUNT, ADULTS_MINUS passes a newCount one below the
         * minimum, so neither the count nor any flag changes.
         */
        override fun reduce(state: AppState) {
            val localState = state.authAwareTravelAppState.searchAppState

            when (actionType) {
                OccupantActionType.ADULTS_PLUS -> tryIncrement(localState){
                    localState.adultsCount++
                }
                OccupantActionType.ADULTS_MINUS -> changeCount(
                    localState,
                    localState.adultsCount - 1,
                    Constants.Travel.MIN_ADULTS_COUNT
                ) {
                    localState.adultsCount--
                }
                OccupantActionType.CHILD_PLUS -> tryIncrement(localState) {
                    localState.childCount++
                }
                OccupantActionType.CHILD_MINUS -> changeCount(
                    localState,
                    localState.childCount - 1,
                    Constants.Travel.MIN_CHILD_COUNT
                ) {
                    localState.childCount--
                }
            }
        }

        /**
         * The decrement lambda and the flag refresh run only when newCount is at least minCount.
         */
        private fun changeCount(
            localState: TravelSearchAppState,
            newCount: Int,
            minCount: Int,
            decrement: (Unit) -> Unit
        ) {
            if (newCount >= minCount) {
                decrement(Unit)
                refreshEnabledStates(localState)
            }
        }

        /**
         * Both plus buttons are re-enabled without a check, because a decrement leaves the total
         * below MAX_OCCUPANTS_COUNT as long as it was at most that maximum before.
         */
        private fun refreshEnabledStates(localState: TravelSearchAppState) {
            localState.showMaxOccupantsError = false
            localState.adultsPlusEnabled = true
            localState.adultsMinusEnabled = localState.adultsCount > Constants.Travel.MIN_ADULTS_COUNT
            localState.childPlusEnabled = true
            localState.childMinusEnabled = localState.childCount > Constants.Travel.MIN_CHILD_COUNT
        }

        /**
         * A plus button is disabled only when the total equals MAX_OCCUPANTS_COUNT, which works
         * because tryIncrement never lets the total go past it.
         */
        private fun updatePlusButtons(localState: TravelSearchAppState) {
            localState.showMaxOccupantsError = false
            localState.adultsPlusEnabled =
                localState.adultsCount + localState.childCount != Constants.Travel.MAX_OCCUPANTS_COUNT
            localState.childPlusEnabled =
                localState.adultsCount + localState.childCount != Constants.Travel.MAX_OCCUPANTS_COUNT
        }

        /**
         * The counts are left unchanged; only the error and the disabled plus buttons show that
         * the limit was reached.
         */
        private fun showOccupantLimitError(localState: TravelSearchAppState) {
            localState.showMaxOccupantsError = true
            localState.adultsPlusEnabled = false
            localState.childPlusEnabled = false
        }

        private fun updateMinusButtons(localState: TravelSearchAppState) {
            localState.adultsMinusEnabled = localState.adultsCount > Constants.Travel.MIN_ADULTS_COUNT
            localState.childMinusEnabled = localState.childCount > Constants.Travel.MIN_CHILD_COUNT
        }

        /**
         * A total plus one above the maximum blocks the increment. Minus flags are refreshed in
         * both branches, because a successful increment can lift a count above its minimum and
         * enable its minus button.
         */
        private fun tryIncrement(localState: TravelSearchAppState, increment: (Unit) -> Unit) {
            if (localState.adultsCount + localState.childCount + 1 > Constants.Travel.MAX_OCCUPANTS_COUNT) {
                showOccupantLimitError(localState)
            } else {
                increment(Unit)
                updatePlusButtons(localState)
            }
            updateMinusButtons(localState)
        }
    }

    class SetSearchLocationAction(private val searchLocation: SearchLocation) : TravelSearchAction() {
        override fun reduce(state: AppState) {
            state.authAwareTravelAppState.searchAppState.searchLocation = searchLocation
        }
    }

    object ResetSearchAction : TravelSearchAction() {
        override fun reduce(state: AppState) {
            // Keeps location, dates and occupants; the other travel sub-states start fresh.
            val searchAppState = state.authedAppState.travelAppState.searchAppState
            // The copy arguments are positional, so they must follow the order of the copy's
            // parameters. Fields not passed to the new TravelSearchAppState, such as dates,
            // calendarAccessedFrom, alternativeSelectedDates and the button flags, take their
            // constructor defaults.
            state.authedAppState.travelAppState = state.authedAppState.travelAppState.copy(
                TravelSearchAppState(
                    searchLocation = searchAppState.searchLocation,
                    selectedDates = searchAppState.selectedDates,
                    adultsCount = searchAppState.adultsCount,
                    childCount = searchAppState.childCount
                ),
                TravelLocationSearchAppState(),
                TravelPropertySearchAppState(),
                TravelPropertyDetailsAppState(),
                TravelBookingAppState()
            )
        }
    }

    /**
     * deepLink is public, unlike the private fields of the other actions, so it can be read from
     * the action itself.
     */
    class DeepLinkAction2(
        val deepLink: String
    ) : TravelSearchAction() {
        override fun reduce(state: AppState) {
            // Carries the deep link only; no state change.
        }
    }

    class SetRecentlyViewedItemsAction(private val items: List<TravelRecentlyViewedItem>) : TravelSearchAction() {
        /**
         * The whole list is replaced, not merged with the items already in state.
         */
        override fun reduce(state: AppState) {
            state.authAwareTravelAppState.recentlyViewedItems = items
        }
    }
}
