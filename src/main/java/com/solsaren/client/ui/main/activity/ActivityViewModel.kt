/*
 * Connects the activity screen to the redux store's activity slice. On creation it injects the
 * store and subscribes itself. On each state change it copies the slice into LiveData fields the
 * screen observes. User events such as tab presses, refresh, paging, retry, email verification and
 * modal dismissal become dispatched actions, and the subscription ends when the ViewModel is
 * cleared.
 */
package com.solsaren.client.ui.main.activity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.App
import com.solsaren.client.arch.redux.activity.ActivityAction
import com.solsaren.client.arch.redux.activity.ActivityAppState
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.Activity

import javax.inject.Inject

import redux.api.Store

class ActivityViewModel(application: Application) :
    AndroidViewModel(application),
    Store.Subscriber {

    @Inject lateinit var store: Store<AppState>

    val activityItems: MutableLiveData<List<Activity.Item>> = MutableLiveData()
    val pullToRefreshLoading: MutableLiveData<Boolean> = MutableLiveData()
    val itemsLoading: MutableLiveData<Boolean> = MutableLiveData()
    val screenLoading: MutableLiveData<Boolean> = MutableLiveData()
    val inlineError: MutableLiveData<Throwable> = MutableLiveData()
    val modalError: MutableLiveData<Throwable> = MutableLiveData()

    private val subscription: Store.Subscription

    init {
        // Injection must run before subscribing, because store is lateinit and is read on the next
        // line.
        App.getDiComponent().inject(this)
        subscription = store.subscribe(this)
    }

    fun tabPressed() {
        val state = store.state.authedAppState.activityAppState

        if (shouldLoad(state)) {
            store.dispatch(ActivityAction.LoadItems())
        } else {
            // When nothing is dispatched, the current state is pushed again so the observers still
            // receive the existing values.
            onStateChanged()
        }
    }

    // Refresh
    fun refresh() {
        // The spinner is turned on here and turned off only by onStateChanged, once the store
        // reports itemsLoading as false.
        pullToRefreshLoading.update(true)
        store.dispatch(ActivityAction.Refresh())
    }

    fun loadMore() {
        val state = store.state.authedAppState.activityAppState

        if (shouldLoadMore(state)) {
            store.dispatch(ActivityAction.LoadItems())
        } else {
            onStateChanged()
        }
    }

    fun retry() {
        store.dispatch(ActivityAction.Refresh())
    }

    fun resendEmailVerification(email: String) {
        store.dispatch(ActivityAction.VerifyEmail(email))
    }

    fun modalErrorDismissed() {
        store.dispatch(ActivityAction.ErrorModalDismissed())
    }

    // Subscriber
    override fun onStateChanged() {
        val activityState = store.state.authedAppState.activityAppState
        val items = activityState.activityItems
        activityItems.update(activityState.activityItems)
        // This flag is only ever cleared here, so a load in progress leaves the spinner in
        // whatever state refresh set.
        if (!activityState.itemsLoading) {
            pullToRefreshLoading.update(false)
        }
        itemsLoading.update(activityState.itemsLoading)
        screenLoading.update(activityState.verifyEmailLoading)
        val error = activityState.error

        // Errors go to a modal while items are shown, otherwise inline
        if (items != null && items.isNotEmpty()) {
            modalError.update(error)
        } else {
            inlineError.update(error)
        }
    }

    // Cleanup
    override fun onCleared() {
        super.onCleared()
        // Stops state callbacks from reaching this ViewModel after it has been cleared.
        subscription.unsubscribe()
    }

    // Checks
    private fun shouldLoad(state: ActivityAppState): Boolean {
        // Loads only on the first visit, when there are no items, nothing is loading and no error
        // is held.
        return state.activityItems == null && !state.itemsLoading && state.error == null
    }

    private fun shouldLoadMore(state: ActivityAppState): Boolean {
        // Missing pagination counts as having a next page, so null pagination with no load and no
        // error returns true.
        val hasNextPage = state.pagination?.hasNextPage ?: true
        return !state.itemsLoading && hasNextPage && state.error == null
    }
}
