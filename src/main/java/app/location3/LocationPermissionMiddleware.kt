/*
 * Keeps location state in step with the device by reacting to actions passing through the store. A
 * logout or a NoOp location action makes it read the permission and settings state and dispatch
 * both results. Travel lookups reverse-geocode a location and dispatch the resulting address on
 * the main scheduler.
 */
package app.location3

import analytics.LocationTracker
import app.core.AuthAction
import app.gateway.AccountApi
import dosh.core.Location
import dosh.core.arch.redux.middleware.LocationMiddleware
import dosh.core.arch.utils.LocationUtils
import dosh.core.redux.appstate.Address
import dosh.core.redux.appstate.BaseAppState
import rx.Scheduler
import redux.Action

class LocationPermissionMiddleware(
    private val mainScheduler: Scheduler,
    private val locationUtils: LocationUtils,
    locationAnalyticsService: LocationTracker,
    threadRepository: AccountApi
) : LocationMiddleware(locationAnalyticsService, threadRepository) {

    // -----------------------------------------------------------------------------------------------------------------
    // UI Action Reactions
    // -----------------------------------------------------------------------------------------------------------------

    override fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {
        // Any other action passes through this handler with no effect.
        when (action) {
            is AuthAction.LoggedOut,
            is LocationAction.NoOp -> dispatchPermissionState(dispatch)

            else -> {
            }
        }
    }

    /**
     * Permission is dispatched before settings, so reducers apply the PermissionChange, which may
     * clear location and address, ahead of the settings flag.
     */
    private fun dispatchPermissionState(dispatch: (Action) -> Unit) {
        val permissionGranted = locationUtils.locationPermissionGranted()
        dispatch(LocationAction.PermissionChange(permissionGranted))
        val settingsEnabled = locationUtils.locationSettingsAreEnabled()
        dispatch(LocationAction.SettingsEnabled(settingsEnabled))
    }

    override fun getAddressForTravel(dispatch: (Action) -> Unit, location: Location) {
        // Errors from reverse geocoding go to ignoreError, so on failure no AddressUpdated is
        // dispatched and the stored address keeps its old value.
        locationUtils.reverseGeocode(location)
            .observeOn(mainScheduler)
            .subscribe({ address -> dispatchAddress(dispatch, address) }) { e -> ignoreError(e) }
    }

    private fun dispatchAddress(dispatch: (Action) -> Unit, address: Address?) {
        dispatch(LocationAction.AddressUpdated(address))
    }

    // Reverse geocoding failures are ignored.
    private fun ignoreError(e: Throwable?) {}
}
