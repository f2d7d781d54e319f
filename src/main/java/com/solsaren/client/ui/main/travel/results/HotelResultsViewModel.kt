/*
 * Turns the travel part of a Redux store's state into three LiveData UI models for a hotel search
 * results screen: the nav bar, the result list and the loading indicator. It also turns user
 * actions into dispatched store actions. The store subscription is set up while the object is
 * built, and the init block fills the LiveData once, so observers get values before any store
 * change. Each state change rebuilds all three models from the current state, and a model is
 * copied from the previous LiveData value when one exists. A local listMode flag chooses between
 * list and map, and onCleared ends the subscription.
 */
package com.solsaren.client.ui.main.travel.results

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.ResetAlternativeDatesForPropertyAction
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelHotelSearchAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction
import com.solsaren.client.arch.redux.travel.TravelPropertySearchAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.ui.main.travel.TravelBaseViewModel
import javax.inject.Inject
import redux.api.Store

class HotelResultsViewModel @Inject constructor(private val store: Store<AppState>,
                                                application: Application)
    : TravelBaseViewModel(application), Store.Subscriber {

    companion object {
        /**
         * Number of placeholder rows shown while the search has no property list yet.
         */
        const val LOADING_ITEM_COUNT = 3
    }

    /**
     * Initialized before the init block, because Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val navBarLiveData = MutableLiveData<HotelResultsNavBarUIModel>()
    val listLiveData = MutableLiveData<HotelResultsListUIModel>()
    val loadingLiveData = MutableLiveData<HotelResultsLoadingUIModel>()

    /**
     * True shows the list and false shows the map. It is kept only here, not in the store, so a
     * new ViewModel starts in list mode.
     */
    private var listMode: Boolean = true

    /**
     * This block must stay below the LiveData and listMode declarations. Otherwise onStateChanged
     * would run while those fields are still uninitialized.
     */
    init {
        this.onStateChanged()
    }

    /**
     * Reads store.state afresh for each model, so all three reflect the state at the time of the
     * call.
     */
    override fun onStateChanged() {
        this.navBarLiveData.update(mapToNavBarUIModel(
                store.state.authedAppState.travelAppState.searchAppState,
                store.state.authedAppState.travelAppState.propertySearchAppState,
                store.state.authedAppState.travelAppState.featuredAppState))
        listLiveData.update(mapToListUIModel(store.state.authedAppState.travelAppState.propertySearchAppState))
        loadingLiveData.update(mapToLoadingUIModel(store.state.authedAppState.travelAppState.propertySearchAppState))
    }

    fun shouldShowFilter(): Boolean {
        val searchAppState = store.state.authedAppState.travelAppState.searchAppState
        val propertySearchAppState = store.state.authedAppState.travelAppState.propertySearchAppState
        // Any search error hides the filter. Without an error, a changed filter shows it even when
        // the result list is empty. A null list, as while loading with no filter change, hides it.
        if (propertySearchAppState.error == null) {
            return searchAppState.filterChanged || (propertySearchAppState.properties?.isNotEmpty() ?: false)
        }
        return false
    }

    fun retrySearch() {
        // Retries a featured-location search when one is being browsed, and otherwise repeats a
        // plain search with the current filter, sort, rating, amenities and name.
        if (store.state.authedAppState.travelAppState.featuredAppState.isBrowsingFeaturedItem) {
            val fromFeaturedApp = store.state.authedAppState.travelAppState.featuredAppState
            val current = store.state.authedAppState.travelAppState.searchAppState
            // If any of these three values is null, nothing is dispatched and the retry does
            // nothing.
            if (fromFeaturedApp.locationName != null && fromFeaturedApp.location != null && current.featuredIndex != null) {
                store.dispatch(TravelHotelSearchAction.StartSearchFromFeaturedLocation(false, fromFeaturedApp.locationName!!,
                        fromFeaturedApp.location!!, current.filterChanged, current.sortBy, current.rating,
                        current.amenities, current.name, current.featuredIndex!!))
            }
        } else {
            val current = store.state.authedAppState.travelAppState.searchAppState
            store.dispatch(TravelHotelSearchAction.StartSearch(current.filterChanged, false, current.sortBy, current.rating, current.amenities, current.name))
        }
    }

    fun cancelSearch() {
        store.dispatch(TravelHotelSearchAction.CancelSearch)
    }

    fun onPropertyClicked(property: TravelProperty?, propertyIndex: Int) {
        // A null property is ignored. Otherwise four actions are dispatched in order: clear
        // alternative dates, record the click with its list position, then fetch details and then
        // rates.
        property?.let {
            store.dispatch(ResetAlternativeDatesForPropertyAction)
            store.dispatch(TravelAnalyticsAction.PropertyClicked(it.propertyId, TravelAnalyticsService.TrackingSource.LIST, propertyIndex))
            store.dispatch(TravelPropertyDetailsAction.FetchPropertyDetailsAction(it))
            store.dispatch(TravelPropertyDetailsAction.FetchPropertyRatesAction(it.propertyId))
        }
    }

    fun onFilterClicked() {
        store.dispatch(TravelAnalyticsAction.FilterClickedAction)
    }

    fun toggleListMode(): Boolean {
        // The map-click analytics event fires only when switching from list to map.
        if (listMode) {
            store.dispatch(TravelAnalyticsAction.MapClickedAction)
        }
        listMode = !listMode
        navBarLiveData.value!!.apply {
            navBarLiveData.update(this.copy(mapText = getMapText()))
        }
        // Returns the new mode, where true means the list is now shown.
        return listMode
    }

    @VisibleForTesting
    fun mapToNavBarUIModel(searchAppState: TravelSearchAppState,
                           propertySearchAppState: TravelPropertySearchAppState,
                           featuredAppState: TravelFeaturedAppState): HotelResultsNavBarUIModel {

        val location = getLocationName(searchAppState, featuredAppState)
        val dates = getDatesText(searchAppState, featuredAppState)
        val rooms = getRoomsText(searchAppState, featuredAppState)
        val occupants = getOccupantsCountText(searchAppState, featuredAppState)
        // A null property list counts as having results. For example, null with no error gives
        // true, an empty list gives false, and any error gives false.
        val hasResults = propertySearchAppState.properties?.isNotEmpty() != false && propertySearchAppState.error == null
        // The map toggle is enabled only after loading reaches DONE.
        val mapEnabled = hasResults && propertySearchAppState.loadingState == HotelResultsLoadingState.DONE
        val mapText = getMapText()
        // The copy arguments are positional, so they must follow the constructor's parameter
        // order.
        return navBarLiveData.value?.copy(location, dates, rooms, occupants, hasResults, mapEnabled, mapText)
                ?: HotelResultsNavBarUIModel(location, dates, rooms, occupants, hasResults, mapEnabled, mapText)
    }

    @VisibleForTesting
    fun mapToListUIModel(state: TravelPropertySearchAppState): HotelResultsListUIModel {
        // The empty state needs a non-null, empty list, because null means the results are still
        // loading.
        val showEmptyState = state.error == null && state.properties?.isEmpty() == true
        // In map mode the list stays hidden even when there are results.
        val showList = state.error == null && !showEmptyState && listMode
        val showErrorState = state.error != null

        val hotels: MutableList<HotelResultsWrapper> = ArrayList()

        if (state.properties == null) {
            // Adds placeholder rows with a null hotel and indices 0, 1 and 2.
            for (i in 0 until LOADING_ITEM_COUNT) {
                hotels.add(HotelResultsWrapper.Hotel(null, i))
            }
        } else {
            state.properties?.forEachIndexed { index, property ->
                hotels.add(HotelResultsWrapper.Hotel(property, index))
            }
        }
        return listLiveData.value?.copy(showErrorState, showEmptyState, showList, hotels)
                ?: HotelResultsListUIModel(showErrorState, showEmptyState, showList, hotels)
    }

    @VisibleForTesting
    fun mapToLoadingUIModel(state: TravelPropertySearchAppState): HotelResultsLoadingUIModel {
        val loadingState = state.loadingState
        val progress = state.loadingProgress
        return loadingLiveData.value?.copy(loadingState, progress)
                ?: HotelResultsLoadingUIModel(loadingState, progress)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the store from calling onStateChanged on a cleared ViewModel.
        subscription.unsubscribe()
    }

    private fun getMapText(): String {
        // The label names the view the toggle switches to, so list mode shows the map string.
        return if (listMode) {
            app.getString(R.string.map)
        } else {
            app.getString(R.string.list)
        }
    }
}
