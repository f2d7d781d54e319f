/*
 * Reacts to location updates by sending analytics and requesting an identity for the new location.
 * The action is passed to next before any handling, so reducers see it first. Only LocationUpdated
 * is handled here; other actions go to the overridable handleOtherAction, and getAddressForTravel
 * is an empty hook that subclasses can fill.
 */
package dosh.core.arch.redux.middleware

import analytics.LocationTracker
import app.gateway.AppApi
import cae.CaeType
import dosh.core.Location
import dosh.core.log.DoshLogger
import dosh.core.redux.action.CoreLocationAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

@Suppress("DoubleMutabilityForCollection")
open class LocationMiddleware(
    private val locationAnalyticsService: LocationTracker,
    private val threadRepository: AppApi
) : ((Action) -> Unit, () -> BaseAppState?) -> ((Action) -> Unit) -> (Action) -> Unit {

    companion object { const val TAG = "LocationMiddleware" }

    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> BaseAppState?
    ): ((Action) -> Unit) -> (Action) -> Unit = { next: (Action) -> Unit ->
        { action: Action ->
            next(action)
            // A null state skips all handling, after next has already run.
            state()?.let { safeState ->
                when (action) {
                    is CoreLocationAction.LocationUpdated -> {
                        locationUpdated(dispatch, action.location)
                    }
                    else -> handleOtherAction(action, safeState, dispatch)
                }
            }
        }
    }

    internal fun locationUpdated(dispatch: (Action) -> Unit, location: Location) {
        locationAnalyticsService.trackLocationUpdated(location)

        threadRepository.getCognitoId(
            location,
            {
                locationAnalyticsService.setUserId(it)

                // The location is tracked a second time, now tagged with CaeType.CAE, only after
                // the ID request succeeds and the user ID is set.
                locationAnalyticsService.trackLocationUpdated(location, arrayOf(CaeType.CAE))
            },
            {
                // Falls back to a fixed message when the error carries none.
                DoshLogger.e(TAG, it.message ?: "Error getting the cognito ID.")
            }
        )

        // Called after the ID request is issued, whatever its outcome.
        getAddressForTravel(dispatch, location)
    }

    open fun getAddressForTravel(dispatch: (Action) -> Unit, location: Location) {
        // do nothing
    }

    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {
        // do nothing
    }
}
