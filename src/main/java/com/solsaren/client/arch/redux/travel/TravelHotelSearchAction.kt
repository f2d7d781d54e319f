/*
 * Defines the hotel-search actions, whose reduce methods write each step of a search straight into
 * the mutable travel state inside AppState. StartSearch and StartSearchFromFeaturedLocation store
 * the filters, clear earlier results and errors, replace the booking states and set loading to
 * SHIMMER. SearchResponseAction and SearchErrorAction record the outcome. The featured-rates
 * actions update the same properties list, a progress fraction and the loading state.
 */
package com.solsaren.client.arch.redux.travel

import dosh.core.Constants
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelPropertySearchResponse
import com.solsaren.client.model.travel.TravelSearchCriteria
import com.solsaren.client.model.travel.TravelSortByType
import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState

sealed class TravelHotelSearchAction : DoshAction() {
    /**
     * This reduce is empty, so reducing CacheSearchCriteria, ReadCachedSearchCriteria,
     * CancelSearch or FeaturedRatesSearchAction changes no state, and the super call in
     * SetSearchCriteria adds nothing.
     */
    override fun reduce(state: AppState) {
    }

    /**
     * Every filter is overwritten from these arguments, so a filter left at its default (rating 2,
     * no amenities, no name, default sort) replaces an earlier choice rather than keeping it.
     */
    class StartSearch(
        val resetSearchSessionId: Boolean,
        val filterChanged: Boolean = false,
        val sortBy: TravelSortByType = Constants.Travel.DEFAULT_SORT_BY,
        val rating: Int = 2,
        val amenities: List<TravelPropertyAmenity>? = null,
        val name: String? = null
    ) : TravelHotelSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.searchAppState.sortBy = sortBy
            state.authedAppState.travelAppState.searchAppState.rating = rating
            state.authedAppState.travelAppState.searchAppState.amenities = amenities
            state.authedAppState.travelAppState.searchAppState.name = name
            // A plain search has no featured item, so an index left by a featured search is
            // dropped.
            state.authedAppState.travelAppState.searchAppState.featuredIndex = null
            state.authedAppState.travelAppState.searchAppState.filterChanged = filterChanged
            // When false, both ids keep their previous values, and later only searchSessionId is
            // replaced by SearchResponseAction.
            if (resetSearchSessionId) {
                state.authedAppState.travelAppState.propertySearchAppState.searchSessionId = ""
                state.authedAppState.travelAppState.propertySearchAppState.propertySearchSessionId = ""
            }
            // Progress, error and properties are wiped so that nothing from the earlier search
            // remains alongside the new SHIMMER state.
            state.authedAppState.travelAppState.propertySearchAppState.loadingState = HotelResultsLoadingState.SHIMMER
            state.authedAppState.travelAppState.propertySearchAppState.loadingProgress = 0f
            state.authedAppState.travelAppState.propertySearchAppState.error = null
            state.authedAppState.travelAppState.propertySearchAppState.properties = null
            // Each new search discards booking and my-bookings state by putting freshly
            // constructed instances in their place.
            state.authedAppState.travelAppState.myBookingsAppState = TravelMyBookingsAppState()
            state.authedAppState.travelAppState.bookingAppState = TravelBookingAppState()
            // Clears the featured-location context that StartSearchFromFeaturedLocation sets.
            state.authedAppState.travelAppState.featuredAppState.isBrowsingFeaturedItem = false
            state.authedAppState.travelAppState.featuredAppState.locationName = null
            state.authedAppState.travelAppState.featuredAppState.location = null
        }
    }

    /**
     * Does the same steps as StartSearch, except that it keeps featuredIndex and marks a featured
     * location as active; locationName and location are non-null.
     */
    class StartSearchFromFeaturedLocation(
        val resetSearchSessionId: Boolean,
        val locationName: String,
        val location: Location,
        val filterChanged: Boolean = false,
        val sortBy: TravelSortByType = Constants.Travel.DEFAULT_SORT_BY,
        val rating: Int = 2,
        val amenities: List<TravelPropertyAmenity>? = null,
        val name: String? = null,
        val featuredIndex: Int? = null
    ) : TravelHotelSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.searchAppState.sortBy = sortBy
            state.authedAppState.travelAppState.searchAppState.rating = rating
            state.authedAppState.travelAppState.searchAppState.amenities = amenities
            state.authedAppState.travelAppState.searchAppState.name = name
            state.authedAppState.travelAppState.searchAppState.featuredIndex = featuredIndex
            state.authedAppState.travelAppState.searchAppState.filterChanged = filterChanged
            if (resetSearchSessionId) {
                state.authedAppState.travelAppState.propertySearchAppState.searchSessionId = ""
                state.authedAppState.travelAppState.propertySearchAppState.propertySearchSessionId = ""
            }
            state.authedAppState.travelAppState.propertySearchAppState.loadingState = HotelResultsLoadingState.SHIMMER
            state.authedAppState.travelAppState.propertySearchAppState.loadingProgress = 0f
            state.authedAppState.travelAppState.propertySearchAppState.error = null
            state.authedAppState.travelAppState.propertySearchAppState.properties = null
            state.authedAppState.travelAppState.myBookingsAppState = TravelMyBookingsAppState()
            state.authedAppState.travelAppState.bookingAppState = TravelBookingAppState()
            state.authedAppState.travelAppState.featuredAppState.isBrowsingFeaturedItem = true
            state.authedAppState.travelAppState.featuredAppState.locationName = locationName
            state.authedAppState.travelAppState.featuredAppState.location = location
        }
    }

    object CacheSearchCriteria : TravelHotelSearchAction()
    /**
     * Copies location, dates and guest counts from the criteria, then derives the four plus and
     * minus enabled flags from the counts just stored.
     */
    class SetSearchCriteria(val searchCriteria: TravelSearchCriteria) : TravelHotelSearchAction() {
        override fun reduce(state: AppState) {
            super.reduce(state)

            state.authedAppState.travelAppState.searchAppState.searchLocation = searchCriteria.searchLocation
            state.authedAppState.travelAppState.searchAppState.selectedDates = searchCriteria.dates
            state.authedAppState.travelAppState.searchAppState.adultsCount = searchCriteria.adultsCount
            state.authedAppState.travelAppState.searchAppState.childCount = searchCriteria.childCount
            // With four guests in total, neither count can be raised further
            if (state.authedAppState.travelAppState.searchAppState.adultsCount + state.authedAppState.travelAppState.searchAppState.childCount == Constants.Travel.MAX_OCCUPANTS_COUNT) {
                // These flags are cleared here and set back to true below four guests.
                state.authedAppState.travelAppState.searchAppState.adultsPlusEnabled = false
                state.authedAppState.travelAppState.searchAppState.childPlusEnabled = false
            } else {
                state.authedAppState.travelAppState.searchAppState.adultsPlusEnabled = true
                state.authedAppState.travelAppState.searchAppState.childPlusEnabled = true
            }
            // A minus flag stays enabled only while its count is above its minimum: adultsCount
            // equal to MIN_ADULTS_COUNT disables it, and one more adult enables it. Each minus
            // flag depends only on its own count, while the plus flags use the total.
            state.authedAppState.travelAppState.searchAppState.adultsMinusEnabled = state.authedAppState.travelAppState.searchAppState.adultsCount > Constants.Travel.MIN_ADULTS_COUNT
            state.authedAppState.travelAppState.searchAppState.childMinusEnabled = state.authedAppState.travelAppState.searchAppState.childCount > Constants.Travel.MIN_CHILD_COUNT
        }
    }

    object ReadCachedSearchCriteria : TravelHotelSearchAction()

    object CancelSearch : TravelHotelSearchAction()
    /**
     * Moves loading from SHIMMER to BANNER and stores the returned properties; error is not
     * touched, so it keeps the null that StartSearch set.
     */
    class SearchResponseAction(val response: TravelPropertySearchResponse) : TravelHotelSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertySearchAppState.loadingState = HotelResultsLoadingState.BANNER
            // The response's id replaces the current one, even after StartSearch blanked it;
            // propertySearchSessionId is left unchanged.
            state.authedAppState.travelAppState.propertySearchAppState.searchSessionId = response.searchSessionId
            state.authedAppState.travelAppState.propertySearchAppState.properties = response.properties
        }
    }

    /**
     * Ends loading at DONE, so after this action error is set and properties is null.
     */
    class SearchErrorAction(val error: Throwable) : TravelHotelSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertySearchAppState.loadingState = HotelResultsLoadingState.DONE
            state.authedAppState.travelAppState.propertySearchAppState.error = error
            state.authedAppState.travelAppState.propertySearchAppState.properties = null
        }
    }

    class FeaturedRatesSearchAction(val delay: Long) : TravelHotelSearchAction()
    class FeaturedRatesSearchResponseAction(val properties: List<TravelProperty>, val ratesFound: Int) : TravelHotelSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertySearchAppState.properties = properties
            // Progress is ratesFound divided by the list size, so 3 rates for 12 properties gives
            // 0.25. An empty list yields 0 instead, because float division by zero would give NaN
            // or Infinity rather than throwing.
            state.authedAppState.travelAppState.propertySearchAppState.loadingProgress = if (properties.isEmpty()) 0F else ratesFound.toFloat() / properties.size
        }
    }

    class FeaturedRatesLoadingAction(val showProgress: Boolean) : TravelHotelSearchAction() {
        override fun reduce(state: AppState) {
            // True shows PROGRESS; false falls back to BANNER, the same state SearchResponseAction
            // sets.
            state.authedAppState.travelAppState.propertySearchAppState.loadingState = if (showProgress) HotelResultsLoadingState.PROGRESS else HotelResultsLoadingState.BANNER
        }
    }

    /**
     * Sets DONE and leaves properties and loadingProgress as they are.
     */
    object FeaturedRatesSearchCompletedAction : TravelHotelSearchAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.propertySearchAppState.loadingState = HotelResultsLoadingState.DONE
        }
    }
}
