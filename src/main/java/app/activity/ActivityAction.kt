/*
 * Defines the redux actions for the activity feed and how each one changes the activity part of
 * the app state. Each action changes that state in place through reduceActivity, and
 * ActivityMiddleware below starts the matching network work after the reducer has run. Refresh and
 * LoadMore set itemsLoading, and ItemsLoaded clears it with the result. VerifyEmail and
 * VerifyEmailResult follow the same pattern for verifyEmailLoading.
 */
package app.activity

import dosh.core.model.ActivityItem
import dosh.core.model.Pagination
import dosh.core.model.Toast
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.ActivityAppState
import dosh.core.redux.appstate.AppState

sealed class ActivityAction : DoshAction() {

    /**
     * Convenience reduce function that exposes the ActivityAppState
     */
    abstract fun reduceActivity(state: ActivityAppState)

    /**
     * Override the reduce function to immediately go to 'reduceActivity
     */
    override fun reduce(state: AppState) {
        // Every subclass is handed only the activity slice of the state, so no activity action can
        // change other parts of AppState.
        reduceActivity(state.authedAppState.activityAppState)
    }

    /**
     * Clears the error and the items and marks the items as loading.
     */
    object Refresh : ActivityAction() {
        override fun reduceActivity(state: ActivityAppState) {
            state.error = null
            // Items are set to null here, unlike in LoadMore, and the middleware then loads with a
            // null token, so the result replaces the list rather than being appended to it.
            state.activityItems = null
            state.itemsLoading = true
        }
    }

    /**
     * Action to clear the current error
     */
    object ClearError : ActivityAction() {
        override fun reduceActivity(state: ActivityAppState) {
            state.error = null
        }
    }

    /**
     * The existing activityItems and pagination stay in place, so the list stays visible and the
     * middleware can read the next-page token after this reducer has run.
     */
    object LoadMore : ActivityAction() {
        override fun reduceActivity(state: ActivityAppState) {
            state.error = null
            state.itemsLoading = true
        }
    }

    class ItemsLoaded(
        private val items: List<ActivityItem>?,
        private val pagination: Pagination?,
        private val error: Throwable?
    ) : ActivityAction() {
        /**
         * All four fields are overwritten, so an ItemsLoaded built with a null pagination or null
         * items also clears the earlier values.
         */
        override fun reduceActivity(state: ActivityAppState) {
            state.itemsLoading = false
            state.activityItems = items
            state.pagination = pagination
            state.error = error
        }
    }

    object UpdateChangedCards : ActivityAction() {
        override fun reduceActivity(state: ActivityAppState) {
            // Builds a new list in which only content cards may be replaced and other items pass
            // through unchanged; a null list stays null.
            state.activityItems = state.activityItems?.map { item ->
                if (item is ActivityItem.ContentCard) {
                    item.updatedCardIfChanged()
                } else {
                    item
                }
            }
        }
    }

    /**
     * Changes no state, but the middleware tracks an activity click when it sees this action.
     */
    object Noop : ActivityAction() {
        override fun reduceActivity(state: ActivityAppState) {
        }
    }

    data class VerifyEmail(val email: String) : ActivityAction() {
        override fun reduceActivity(state: ActivityAppState) {
            state.verifyEmailLoading = true
        }
    }

    class VerifyEmailResult(
        private var response: Toast? = null,
        private var error: Throwable? = null
    ) : ActivityAction() {
        /**
         * Both fields are written, so a success clears an earlier error and a failure clears an
         * earlier response.
         */
        override fun reduceActivity(state: ActivityAppState) {
            state.verifyEmailLoading = false
            state.verifyEmailResponse = response
            state.verifyEmailError = error
        }
    }

    class ClearVerifyEmailResponse : ActivityAction() {
        override fun reduceActivity(state: ActivityAppState) {
            // Only the response is cleared; verifyEmailError is left as it is.
            state.verifyEmailResponse = null
        }
    }
}
