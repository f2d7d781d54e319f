/*
 * Actions that move almeTorAppState through its lifecycle: Initialize records the sharing source
 * and marks it in progress, OnComplete stores a completion message, and Reset clears the source
 * and returns to idle.
 */
package dosh.core.redux.action

import dosh.core.model.offers.AlmeTorSource
import dosh.core.model.offers.AlmeTorState
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class AlmeTorAction : DoshAction() {
    data class Initialize(val sharingSource: AlmeTorSource) : AlmeTorAction() {
        override fun reduce(appState: AppState) {
            appState.almeTorAppState.apply {
                source = sharingSource
                state = AlmeTorState.InProgress
            }
        }
    }

    object Reset : AlmeTorAction() {
        override fun reduce(appState: AppState) {
            appState.almeTorAppState.apply {
                source = null
                state = AlmeTorState.Idle
            }
        }
    }

    /**
     * Changes only the state; the source set by Initialize is kept.
     */
    data class OnComplete(val message: String) : AlmeTorAction() {
        override fun reduce(state: AppState) {
            state.almeTorAppState.state = AlmeTorState.Completed(message)
        }
    }
}
