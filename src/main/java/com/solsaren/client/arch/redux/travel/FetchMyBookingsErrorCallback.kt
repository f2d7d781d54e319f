/*
 * Dispatches a my-bookings fetch error action to the store with the throwable, which may be null.
 */
package com.solsaren.client.arch.redux.travel

import redux.api.Store

import rx.functions.Action1

internal class FetchMyBookingsErrorCallback(private val store: Store<*>): Action1<Throwable?> {
    override fun call(e: Throwable?) {
        store.dispatch(
            TravelMyBookingsAction.FetchMyBookingsError(
                e
            )
        )
    }
}
