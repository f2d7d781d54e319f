/*
 * Redux middleware that passes each action down the chain first, then reacts to three action types
 * by dispatching follow-up actions. Start and Refresh re-read location permission and settings
 * from LocationUtils. LocationUpdated reports the location to analytics and starts reverse
 * geocoding, dispatching AddressUpdated on the main scheduler once an address arrives.
 */
package com.solsaren.client.arch.redux.location

import com.solsaren.client.analytics.LocationAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.location.model.Location
import com.solsaren.client.utils.rx.MainScheduler
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Scheduler
import rx.functions.Action1
import javax.inject.Inject

class LocationMiddleware @Inject constructor(
        @MainScheduler private val mainScheduler: Scheduler,
        private val locationUtils: LocationUtils,
        private val locationAnalyticsService: LocationAnalyticsService
) : Middleware<AppState> {

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        // The rest of the chain handles the action before any follow-up actions are dispatched
        // from here.
        val result = next?.dispatch(action)
        when (action) {
            is DoshCoreAction.Start -> refresh(store)
            is LocationAction.Refresh -> refresh(store)
            is LocationAction.LocationUpdated -> locationUpdated(store, action.location)
        }
        return result
    }

    /**
     * Both values are read synchronously, and permission is dispatched before settings. If store
     * is null, nothing is dispatched.
     */
    private fun refresh(store: Store<AppState>?) {
        val permissionChange = LocationAction.PermissionChange(locationUtils.locationPermissionGranted())
        store?.dispatch(permissionChange)
        val enabled = LocationAction.SettingsEnabled(locationUtils.locationSettingsAreEnabled())
        store?.dispatch(enabled)
    }

    private fun locationUpdated(store: Store<AppState>?, location: Location) {
        locationAnalyticsService.onLocationUpdated(location)

        val address = locationUtils.reverseGeocode(location)
        // The empty error handler drops geocoding failures, so no AddressUpdated is dispatched
        // when reverse geocoding fails.
        address
                .observeOn(mainScheduler)
                .subscribe(Action1 {
                    val addressUpdated = LocationAction.AddressUpdated(it)
                    store?.dispatch(addressUpdated)
                }, Action1 { })
    }
}
