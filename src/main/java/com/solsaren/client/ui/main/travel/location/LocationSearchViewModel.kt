/*
 * Connects the location search screen to the redux store. Screen events become dispatched actions,
 * and the store calls onStateChanged after state changes, which recomputes every LiveData field
 * from the travel location search state. The store subscription is made when the ViewModel is
 * built and released in onCleared. mapToLocationListUIModel turns that state into the list model
 * the screen renders.
 */
package com.solsaren.client.ui.main.travel.location

import android.app.Activity
import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.location.LocationAction
import com.solsaren.client.arch.redux.travel.LocationSelectedAction
import com.solsaren.client.arch.redux.travel.TravelLocationSearchAction
import com.solsaren.client.arch.redux.travel.TravelLocationSearchAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.SearchLocation
import com.solsaren.client.model.SearchLocationSegment

import javax.inject.Inject

import redux.api.Store

import rx.Subscription

class LocationSearchViewModel @Inject constructor(
    private val store: Store<AppState>,
    private val locationUtils: LocationUtils,
    application: Application
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Subscribes while the ViewModel is being constructed, so the store can call onStateChanged
     * for its whole lifetime; onCleared undoes this.
     */
    private val subscription: Store.Subscription = store.subscribe(this)
    val clearIconVisible = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    val listUiModel = MutableLiveData<LocationListUIModel>()
    val empty = MutableLiveData<Boolean>()

    private var addressSubscription: Subscription? = null

    /**
     * The screen does not clear its own fields; it dispatches actions and waits for the next
     * onStateChanged to push new values.
     */
    fun reset() {
        store.dispatch(TravelLocationSearchAction.Reset)
    }

    fun onSearchTextChanged(text: String) {
        store.dispatch(TravelLocationSearchAction.SearchAction(text))
    }

    /**
     * Once permission is granted, the last known location is asked to refresh so the
     * current-location row can fill in.
     */
    fun onLocationPermissionsGranted() {
        store.dispatch(LocationAction.Refresh)
    }

    /**
     * True while location permission is not granted; the list model copies this into
     * needsLocationPermissions.
     */
    fun needsLocationPermissions(): Boolean {
        return !locationUtils.locationPermissionGranted()
    }

    fun canRequestLocationPermission(activity: Activity): Boolean {
        return locationUtils.shouldRequestLocationPermission(activity)
    }

    fun onLocationSelected(searchLocation: SearchLocation) {
        store.dispatch(LocationSelectedAction(searchLocation))
    }

    /**
     * Null until the store holds a last known location.
     */
    fun getUserCoordinates(): Location? = store.state.locationAppState.usersLastKnownLocation

    /**
     * Formats the last known address as city and state, giving "Springfield, IL" for city
     * Springfield and state IL, or an empty string when no address is known.
     */
    private fun getUserAddress(): String =
        store.state.locationAppState.usersLastKnownAddress?.run { "$city, $state" } ?: ""

    private fun isSearchTextEmpty() = store.state.authedAppState.travelAppState.locationSearchAppState.searchText.isEmpty()

    /**
     * Runs after each state change and rebuilds every LiveData field from scratch.
     */
    override fun onStateChanged() {
        clearIconVisible.update(!isSearchTextEmpty())
        loading.update(store.state.authedAppState.travelAppState.locationSearchAppState.loading)
        error.update(store.state.authedAppState.travelAppState.locationSearchAppState.error)
        listUiModel.update(mapToLocationListUIModel(store.state.authedAppState.travelAppState.locationSearchAppState))
        // Reads back the error and loading LiveData rather than the state, so it must stay after
        // those two updates. A loading value of null counts as not false, so empty stays false.
        // Example: text "par", no error, loading false, no segments gives true.
        empty.update(!isSearchTextEmpty() && error.value == null && loading.value == false && store.state.authedAppState.travelAppState.locationSearchAppState.locationSegments.isEmpty())
    }

    @VisibleForTesting
    fun mapToLocationListUIModel(locationSearchAppState: TravelLocationSearchAppState): LocationListUIModel {
        val emptyTextYet = isSearchTextEmpty()
        val needsPermissions = needsLocationPermissions()
        val locationSettingsDisabled = !locationUtils.locationSettingsAreEnabled()
        // Recent locations appear only when the search text is empty, so their divider is shown
        // only in that case.
        val showPeriodicals = isSearchTextEmpty() && locationSearchAppState.recentLocations.isNotEmpty()
        // With no search text, show the recently searched locations as a single segment
        val locationList = when {
            // Any search text shows the server segments, even if there are none.
            !isSearchTextEmpty() -> locationSearchAppState.locationSegments
            locationSearchAppState.recentLocations.isNotEmpty() -> listOf(
                SearchLocationSegment(
                    app.getString(R.string.recentlySearched),
                    locationSearchAppState.recentLocations
                )
            )
            else -> emptyList()
        }
        // Loading and error come from the store, not the parameter. Example: text "par", not
        // loading, no error, no segments gives false, and the empty state covers that case.
        val showResults = !store.state.authedAppState.travelAppState.locationSearchAppState.loading
                && store.state.authedAppState.travelAppState.locationSearchAppState.error == null
                && (locationList.isNotEmpty() || isSearchTextEmpty())
        // Copies the last emitted model so any properties not set here carry over; on the first
        // call there is no value yet, so a fresh model is built.
        return listUiModel.value?.copy(
            listVisible = showResults,
            showCurrentLocation = emptyTextYet,
            needsLocationPermissions = needsPermissions,
            locationServicesDisabled = locationSettingsDisabled,
            showDivider = showPeriodicals,
            items = locationList,
            userAddress = getUserAddress()
        ) ?: LocationListUIModel(
            listVisible = showResults,
            showCurrentLocation = emptyTextYet,
            needsLocationPermissions = needsPermissions,
            locationServicesDisabled = locationSettingsDisabled,
            showDivider = showPeriodicals,
            items = locationList,
            userAddress = getUserAddress()
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the store's reference to this ViewModel once the screen is gone.
        subscription.unsubscribe()
        addressSubscription?.unsubscribe()
    }

    private val app: Application get() = getApplication()
}
