/*
 * Connects a redux Store of AppState to LiveData for the main activity. The view model subscribes
 * to the store when it is built. On each state change it pushes the authenticated flag, the travel
 * feature flag and a combined location flag into LiveData. User clicks and location fixes go back
 * to the store as dispatched actions, and onCleared ends the subscription.
 */
package com.solsaren.client.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.location.LocationAction
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.extensions.update
import com.solsaren.client.location.model.Location
import javax.inject.Inject
import redux.api.Store

class MainActivityViewModel @Inject constructor(val store: Store<AppState>, application: Application) : AndroidViewModel(application), Store.Subscriber {
    /**
     * Subscribes during construction, so the view model receives store changes for as long as it
     * lives.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val authenticatedLiveData = MutableLiveData<Boolean>()
    val travelEnabledLiveData = MutableLiveData<Boolean>()
    val locationEnabled = MutableLiveData<Boolean>()

    fun refreshLocationFlags() {
        // Any state change this causes comes back through onStateChanged and then reaches
        // locationEnabled.
        store.dispatch(LocationAction.Refresh)
    }

    override fun onStateChanged() {
        authenticatedLiveData.update(store.state.authedAppState.userAppState.authenticated)
        travelEnabledLiveData.update(store.state.authedAppState.featuresAppState.travel)

        checkLocationAppState()
    }

    fun onTravelClicked() {
        store.dispatch(TravelAnalyticsAction.TravelClickedAction)
    }

    fun locationUpdate(location: Location) {
        store.dispatch(LocationAction.LocationUpdated(location))
    }

    override fun onCleared() {
        super.onCleared()

        subscription.unsubscribe()
    }

    private fun checkLocationAppState() {
        val locationAppState = store.state.locationAppState
        // Location counts as enabled only when the settings are on and the permission is granted.
        val enabled = locationAppState.locationSettingsEnabled && locationAppState.locationPermissionGranted
        locationEnabled.update(enabled)
    }
}
