/*
 * Changes the adult and child counts for a travel search and keeps the plus and minus button flags
 * and the over-maximum error in step. Plus actions go through incrementOccupantsIfPossible, which
 * caps the sum of both counts at MAX_OCCUPANTS_COUNT. Minus actions go through
 * decrementOccupantsIfPossible, which stops each count at its own minimum. The lambdas change the
 * same search state passed to the helpers, so the flag updates after them read the new counts.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState
import dosh.core.Constants

class OccupantAction(val actionType: OccupantActionType) : TravelAction() {
    override fun reduce(state: AppState) {
        val searchAppState = state.authedAppState.travelAppState.searchAppState

        when (actionType) {
            OccupantActionType.ADULTS_PLUS -> {
                incrementOccupantsIfPossible(searchAppState) {
                    state.authedAppState.travelAppState.searchAppState.adultsCount++
                }
            }

            OccupantActionType.ADULTS_MINUS -> {
                // newCount is the count after one removal, so a count already at its minimum stays
                // unchanged.
                decrementOccupantsIfPossible(searchAppState, searchAppState.adultsCount - 1, Constants.Travel.MIN_ADULTS_COUNT) {
                    state.authedAppState.travelAppState.searchAppState.adultsCount--
                }
            }

            OccupantActionType.CHILD_PLUS -> {
                incrementOccupantsIfPossible(searchAppState) {
                    state.authedAppState.travelAppState.searchAppState.childCount++
                }
            }

            OccupantActionType.CHILD_MINUS -> {
                decrementOccupantsIfPossible(searchAppState, searchAppState.childCount - 1, Constants.Travel.MIN_CHILD_COUNT) {
                    state.authedAppState.travelAppState.searchAppState.childCount--
                }
            }
        }
    }

    /**
     * The check adds one to the current sum: if the maximum were 6, then 4 adults and 2 children
     * would block a further plus, which sets the error and disables both plus buttons.
     */
    private fun incrementOccupantsIfPossible(state: TravelSearchAppState, increment: (Unit) -> Unit) {
        if (state.adultsCount + state.childCount + 1 > Constants.Travel.MAX_OCCUPANTS_COUNT) {
            handleOverMaxOccupants(state)
        } else {
            increment(Unit)
            handleIncrement(state)
        }
        // Minus flags are refreshed after every plus press, even a rejected one, because
        // handleIncrement does not touch them.
        updateMinusState(state)
    }

    /**
     * At the minimum, nothing changes: no flags are updated and the error is not cleared.
     */
    private fun decrementOccupantsIfPossible(state: TravelSearchAppState, newCount: Int, minCount: Int, decrement: (Unit) -> Unit) {
        if (newCount >= minCount) {
            decrement(Unit)
            handleDecrement(state)
        }
    }

    private fun handleOverMaxOccupants(state: TravelSearchAppState) {
        state.showMaxOccupantsError = true
        state.adultsPlusEnabled = false
        state.childPlusEnabled = false
    }

    private fun handleIncrement(state: TravelSearchAppState) {
        state.showMaxOccupantsError = false
        // Reaching exactly the maximum disables both plus buttons early, so the error appears only
        // if another plus action is still dispatched.
        if (state.adultsCount + state.childCount == Constants.Travel.MAX_OCCUPANTS_COUNT) {
            state.adultsPlusEnabled = false
            state.childPlusEnabled = false
        } else {
            state.adultsPlusEnabled = true
            state.childPlusEnabled = true
        }
    }

    private fun handleDecrement(state: TravelSearchAppState) {
        state.showMaxOccupantsError = false
        // While the total never goes above the maximum, one removal leaves it below, so both plus
        // buttons come back.
        state.adultsPlusEnabled = true
        state.adultsMinusEnabled = state.adultsCount > Constants.Travel.MIN_ADULTS_COUNT
        state.childPlusEnabled = true
        state.childMinusEnabled = state.childCount > Constants.Travel.MIN_CHILD_COUNT
    }

    private fun updateMinusState(state: TravelSearchAppState) {
        state.adultsMinusEnabled = state.adultsCount > Constants.Travel.MIN_ADULTS_COUNT
        state.childMinusEnabled = state.childCount > Constants.Travel.MIN_CHILD_COUNT
    }

}
