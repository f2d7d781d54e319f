/*
 * Reducer actions for hotel search: each variant edits the search, property-results, featured or
 * booking slices of the travel state reached through authAwareTravelAppState. The deeplink action
 * is the exception and writes the unauthenticated travel state. Actions that start a new search
 * extend SearchStateAction, whose applyState sets the sort, rating, amenity and name filters,
 * optionally clears both session ids, puts the results into SHIMMER with no properties and
 * replaces the booking states. Subclasses call it first and then write location, dates, guests and
 * featured data. Result, progress, done and error actions then move loadingState on as data
 * arrives.
 */
package travel

import androidx.annotation.CallSuper
import dosh.core.Constants
import dosh.core.DataState
import dosh.core.Location
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.model.SearchLocation
import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.model.travel.TravelPropertyAmenityFilter
import dosh.core.model.travel.TravelPropertySearchResponse
import dosh.core.model.travel.TravelSearchCriteria
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import dosh.core.redux.appstate.travel.TravelMyBookingsAppState
import java.util.Date

sealed class TravelSearchAction2 : DoshAction() {
    /**
     * Defaults to doing nothing, so variants without an override (the two reset objects,
     * DelayAction, PriceDisplayTypeAction and IdleSearchAction) leave state unchanged when
     * reduced.
     */
    open fun applyState(state: TravelAppState) {}

    /**
     * Undoes what FeaturedLocationSearchAction writes, so a later non-featured search no longer
     * reads as browsing a featured location.
     */
    protected fun TravelAppState.resetFeaturedState() {
        featuredAppState.isBrowsingFeaturedItem = false
        featuredAppState.locationName = null
        featuredAppState.location = null
    }

    /**
     * Plus flags are switched off at four guests or more and back on below four. Example: 3
     * adults + 1 child = 4 disables both plus buttons, while both minus buttons stay enabled.
     */
    protected fun TravelAppState.updateGuestControls() {
        val totalGuests = searchAppState.adultsCount + searchAppState.childCount
        // Four guests in total is the cap, so neither count may grow further
        if (totalGuests >= Constants.Travel.MAX_OCCUPANTS_COUNT) {
            searchAppState.adultsPlusEnabled = false
            searchAppState.childPlusEnabled = false
        } else {
            searchAppState.adultsPlusEnabled = true
            searchAppState.childPlusEnabled = true
        }
        // Minus flags depend on each count alone, not on the total: a count sitting exactly at its
        // minimum disables only its own minus button.
        searchAppState.adultsMinusEnabled = searchAppState.adultsCount > Constants.Travel.MIN_ADULTS_COUNT
        searchAppState.childMinusEnabled = searchAppState.childCount > Constants.Travel.MIN_CHILD_COUNT
    }

    override fun reduce(state: AppState) {
        // PendingDeeplinkSearchAction overrides this method to write to the unauthenticated travel
        // state instead.
        applyState(state.authAwareTravelAppState)
    }

    object ResetSearchAction : TravelSearchAction2()

    object ResetGuestCountsAction : TravelSearchAction2()

