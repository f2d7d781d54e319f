/*
 * Turns location broadcasts into store updates. On "ACTION_LOCATION_UPDATE" it takes the
 * LocationResult from the intent and converts its last location to the app's Location type. It
 * then asks LocationFilter to compare that with the last known location in the store. Only a
 * non-null filter result is dispatched as CoreLocationAction.LocationUpdated.
 */
package com.solsaren.client.location

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import dosh.core.Location
import dosh.core.redux.action.CoreLocationAction
import dosh.core.redux.appstate.AppState
import app.location.LocationFilter
import dagger.android.DaggerBroadcastReceiver
import redux.Store
import location.util.LocationConverter
import javax.inject.Inject

class LocationBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var store: Store<AppState>

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Any other action is ignored.
        when (intent.action) {
            "ACTION_LOCATION_UPDATE" -> {
                handleLocationResult(intent)
            }
        }
    }

    private fun handleLocationResult(intent: Intent) {
        // A null from extractResult ends handling with nothing dispatched.
        LocationResult.extractResult(intent)?.let { locationResult ->
            processLocationResult(locationResult)
        }
    }

    private fun processLocationResult(locationResult: LocationResult) {
        // location is null when lastLocation is null, and that null is still handed to the filter.
        val location = locationResult.lastLocation?.let { androidLocation ->
            LocationConverter.fromAndroidLocation(androidLocation)
        }
        // Reads the current state, so the comparison uses the location already in the store, not
        // one passed along in the broadcast.
        val existingLastKnownLocation = store.state.locationAppState.usersLastKnownLocation
        // A null from the filter means no update is dispatched.
        LocationFilter.filterSignificantMove(location, existingLastKnownLocation)?.let {
            dispatchLocationUpdate(it)
        }
    }

    private fun dispatchLocationUpdate(location: Location) {
        store.dispatch(CoreLocationAction.LocationUpdated(location))
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}
