/*
 * Redux actions that each overwrite the authed engagement state's alertDataState in place when
 * reduced. A fetched alert is wrapped in DataState, while a null alert or ClearAlert leaves an
 * empty DataState. An error is stored as DataState(error), and DismissSuccess stores
 * DataState(true). EngagementAlertMiddleware reacts to ClearAlert and DismissSuccess after these
 * reducers run.
 */
package app.engagement

import dosh.core.DataState
import dosh.core.model.EngagementAlert
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class EngagementAlertAction : DoshAction(true) {
    data class FetchAlertSuccess(private val engagementAlert: EngagementAlert?) : EngagementAlertAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.engagementAppState.alertDataState = engagementAlert?.let { DataState(it) } ?: DataState()
        }
    }

    data class FetchAlertError(private val error: Throwable) : EngagementAlertAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.engagementAppState.alertDataState = DataState(error)
        }
    }

    object ClearAlert : EngagementAlertAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.engagementAppState.alertDataState = DataState()
        }
    }

    object DismissSuccess : EngagementAlertAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.engagementAppState.alertDataState = DataState(true)
        }
    }
}
