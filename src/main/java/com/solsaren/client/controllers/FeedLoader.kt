package com.solsaren.client.controllers

import com.solsaren.client.arch.redux.core.AppState
import com.jakewharton.rxrelay.BehaviorRelay
import redux.api.Store
import rx.Observable
import rx.Single
import rx.Subscription

/**
 * Generic loader for data that may be paginated.
 * typically, [nextPageDelegate] could be what a network API call would return, and [Single] would be the rx representation of that network call.
 * [feedExtractor], in the case of a paginated feed, would be the data feed within RESPONSE object.
 * [feedMerger] is the lambda that handles merging of new results to old feed data. Should handle the case where [old] is null if the method returns un-paginated data.
 * [refresh] and [loadMore] are used to initiate (re-)fetching feed data.
 * [stream] is the feed data itself wrapped in an [Observable].
 */
class FeedLoader<RESPONSE, TYPE>(
    private val nextPageDelegate: (store: Store<AppState>?, current: RESPONSE?) -> Single<RESPONSE>,
    private val feedExtractor: (RESPONSE) -> TYPE,
    private val feedMerger: (old: TYPE?, new: TYPE) -> TYPE
) : Feed<TYPE> {
    /**
     * Replays the latest FeedData to each new subscriber, so late observers still get current data
     * and error.
     */
    private val relay: BehaviorRelay<FeedData<TYPE>> = BehaviorRelay.create()
    private var store: Store<AppState>? = null

    private var currentSubscription: Subscription? = null
    private var fetching = false
    private var lastResponse: RESPONSE? = null

    init {
        initRelay()
        refresh()
    }

    fun initRelay() {
        relay.call(FeedData(loading = false, error = null, data = null))
    }

    override fun refresh() {
        // Cancels any in-flight page so its result can't merge into the reset feed.
        currentSubscription?.unsubscribe()
        fetching = false
        // With no previous response, the delegate is asked for the first page.
        lastResponse = null
        // Clears old data so feedMerger receives null as the old value.
        initRelay()
        loadMore()
    }

    fun refresh(store: Store<AppState>?) {
        this.store = store
        refresh()
    }

    override fun loadMore() {
        // Only one request at a time; calls made while fetching are dropped.
        if (fetching) return
        fetching = true

        currentSubscription = nextPageDelegate(
            store,
            lastResponse
        )
            .toObservable()
            .map {
                // Kept so the next loadMore can request the following page from it.
                lastResponse = it
                fetching = false
                FeedData(
                    loading = false,
                    error = null,
                    data = feedMerger(relay.value?.data, feedExtractor(it))
                )
            }
            .onErrorReturn {
                fetching = false
                // Keeps the data already loaded; fetching is reset so loadMore can retry.
                FeedData(loading = false, error = it, data = relay.value.data)
            }
            .subscribe(relay)
    }

    override fun stream() = relay as Observable<FeedData<TYPE>>

    override val error: Throwable?
        get() = relay.value.error
}
