/*
 * On a rates fetch failure, it dispatches rates-ready analytics with false and no tracking source,
 * then a rates error action.
 */
package com.solsaren.client.arch.redux.travel

import redux.api.Store

import rx.functions.Action1

internal class FetchRatesForPropertyErrorCallback(private val store: Store<*>) : Action1<Throwable?> {
    override fun call(throwable: Throwable?) {
        store.dispatch(TravelAnalyticsAction.PropertyRatesReady(false, null))
        // A null throwable throws here, after the analytics action has already been sent.
        store.dispatch(
            TravelPropertyDetailsAction.FetchPropertyRatesErrorAction(
                throwable!!
            )
        )
    }
}
