/*
 * Starts network requests for activity actions and then passes every action on to next. The
 * request runs on the io scheduler, and its result arrives on the main thread. It comes back as a
 * LoadResponse or VerifyEmailResponse through the store.
 */
package com.solsaren.client.arch.redux.activity

import androidx.annotation.VisibleForTesting
import com.solsaren.client.arch.redux.activity.ActivityAction.LoadResponse
import com.solsaren.client.arch.redux.activity.ActivityAction.VerifyEmailResponse
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.network.NetworkAPI
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ActivityMiddleware(val networkAPI: NetworkAPI) : Middleware<AppState> {
    override fun dispatch(
            store: Store<AppState>?,
            next: Dispatcher?,
            action: Action?): Action? {
        if (action is ActivityAction.LoadItems) {
            // A missing pagination gives a null token, which loads the first page and replaces the
            // list.
            val token = store?.state?.authedAppState?.activityAppState?.pagination?.token
            loadItems(token, store)
        } else if (action is ActivityAction.Refresh) {
            loadItems(null, store)
        } else if (action is ActivityAction.VerifyEmail) {
            verifyEmail(action.email, store)
        }

        // Make sure to return this
        return next?.dispatch(action)
    }

    /**
     * Load items based on the given pagination token. If the token is null then
     * it loads from scratch, otherwise it appends new items onto the existing list.
     */
    @VisibleForTesting
    fun loadItems(token: String?, store: Store<AppState>?) {
        // The list is read when the request starts, and a new page is joined to this copy. For
        // example, 30 held items plus a 30-item page give 60.
        val activityItems = store?.state?.authedAppState?.activityAppState?.activityItems

        networkAPI.getActivity(LIMIT, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { activity ->
                            val results = if (token == null)
                                activity.results
                            else
                                (activityItems ?: emptyList()) + activity.results
                            val response = LoadResponse(
                                    results,
                                    activity.pagination,
                                    null)
                            store?.dispatch(response)
                        },
                        { e ->
                            val list = if (token == null) null else activityItems
                            val response = LoadResponse(list, null, e)
                            store?.dispatch(response)
                        })
    }

    @VisibleForTesting
    fun verifyEmail(email: String, store: Store<AppState>?) {
        // The reducer resets verifyEmailLoading on success and on failure.
        networkAPI.resendVerification(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { toast -> store?.dispatch(VerifyEmailResponse(toast)) },
                        { e -> store?.dispatch(VerifyEmailResponse(error = e)) })
    }

    companion object {
        /**
         * Page size sent with every activity request.
         */
        private const val LIMIT = 30
    }
}
