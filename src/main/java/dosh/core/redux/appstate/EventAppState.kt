/*
 * Holds the list of event alerts inside a DataState, initially default.
 */
package dosh.core.redux.appstate

import dosh.core.DataState
import dosh.core.model.events.EventAlert

data class EventAppState(var eventAlerts: DataState<List<EventAlert>> = DataState())
