/*
 * Dispatches an emails fetch error action that carries the throwable, which may be null, to the
 * store.
 */
package com.solsaren.client.arch.redux.travel

import redux.api.Store

import rx.functions.Action1

internal class FetchEmailsErrorCallback(private val store: Store<*>) : Action1<Throwable?> {
    override fun call(e: Throwable?) {
        store.dispatch(
            TravelBookingAction.FetchEmailsError(
                e
            )
        )
    }
}
