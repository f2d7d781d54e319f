/*
 * Dispatches a featured sections error action to the store and passes along the throwable even
 * when it is null.
 */
package com.solsaren.client.arch.redux.travel

import redux.api.Store

import rx.functions.Action1

internal class FetchFeaturedSectionsErrorCallback(private val store: Store<*>) : Action1<Throwable> {
    override fun call(e: Throwable?) {
        store.dispatch(
                TravelFeaturedAction.FetchFeaturedSectionsError(e)
        )
    }
}
