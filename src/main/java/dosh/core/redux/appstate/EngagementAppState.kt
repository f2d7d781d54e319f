/*
 * Wraps the engagement alert in a DataState, starting from its default.
 */
package dosh.core.redux.appstate

import dosh.core.DataState
import dosh.core.model.EngagementAlert

data class EngagementAppState(var alertDataState: DataState<EngagementAlert> = DataState())
