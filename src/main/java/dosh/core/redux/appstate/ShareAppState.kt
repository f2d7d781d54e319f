/*
 * Holds untyped share data and a sharing state that starts as pending.
 */
package dosh.core.redux.appstate

import dosh.core.model.SharingState

data class ShareAppState (
        var shareData: Any? = null,
        var sharingState: SharingState = SharingState.PENDING
)
