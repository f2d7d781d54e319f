/*
 * Wraps a property details fetch failure in an error action and dispatches it; the parameter here
 * is declared non-null.
 */
package com.solsaren.client.arch.redux.travel

import redux.api.Store

import rx.functions.Action1

internal class FetchDetailsForPropertyErrorCallback(private val store: Store<*>) : Action1<Throwable> {
    override fun call(e: Throwable) {
        store.dispatch(
                TravelPropertyDetailsAction.FetchPropertyDetailsErrorAction(e)
        )
    }
}
