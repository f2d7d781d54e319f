/*
 * Reads travel state from a Redux store to resolve a search session id, choose a check-in and
 * check-out date pair, and tell whether proposed sort and filter values differ from those saved in
 * the search state. Each function reads store.state when it is called, so its result reflects the
 * state at call time. hasSortOrFilterChanged ORs four private comparisons against searchAppState.
 */
package com.solsaren.client.utils.travel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelSortByType
import redux.api.Store
import java.util.Date

object TravelUtils {

    /**
     * Returns an empty string when all three ids are blank and the featured search context is
     * null.
     */
    fun getSearchSessionId(store: Store<AppState>): String {
        val propertySearchSessionId = store.state.authedAppState.travelAppState.propertySearchAppState.propertySearchSessionId
        val searchSessionId = store.state.authedAppState.travelAppState.propertySearchAppState.searchSessionId
        var returnValue = propertySearchSessionId
        // A blank property session id falls back to the search session id, then to the featured search context
        if (propertySearchSessionId.isBlank()) {
            returnValue = if (searchSessionId.isBlank()) {
                store.state.authedAppState.travelAppState.featuredAppState.searchContext?.searchSessionId ?: ""
            } else {
                searchSessionId
            }
        }

        return returnValue
    }

    /**
     * Yields exactly two dates, check-in then check-out, or an empty list, so callers must handle
     * the empty case.
     */
    fun getCheckInAndCheckOutDates(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState,
        useAlternativeDaysIfExists: Boolean
    ): List<Date> {
        val dates: MutableList<Date> = mutableListOf()
        val alternativeDates = searchAppState.alternativeSelectedDates
        // Alternative dates are used only when requested and at least two exist; three alternative
        // dates yield the first and third.
        if (useAlternativeDaysIfExists && alternativeDates != null && alternativeDates.size >= 2) {
            dates.add(alternativeDates.first().date)
            dates.add(alternativeDates.last().date)
        } else {
            // While browsing a featured item, a null search context leaves the list empty and does
            // not fall back to selectedDates.
            if (featuredAppState.isBrowsingFeaturedItem) {
                featuredAppState.searchContext?.let { context ->
                    dates.add(context.checkIn.toDate())
                    dates.add(context.checkOut.toDate())
                }
            } else {
                if (searchAppState.selectedDates.size >= 2) {
                    dates.add(searchAppState.selectedDates.first().date)
                    dates.add(searchAppState.selectedDates.last().date)
                }
            }
        }
        return dates
    }

    fun hasSortOrFilterChanged(
        store: Store<AppState>,
        sortByType: TravelSortByType,
        rating: Int,
        amenities: List<TravelPropertyAmenity>,
        name: String
    ): Boolean {
        // Evaluation short-circuits, so later comparisons are skipped once one reports a change.
        return hasSortByChanged(store, sortByType) ||
            hasRatingFilterChanged(store, rating) ||
            hasAmenityFilterChanged(store, amenities) ||
            hasNameFilterChanged(store, name)
    }

    private fun hasSortByChanged(store: Store<AppState>, sortByType: TravelSortByType): Boolean {
        return sortByType != store.state.authedAppState.travelAppState.searchAppState.sortBy
    }

    private fun hasRatingFilterChanged(
        store: Store<AppState>,
        rating: Int
    ): Boolean {
        return rating != store.state.authedAppState.travelAppState.searchAppState.rating
    }

    private fun hasAmenityFilterChanged(
        store: Store<AppState>,
        amenities: List<TravelPropertyAmenity>
    ): Boolean {
        // A null stored list counts as empty, so passing an empty list reports no change.
        val storedAmenities = store.state.authedAppState.travelAppState.searchAppState.amenities ?: listOf()
        // Order is ignored: [B, A] against stored [A, B] has equal size and full containment, so
        // it counts as unchanged.
        return (amenities.size != storedAmenities.size) ||
            (!amenities.containsAll(storedAmenities))
    }

    private fun hasNameFilterChanged(
        store: Store<AppState>,
        name: String
    ): Boolean {
        // A null stored name counts as an empty string, so passing "" reports no change.
        return name != (store.state.authedAppState.travelAppState.searchAppState.name ?: "")
    }
}
