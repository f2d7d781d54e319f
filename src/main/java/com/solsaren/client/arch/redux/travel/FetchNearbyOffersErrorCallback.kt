/*
 * Dispatches a nearby offers error action to the store and forwards the throwable as received,
 * null included.
 */
package com.solsaren.client.arch.redux.travel

import redux.api.Store

import rx.functions.Action1

internal class FetchNearbyOffersErrorCallback(private val store: Store<*>): Action1<Throwable> {
    override fun call(e: Throwable?) {
        store.dispatch(
            TravelMyBookingsAction.FetchNearbyOffersError(
                e
            )
        )
    }
}
