/*
 * Connects the redux store's location-search state to LiveData for the offers location search
 * screen. User actions only dispatch store actions and never set LiveData directly. The store
 * calls onStateChanged after each change, and it recomputes every LiveData from the current state.
 * Permission and location-settings checks are read from LocationUtils at that moment. The store
 * subscription starts when the object is constructed and is released in onCleared.
 */
package com.solsaren.client.ui.main.search

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.location.LocationAction
import com.solsaren.client.arch.redux.offers.OffersLocationSearchAction
import com.solsaren.client.extensions.update
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.location.model.Location

import javax.inject.Inject

import redux.api.Store

import rx.Subscription

class OffersLocationSearchViewModel @Inject constructor(
        private val store: Store<AppState>,
        private val locationUtils: LocationUtils,
        application: Application
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Created in the property initializer, so the subscription exists for the view model's whole
     * life until onCleared.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val clearIconVisible = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()
    val listUiModel = MutableLiveData<OffersLocationListUIModel>()

    val empty = MutableLiveData<Boolean>()

    private var addressSubscription: Subscription? = null

    fun reset() {
        store.dispatch(OffersLocationSearchAction.Reset)
    }

    fun onSearchTextChanged(text: String) {
        store.dispatch(OffersLocationSearchAction.SearchAction(text))
    }

    fun onLocationPermissionsGranted() {
        store.dispatch(LocationAction.Refresh)
    }

    fun needsLocationPermissions(): Boolean {
        return !locationUtils.locationPermissionGranted()
    }

    fun canRequestLocationPermission(activity: Activity): Boolean {
        return locationUtils.shouldRequestLocationPermission(activity)
    }

    val userCoordinates: Location?
        get() = store.state.locationAppState.usersLastKnownLocation

    /**
     * Formats the last known address as "city, state zip". For example, city Austin, state TX and
     * zip 78701 give "Austin, TX 78701". Returns an empty string when no address is known.
     */
    private fun getUserAddress(): String {
        return store.state.locationAppState.usersLastKnownAddress
                ?.let {
                    "${it.city}, ${it.state} ${it.zip}"
                } ?: ""
    }

    private fun isSearchTextEmpty() =
            store.state.authedAppState.offersAppState.locationSearchAppState.searchText.isEmpty()


    override fun onStateChanged() {
        val locations = store.state.authedAppState.offersAppState.locationSearchAppState.locations
        // The list shows only when the store is neither loading nor holding an error, and there
        // are results or the search text is empty. For example, text "ab" with zero locations
        // hides the list.
        val listVisible = !store.state.authedAppState.offersAppState.locationSearchAppState.loading &&
                store.state.authedAppState.offersAppState.locationSearchAppState.error == null &&
                (locations.isNotEmpty() || isSearchTextEmpty())

        clearIconVisible.update(!isSearchTextEmpty())
        loading.update(store.state.authedAppState.offersAppState.locationSearchAppState.loading)
        error.update(store.state.authedAppState.offersAppState.locationSearchAppState.error)
        // Arguments are positional. The current-location row shows only for empty search text, and
        // the divider shows only when the text is empty and locations exist.
        listUiModel.update(OffersLocationListUIModel(
                listVisible,
                isSearchTextEmpty(),
                needsLocationPermissions(),
                !locationUtils.locationSettingsAreEnabled(),
                isSearchTextEmpty() && locations.isNotEmpty(),
                locations,
                getUserAddress())
        )
        // Reads back the error and loading LiveData rather than the store, so it depends on the
        // updates above. For example, text "ab", no error, not loading and zero locations give
        // true.
        empty.update(!isSearchTextEmpty()
                && error.value == null
                && loading.value == false
                && locations.isEmpty())
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the store from calling onStateChanged on this cleared view model.
        subscription.unsubscribe()
        addressSubscription?.unsubscribe()
    }
}
