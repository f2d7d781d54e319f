/*
 * Redux actions for the activity badge; reduce passes the signed-in badge state to each subtype's
 * applyBadge, so a subtype only says how that state changes.
 */
package app.badges

import androidx.annotation.CallSuper
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BadgeAppState
import dosh.core.utils.noOp

sealed class BadgeAction : DoshAction() {
    abstract fun applyBadge(badgeAppState: BadgeAppState)

    @CallSuper override fun reduce(state: AppState) {
        applyBadge(state.authedAppState.badgeAppState)
    }

    data class RefreshActivity(val shouldFetchContentCards: Boolean) : BadgeAction() {
        override fun applyBadge(badgeAppState: BadgeAppState) {
            noOp()
        }
        override fun reduce(state: AppState) {
            super.reduce(state)
            // The loaded activity items are dropped only when a content card fetch is requested;
            // otherwise the list stays.
            if (shouldFetchContentCards) {
                state.authedAppState.activityAppState.activityItems = null
            }
        }
    }

    data class UpdateActivityBadgeNumber(private val number: Int) : BadgeAction() {
        override fun applyBadge(badgeAppState: BadgeAppState) {
            // Overwrites rather than adds, so the last dispatched count wins.
            badgeAppState.activityBadgeNumber = number
        }
    }
}
