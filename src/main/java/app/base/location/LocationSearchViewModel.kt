/*
 * Turns the store's travel location search state into LiveData for the search screen, and turns
 * user choices into store actions. As a store subscriber, each newState call recomputes all five
 * LiveData values from the subclass's travelAppState and the shared location state, with the list
 * model built by buildListUiModel. This class never subscribes itself; a subclass must call
 * store.subscribe for newState to run.
 */
package app.base.location

import android.app.Application
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.location3.LocationAction
import com.solsaren.client.R
import dosh.core.Location
import dosh.core.arch.utils.LocationUtils
import dosh.core.extensions.update
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationSegment
import dosh.core.model.travel.TravelCalendarAccessedFrom
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelLocationSearchAppState
import redux.Store
import redux.StoreSubscriber
import travel.LocationSearchAction
import travel.TravelSearchAction

abstract class LocationSearchViewModel(
    protected val store: Store<AppState>,
    private val locationUtils: LocationUtils,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    /**
     * Each of these five values is set only in newState; the fragment observes them.
     */
    val searchNotEmptyState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()
    val listUiModelState = MutableLiveData<LocationListUIModel>()
    val emptyState = MutableLiveData<Boolean>()

    protected val app: Application
        get() = getApplication()

    /**
     * Each subclass chooses which branch of the app state supplies the travel state read here.
     */
    abstract val travelAppState: TravelAppState

    val usersLastKnownLocation: Location?
        get() = store.state.locationAppState.usersLastKnownLocation

    private val currentLocationName: String
        get() {
            // Formats the last known address as city and state, so city Austin and state TX give
            // "Austin, TX"; with no address the result is empty.
            return store.state.locationAppState.usersLastKnownAddress?.let { "${it.city}, ${it.state}" } ?: ""
        }

    private val isSearchTextEmpty: Boolean
        get() = travelAppState.locationSearchAppState.searchText.isEmpty()

    /**
     * Search text, loading and error are read from travelAppState, while recents and result
     * segments come from the argument. With empty text, the current-location row is shown, recents
     * (when there are any) are wrapped in one segment titled with the recently-searched string,
     * and the divider appears only with recents. With non-empty text, the result segments are used
     * as given. Example: text "par", not loading, no error and no segments give empty items and
     * listVisible false; with empty text the list stays visible even without recents.
     */
    @VisibleForTesting
    open fun buildListUiModel(locationSearchAppState: TravelLocationSearchAppState): LocationListUIModel {
        // Show current location section
        val showCurrentLocation = isSearchTextEmpty
        val needsLocationPermissions = !locationUtils.locationPermissionGranted()
        val locationServicesDisabled = !locationUtils.locationSettingsAreEnabled()
        // Show recents only when the search text is empty and there are recent locations
        val showRecents = isSearchTextEmpty && locationSearchAppState.recentLocations.isNotEmpty()
        // Show divider section
        val showDivider = showRecents

        val filteredSearchResults = if (isSearchTextEmpty) {
            locationSearchAppState.recentLocations.takeIf { it.isNotEmpty() }?.let { recent ->
                listOf(
                    SearchLocationSegment(
                        title = app.getString(R.string.recentlySearched),
                        items = recent
                    )
                )
            } ?: emptyList()
        } else {
            locationSearchAppState.locationSegments
        }

        val isListVisible = !travelAppState.locationSearchAppState.loading && travelAppState.locationSearchAppState.error == null &&
            (filteredSearchResults.isNotEmpty() || isSearchTextEmpty)

        // The previous model is copied when one exists, so any fields not set here carry over;
        // otherwise a new one is built.
        return listUiModelState.value?.copy(
            listVisible = isListVisible,
            showCurrentLocation = showCurrentLocation,
            needsLocationPermissions = needsLocationPermissions,
            locationServicesDisabled = locationServicesDisabled,
            showDivider = showDivider,
            items = filteredSearchResults,
            userAddress = currentLocationName) ?: LocationListUIModel(
            listVisible = isListVisible,
            showCurrentLocation = showCurrentLocation,
            needsLocationPermissions = needsLocationPermissions,
            locationServicesDisabled = locationServicesDisabled,
            showDivider = showDivider,
            items = filteredSearchResults,
            userAddress = currentLocationName
        )
    }

    /**
     * Overrides must call super so that the LiveData keep being refreshed.
     */
    @CallSuper
    override fun newState(state: AppState) {
        searchNotEmptyState.update(!isSearchTextEmpty)
        loading.update(travelAppState.locationSearchAppState.loading)
        error.update(travelAppState.locationSearchAppState.error)
        listUiModelState.update(buildListUiModel(travelAppState.locationSearchAppState))
        // error and loading are updated first because this reads their values. Example: text
        // "par", no error, loading false and no segments give true; a null loading value gives
        // false.
        emptyState.update(
            !isSearchTextEmpty && error.value == null && loading.value == false &&
                travelAppState.locationSearchAppState.locationSegments.isEmpty()
        )
    }

    fun openCalendar() {
        store.dispatch(TravelSearchAction.SetCalendarAccessedFromAction(TravelCalendarAccessedFrom.MAIN))
    }

    fun dismissSearch() {
        store.dispatch(LocationAction.NoOp)
    }

    fun selectSearchLocation(searchLocation: SearchLocation) {
        store.dispatch(TravelSearchAction.SetSearchLocationAction(searchLocation))
    }

    fun updateSearchText(text: String) {
        store.dispatch(LocationSearchAction.SearchTextAction(text))
    }

    /**
     * True when the search state holds a location and no dates are selected; it reads
     * authAwareTravelAppState, not the subclass's travelAppState.
     */
    fun isLocationOnlySelected(): Boolean {
        val travelSearchAppState = store.state.authAwareTravelAppState.searchAppState
        return travelSearchAppState.searchLocation?.location != null && travelSearchAppState.selectedDates.isEmpty()
    }

    fun reset() {
        store.dispatch(LocationSearchAction.ClearLocationSearchAction)
    }
}
