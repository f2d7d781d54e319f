/*
 * Drives the travel sort and filter screen over a redux store. On creation it requests amenity
 * loading. Subclasses choose which travel state is read and handle subscribing, and each newState
 * rebuilds the UI model and the amenity list into LiveData. updateSortAndFilter dispatches only
 * when the helper reports a change: it records the new filters, then starts a featured-location or
 * default search, dispatching the price display type first.
 */
package app.travel.filter

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.travel.dates.TravelSearchHelper
import app.travel.search.TravelSearchViewModelBase
import com.solsaren.client.R
import dosh.core.Constants
import dosh.core.DataState
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.extensions.update
import dosh.core.model.SearchLocationPOIType
import dosh.core.model.travel.TravelPropertyAmenityFilter
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import redux.Store
import redux.StoreSubscriber
import travel.TravelAction
import travel.TravelSearchAction2

abstract class TravelSortFilterViewModelBase(store: Store<AppState>, application: Application) :
    TravelSearchViewModelBase(store, application),
    StoreSubscriber<AppState> {
    /**
     * Holds the latest model built in newState; handed out as MutableLiveData by
     * getSortAndFilterLiveData.
     */
    private val sortAndFilterState = MutableLiveData<SortAndFilterUIModel>()
    /**
     * Carries the search state's availableAmenities, republished on every newState.
     */
    private val amenitiesState =
        MutableLiveData<DataState<List<TravelPropertyAmenityFilter>>>()
    /**
     * Subclasses pick the branch of AppState to read; newState, getSearchName and the search
     * dispatches all go through it, while hasAmenity reads authAwareTravelAppState instead.
     */
    abstract val travelAppState: TravelAppState

    init {
        // Runs in the base init, so it is dispatched before any subclass init subscribes to the
        // store.
        store.dispatch(TravelSearchAction2.LoadingAmenitiesAction)
    }

    fun resetFilters() {
        // Resets to the helper's sort order for the current search location, rating 2, no
        // amenities, an empty name and the default price display; going through
        // updateSortAndFilter means nothing is dispatched when these already match.
        val sortByForSearchType = TravelSearchHelper.getSortByForSearchLocation(store)
        updateSortAndFilter(
            sortByForSearchType,
            2, listOf(), "", Constants.Travel.DEFAULT_PRICE_DISPLAY
        )
    }

    fun getSortAndFilterLiveData(): MutableLiveData<SortAndFilterUIModel> = sortAndFilterState

    fun getAmenitiesLiveData(): MutableLiveData<DataState<List<TravelPropertyAmenityFilter>>> =
        amenitiesState

    /**
     * Returns null when no name is set, whereas the UI model turns that into an empty string.
     */
    fun getSearchName(): String? = travelAppState.searchAppState.name

    fun updateSortAndFilter(
        sortByType: TravelSortByType,
        rating: Int,
        amenities: List<TravelPropertyAmenityFilter>,
        name: String,
        priceDisplayType: TravelPriceDisplayType
    ) {
        // When the helper finds these values equal to the current search, nothing is dispatched,
        // so resubmitting the same filters starts no new search.
        if (TravelSearchHelper.hasSearchChanged(store, sortByType, rating, amenities, name, priceDisplayType)) {
            store.dispatch(
                TravelAction.SearchFiltersChanged(
                    sortByType,
                    rating,
                    amenities,
                    name,
                    priceDisplayType
                )
            )

            // Read after SearchFiltersChanged has been dispatched; this flag alone decides between
            // a featured and a default search.
            if (travelAppState.featuredAppState.isBrowsingFeaturedItem) {
                val featuredAppState = travelAppState.featuredAppState
                val searchAppState = travelAppState.searchAppState

                // No featured search without both the location and its name
                if (featuredAppState.locationName == null || featuredAppState.location == null)
                    // Returning here keeps the filters already recorded by SearchFiltersChanged
                    // but starts no search.
                    return

                // The price display type is dispatched on its own before the search action, which
                // also carries it.
                store.dispatch(TravelSearchAction2.PriceDisplayTypeAction(priceDisplayType))
                // Searches the featured location with the new filters and the current
                // featuredIndex; the null check above is what keeps the !! operators from
                // throwing.
                store.dispatch(
                    TravelSearchAction2.FeaturedLocationSearchAction(
                        false,
                        featuredAppState.locationName!!,
                        featuredAppState.location!!,
                        sortByType,
                        rating,
                        amenities,
                        name,
                        searchAppState.featuredIndex,
                        priceDisplayType
                    )
                )
            } else {

                // Outside a featured item the same filters go into a default search.
                store.dispatch(TravelSearchAction2.PriceDisplayTypeAction(priceDisplayType))
                store.dispatch(
                    TravelSearchAction2.DefaultSearchAction(
                        false,
                        sortByType,
                        rating,
                        amenities,
                        name,
                        priceDisplayType
                    )
                )
            }
        }
    }

    /**
     * A null amenities list counts as not selected, so the result is false rather than null.
     */
    fun hasAmenity(amenityFilter: TravelPropertyAmenityFilter) =
        store.state
            .authAwareTravelAppState.searchAppState.amenities?.contains(amenityFilter) ?: false

    /**
     * Turns a null amenity list into an empty one and a null name into an empty string, and picks
     * the distance label: city when browsing a featured item, otherwise by POI type, e.g. AIRPORT
     * gives sortByDistanceToAirport, while a null location or any other type falls back to city.
     */
    @VisibleForTesting
    internal fun buildSortAndFilterModel(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): SortAndFilterUIModel {

        return SortAndFilterUIModel(
            searchAppState.sortBy,
            searchAppState.rating,
            searchAppState.amenities ?: listOf(),
            searchAppState.name ?: "",
            app2.getString(
                (
                    if (featuredAppState.isBrowsingFeaturedItem) {
                        R.string.sortByDistanceToCity
                    } else {
                        when (searchAppState.searchLocation?.poiType) {
                            SearchLocationPOIType.NEIGHBORHOOD -> R.string.sortByDistanceToNeighborhood
                            SearchLocationPOIType.REGION -> R.string.sortByDistanceToRegion
                            SearchLocationPOIType.AIRPORT -> R.string.sortByDistanceToAirport
                            SearchLocationPOIType.ADDRESS -> R.string.sortByDistanceToAddress
                            else -> R.string.sortByDistanceToCity
                        }
                    }
                    )
            ),
            searchAppState.priceDisplayType
        )
    }

    /**
     * The passed state is not used; the model is rebuilt from travelAppState, which reads the
     * store's current state, and both LiveData values are updated on every store change.
     */
    override fun newState(state: AppState) {
        sortAndFilterState.update(
            buildSortAndFilterModel(travelAppState.searchAppState, travelAppState.featuredAppState)
        )

        amenitiesState.update(travelAppState.searchAppState.availableAmenities)
    }
}
