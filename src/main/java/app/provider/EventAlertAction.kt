/*
 * Redux-style actions that each overwrite EventAppState.eventAlerts: reduce hands the app state's
 * eventAppState to apply, and each subclass stores a new DataState built from a flag, the loaded
 * list or the error.
 */
package app.provider

import dosh.core.DataState
import dosh.core.model.events.EventAlert
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.EventAppState

internal sealed class EventAlertAction : DoshAction() {

    override fun reduce(state: AppState) = apply(state.eventAppState)

    abstract fun apply(eventAppState: EventAppState)

    /**
     * Dispatching this also makes EventAlertsMiddleware start the request.
     */
    object LoadingAction : EventAlertAction() {
        override fun apply(eventAppState: EventAppState) {
            eventAppState.eventAlerts = DataState(true)
        }
    }

    data class LoadEventAlertsSuccess(
        private val eventAlerts: List<EventAlert>
    ) : EventAlertAction() {
        override fun apply(eventAppState: EventAppState) {
            eventAppState.eventAlerts = DataState(eventAlerts)
        }
    }

    data class LoadEventAlertsError(private val error: Throwable) : EventAlertAction() {
        override fun apply(eventAppState: EventAppState) {
            eventAppState.eventAlerts = DataState(error)
        }
    }
}