    object ClearPropertySessionAction : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            // Only the property session id is cleared; searchSessionId keeps its value.
            state.propertySearchAppState.propertySearchSessionId = ""
        }
    }

    class PropertySearchResultsAction(private val response: TravelPropertySearchResponse) : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            state.propertySearchAppState.run {
                // Loading moves to BANNER, not DONE; only PropertySearchDoneAction and
                // PropertySearchErrorAction set DONE.
                loadingState = HotelResultsLoadingState.BANNER
                // Stores the response's id in searchSessionId but leaves propertySearchSessionId
                // untouched.
                searchSessionId = response.searchSessionId
                properties = response.properties
            }
        }
    }

    class PropertySearchErrorAction(private val error: Throwable) : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            state.propertySearchAppState.run {
                loadingState = HotelResultsLoadingState.DONE
                this.error = this@PropertySearchErrorAction.error
                // Properties are cleared but both session ids are kept.
                properties = null
            }
        }
    }

    class DelayAction(val delay: Long) : TravelSearchAction2()

    class PropertyRatesAction(private val properties: List<TravelProperty>, private val ratesFound: Int) : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            state.propertySearchAppState.run {
                this.properties = this@PropertyRatesAction.properties
                // Progress is the share of listed properties with rates found, e.g. ratesFound 3
                // over 12 properties gives 0.25; the empty check keeps the float division from
                // yielding NaN or Infinity when the list is empty.
                loadingProgress = when (this@PropertyRatesAction.properties.isEmpty()) {
                    true -> 0f
                    false -> ratesFound.toFloat() / this@PropertyRatesAction.properties.size
                }
            }
        }
    }

    class PropertySearchLoadingAction(private val showProgress: Boolean) : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            // showProgress picks PROGRESS, otherwise BANNER; neither value ends loading.
            state.propertySearchAppState.loadingState = if (showProgress) HotelResultsLoadingState.PROGRESS else HotelResultsLoadingState.BANNER
        }
    }

    object PropertySearchDoneAction : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            state.propertySearchAppState.loadingState = HotelResultsLoadingState.DONE
        }
    }

    object PendingDeeplinkSearchAction : TravelSearchAction2() {
        override fun reduce(state: AppState) {
            // Overrides reduce itself, so it bypasses authAwareTravelAppState and only raises the
            // pending flag on the unauthenticated travel state.
            state.unAuthenticatedAppState.travelAppState.pendingSearchFromPropertyDeeplink = true
        }
    }

    /**
     * Starts a new search with a caller-chosen sort, minimum stars and property name, always
     * clearing both session ids and setting amenities to null; unlike SearchLocationDatesAction it
     * neither sets alternativeSelectedDates nor recomputes guest controls.
     */
    class LocationDatesSearchAction(
        private val searchLocation: SearchLocation,
        private val dates: List<Date>,
        private val adultsCount: Int,
        private val childCount: Int,
        propertyName: String?,
        minStars: Int,
        sortByType: TravelSortByType
    ) : SearchStateAction(true, sortByType, minStars, null, propertyName) {
        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            state.searchAppState.run {
                this.searchLocation = this@LocationDatesSearchAction.searchLocation
                this.dates = this@LocationDatesSearchAction.dates
                // The same list goes into both dates and selectedDates.
                selectedDates = this@LocationDatesSearchAction.dates
                adultsCount = this@LocationDatesSearchAction.adultsCount
                childCount = this@LocationDatesSearchAction.childCount
                featuredIndex = null
                // Called inside searchAppState.run but needs the TravelAppState receiver, hence
                // the explicit state.
                state.resetFeaturedState()
            }
        }
    }

    class BrowseDefaultResultsAction(private val browsingDefaultSearchResults: Boolean) : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            state.searchAppState.run {
                // Besides the flag, any recently viewed item and the featured browsing state are
                // cleared.
                this.isBrowsingDefaultSearchResults = this@BrowseDefaultResultsAction.browsingDefaultSearchResults
                recentlyViewedItem = null
                state.resetFeaturedState()
            }
        }
    }

    class PriceDisplayTypeAction(val priceDisplayType: TravelPriceDisplayType) : TravelSearchAction2()

    class SetPriceDisplayTypeAction(private val priceDisplayType: TravelPriceDisplayType) : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            // Writes the price display type directly, with no search reset;
            // PriceDisplayTypeAction, by contrast, leaves state unchanged when reduced.
            state.searchAppState.priceDisplayType = priceDisplayType
        }
    }

    object LoadingAmenitiesAction : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            // Each of the three amenity actions replaces availableAmenities with a DataState built
            // from true, the amenity list or the error, so only the latest one dispatched is kept.
            state.searchAppState.availableAmenities = DataState(true)
        }
    }

    data class LoadAmenitiesSuccess(private val amenities: List<TravelPropertyAmenityFilter>) : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            state.searchAppState.availableAmenities = DataState(amenities)
        }
    }

    data class LoadAmenitiesError(private val error: Throwable) : TravelSearchAction2() {
        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            state.searchAppState.availableAmenities = DataState(error)
        }
    }

    /**
     * Starts a search from a location, dates and guest counts with fixed filters: default sort,
     * DEFAULT_STAR_RATING, no amenities, no name and cleared session ids.
     */
    class SearchLocationDatesAction(
        private val searchLocation: SearchLocation,
        private val dates: List<Date>,
        private val adultsCount: Int,
        private val childCount: Int
    ) : SearchStateAction(
        resetSearchSessionId = true,
        sortBy = Constants.Travel.DEFAULT_SORT_BY,
        rating = DEFAULT_STAR_RATING,
        amenities = null,
        name = null
    ) {
        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            state.searchAppState.run {
                this.searchLocation = this@SearchLocationDatesAction.searchLocation
                this.dates = this@SearchLocationDatesAction.dates
                selectedDates = this@SearchLocationDatesAction.dates
                // Unlike LocationDatesSearchAction, the dates are also copied into
                // alternativeSelectedDates.
                this.alternativeSelectedDates = this@SearchLocationDatesAction.dates
                adultsCount = this@SearchLocationDatesAction.adultsCount
                childCount = this@SearchLocationDatesAction.childCount
                featuredIndex = null
                // Must run after the counts above are written, or the guest buttons would reflect
                // the previous counts.
                state.updateGuestControls()
                state.resetFeaturedState()
            }
        }
    }

    object IdleSearchAction : TravelSearchAction2()

    abstract class SearchStateAction(
        private val resetSearchSessionId: Boolean,
        private val sortBy: TravelSortByType,
        private val rating: Int,
        private val amenities: List<TravelPropertyAmenityFilter>?,
        private val name: String?,
        private val priceDisplayType: TravelPriceDisplayType? = null
    ) : TravelSearchAction2() {
        @CallSuper
        override fun applyState(state: TravelAppState) {
            state.searchAppState.run {
                this.sortBy = this@SearchStateAction.sortBy
                this.rating = this@SearchStateAction.rating
                this.amenities = this@SearchStateAction.amenities
                this.name = this@SearchStateAction.name
                // A null priceDisplayType keeps the current value, whereas sortBy, rating,
                // amenities and name are overwritten even when null.
                this@SearchStateAction.priceDisplayType?.let { this.priceDisplayType = it }
            }
            // When false, both session ids keep their values.
            if (resetSearchSessionId) {
                state.propertySearchAppState.run {
                    searchSessionId = ""
                    propertySearchSessionId = ""
                }
            }
            state.propertySearchAppState.run {
                // Every search-starting action drops prior results, error and progress and sets
                // SHIMMER until a results or error action changes it.
                loadingState = HotelResultsLoadingState.SHIMMER
                loadingProgress = 0f
                error = null
                properties = null
            }
            // Fresh instances replace the my-bookings and booking states on every search-starting
            // action.
            state.myBookingsAppState = TravelMyBookingsAppState()
            state.bookingAppState = TravelBookingAppState()
        }
    }

    class SearchCriteriaAction(private val searchCriteria: TravelSearchCriteria) : TravelSearchAction2() {
        /**
         * Copies the criteria into the search state without resetting results or session ids; the
         * dates go only to selectedDates, not to dates.
         */
        override fun applyState(state: TravelAppState) {
            state.searchAppState.run {
                searchLocation = searchCriteria.searchLocation
                selectedDates = searchCriteria.dates
                adultsCount = searchCriteria.adultsCount
                childCount = searchCriteria.childCount
                state.updateGuestControls()
            }
        }
    }

    class DefaultSearchAction(
        resetSearchSessionId: Boolean,
        sortBy: TravelSortByType,
        rating: Int = DEFAULT_STAR_RATING,
        amenities: List<TravelPropertyAmenityFilter>? = null,
        name: String? = null,
        priceDisplayType: TravelPriceDisplayType? = null
    ) : SearchStateAction(resetSearchSessionId, sortBy, rating, amenities, name, priceDisplayType) {

        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            state.searchAppState.run {
                featuredIndex = null
                state.resetFeaturedState()
            }
        }
    }

    /**
     * Behaves like DefaultSearchAction with session reset on, default sort, DEFAULT_STAR_RATING
     * and no amenities, name or price display type.
     */
    object DefaultFeaturedSearchAction : SearchStateAction(true, Constants.Travel.DEFAULT_SORT_BY, DEFAULT_STAR_RATING, null, null) {
        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            state.searchAppState.run {
                featuredIndex = null
                state.resetFeaturedState()
            }
        }
    }

    class FeaturedLocationSearchAction(
        resetSearchSessionId: Boolean,
        val locationName: String,
        val location: Location,
        sortBy: TravelSortByType = Constants.Travel.DEFAULT_SORT_BY,
        rating: Int = DEFAULT_STAR_RATING,
        amenities: List<TravelPropertyAmenityFilter>? = null,
        name: String? = null,
        private val featuredIndex: Int? = null,
        priceDisplayType: TravelPriceDisplayType? = null
    ) : SearchStateAction(resetSearchSessionId, sortBy, rating, amenities, name, priceDisplayType) {
        override fun applyState(state: TravelAppState) {
            super.applyState(state)
            // featuredIndex defaults to null, which clears any previous index.
            state.searchAppState.featuredIndex = featuredIndex
            state.featuredAppState.run {
                // Sets the same fields that resetFeaturedState clears, marking the search as
                // browsing this featured location.
                this.isBrowsingFeaturedItem = true
                this.locationName = this@FeaturedLocationSearchAction.locationName
                this.location = this@FeaturedLocationSearchAction.location
            }
        }
    }

    companion object {
        /**
         * Rating passed to SearchStateAction whenever a search action is built without an explicit
         * one.
         */
        private const val DEFAULT_STAR_RATING = 2
    }
}
