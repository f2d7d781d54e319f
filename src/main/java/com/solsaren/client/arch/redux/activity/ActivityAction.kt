/*
 * Reducers for the activity feed and for resending the email verification. Each action changes the
 * ActivityAppState in place, reached through the authed part of AppState. Request actions
 * (LoadItems, Refresh, VerifyEmail) set loading flags. ActivityMiddleware also sees these actions
 * and starts the network call. Its later LoadResponse or VerifyEmailResponse clears the flag and
 * stores the result.
 */
package com.solsaren.client.arch.redux.activity

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.Activity
import com.solsaren.client.model.Pagination
import com.solsaren.client.model.Toast

sealed class ActivityAction : DoshAction() {
    /**
     * Hands the activity part of the state to subclasses, so each one only touches
     * ActivityAppState.
     */
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.activityAppState)
    }

    abstract fun reduce(state: ActivityAppState)

    class LoadItems : ActivityAction() {
        // The current list is kept here, so earlier pages stay visible while the next page loads.
        override fun reduce(state: ActivityAppState) {
            state.error = null
            state.itemsLoading = true
        }
    }

    /**
     * Reset the state to start fresh.
     */
    class Refresh : ActivityAction() {
        override fun reduce(state: ActivityAppState) {
            state.error = null
            // With the list cleared, the next LoadResponse holds only the first page, since the
            // middleware loads with a null token.
            state.activityItems = null
            state.itemsLoading = true
        }
    }

    class VerifyEmail(val email: String) : ActivityAction() {
        override fun reduce(state: ActivityAppState) {
            state.verifyEmailLoading = true
        }
    }

    class ErrorModalDismissed : ActivityAction() {
        override fun reduce(state: ActivityAppState) {
            state.error = null
        }
    }

    class LoadResponse(
            val items: List<Activity.Item>?,
            val pagination: Pagination?,
            val error: Throwable?) : ActivityAction() {
        override fun reduce(state: ActivityAppState) {
            state.itemsLoading = false
            // Replaces the whole list; pages are joined in the middleware before this is
            // dispatched.
            state.activityItems = items
            state.pagination = pagination
            state.error = error
        }
    }

    class VerifyEmailResponse(
            var response: Toast? = null,
            var error: Throwable? = null
    ) : ActivityAction() {
        override fun reduce(state: ActivityAppState) {
            state.verifyEmailLoading = false
            state.verifyEmailResponse = response
            // Both fields are always set, so a success clears an old error and a failure clears an
            // old toast.
            state.verifyEmailError = error
        }
    }

    class VerifyEmailResponseShown : ActivityAction() {
        override fun reduce(state: ActivityAppState) {
            // Clears only the toast; verifyEmailError keeps its value.
            state.verifyEmailResponse = null
        }
    }
}
