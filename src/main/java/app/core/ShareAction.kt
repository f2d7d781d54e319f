/*
 * Shows the sharing flow through AppState. A request stores the payload and marks it pending,
 * completion marks it completed, and a reset replaces the whole share state with a new default
 * instance.
 */
package app.core

import dosh.core.model.SharingState
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ShareAppState

sealed class ShareAction : DoshAction() {
    object ShareReset : ShareAction() {
        override fun reduce(state: AppState) {
            state.shareAppState = ShareAppState()
        }
    }

    class ShareRequested(val data: Any?) : ShareAction() {
        override fun reduce(state: AppState) {
            state.shareAppState.run {
                // The payload is stored untyped, and the state is set to PENDING in the same
                // reduce.
                shareData = data
                sharingState = SharingState.PENDING
            }
        }
    }

    object ShareCompleted : ShareAction() {
        override fun reduce(state: AppState) {
            // Only the sharing state changes, so the shared data from the request stays in place
            // until ShareReset.
            state.shareAppState.sharingState = SharingState.COMPLETED
        }
    }
}
