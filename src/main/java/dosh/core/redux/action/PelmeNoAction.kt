/*
 * Actions that drive the PelmeNo checklist held in the authed app state. The fetch cycle (Fetch,
 * FetchSuccess, FetchFailure) replaces the whole PelmeNo object, while the other two actions
 * rewrite individual entry statuses. Each reduce(AppState) narrows to pelmeNoAppState, so these
 * actions touch nothing else. Both local updates rebuild the action list and then recompute
 * actionsComplete as the count of ENABLED entries, which keeps that count in step with the list.
 * If no PelmeNo is loaded, the local updates leave it null.
 */
package dosh.core.redux.action

import dosh.core.model.PelmeNo
import dosh.core.model.PelmeNoActionStatus
import dosh.core.model.PelmeNoActionType
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.PelmeNoAppState

sealed class PelmeNoAction: DoshAction() {

    override fun reduce(state: AppState) {
        reduce(state.authedAppState.pelmeNoAppState)
    }

    abstract fun reduce(pelmeNoAppState: PelmeNoAppState)

    /**
     * Clears the previous PelmeNo and the error, so the state holds only loading=true until
     * FetchSuccess or FetchFailure arrives.
     */
    object Fetch : PelmeNoAction() {
        override fun reduce(pelmeNoAppState: PelmeNoAppState) {
            pelmeNoAppState.pelmeNo = null
            pelmeNoAppState.loading = true
            pelmeNoAppState.error = null
        }
    }

    data class FetchSuccess(val pelmeNo: PelmeNo) : PelmeNoAction() {
        override fun reduce(pelmeNoAppState: PelmeNoAppState) {
            pelmeNoAppState.pelmeNo = pelmeNo
            pelmeNoAppState.loading = false
            pelmeNoAppState.error = null
        }
    }

    data class FetchFailure(val error: Throwable) : PelmeNoAction() {
        override fun reduce(pelmeNoAppState: PelmeNoAppState) {
            // Discards any data on failure, so the fetch actions never leave pelmeNo and error
            // both set.
            pelmeNoAppState.pelmeNo = null
            pelmeNoAppState.loading = false
            pelmeNoAppState.error = error
        }
    }

    object UpdateDayOfBirthActionSuccess : PelmeNoAction() {
        override fun reduce(pelmeNoAppState: PelmeNoAppState) {
            // Marks the day-of-birth entry ENABLED and leaves the other entries as they are. For
            // example, [DAY_OF_BIRTH disabled, PUSH_NOTIFICATIONS enabled, LOCATION disabled]
            // becomes two enabled entries, so actionsComplete becomes 2.
            pelmeNoAppState.pelmeNo = pelmeNoAppState.pelmeNo?.run {
                val actions = actions.map { action ->
                    when (action.type) {
                        PelmeNoActionType.DAY_OF_BIRTH -> {
                            action.copy(
                                status = PelmeNoActionStatus.ENABLED
                            )
                        }
                        else -> action
                    }
                }
                copy(
                    actionsComplete = actions.filter { it.status == PelmeNoActionStatus.ENABLED }.size,
                    actions = actions
                )
            }
        }
    }

    /**
     * Syncs the push-notification and location entries with the two flags given, without fetching
     * again.
     */
    data class RefreshLocally(val pushNotificationsEnabled: Boolean, val locationEnabled: Boolean) : PelmeNoAction() {

        private fun Boolean.toPelmeNoActionStatus(): PelmeNoActionStatus =
            if(this) PelmeNoActionStatus.ENABLED
            else PelmeNoActionStatus.DISABLED

        override fun reduce(pelmeNoAppState: PelmeNoAppState) {
            pelmeNoAppState.pelmeNo = pelmeNoAppState.pelmeNo?.run {
                val actions = actions.map { action ->
                    when (action.type) {
                        PelmeNoActionType.DAY_OF_BIRTH -> action
                        PelmeNoActionType.PUSH_NOTIFICATIONS -> {
                            action.copy(
                                status = pushNotificationsEnabled.toPelmeNoActionStatus()
                            )
                        }
                        PelmeNoActionType.LOCATION -> {
                            action.copy(
                                status = locationEnabled.toPelmeNoActionStatus()
                            )
                        }
                    }
                }

                // Counts after the rewrite. For example, DAY_OF_BIRTH enabled with
                // pushNotificationsEnabled=false and locationEnabled=true gives 2.
                val enabledActionsCount = actions.filter { it.status == PelmeNoActionStatus.ENABLED }.size
                copy(
                    actionsComplete = enabledActionsCount,
                    actions = actions
                )
            }
        }
    }
}
