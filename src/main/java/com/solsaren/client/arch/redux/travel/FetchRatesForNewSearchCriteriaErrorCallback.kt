/*
 * On a failure to fetch rates for new search criteria, it reports rates-ready analytics with false
 * and the sold-out source, then dispatches a rates error action.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.analytics.TravelAnalyticsService

import redux.api.Store

import rx.functions.Action1

internal class FetchRatesForNewSearchCriteriaErrorCallback(private val store: Store<*>) : Action1<Throwable?> {
    override fun call(throwable: Throwable?) {
        store.dispatch(TravelAnalyticsAction.PropertyRatesReady(false, TravelAnalyticsService.TrackingSource.SOLD_OUT))
        // The !! throws on a null throwable, but only after the analytics action has already been
        // dispatched.
        store.dispatch(
            TravelPropertyDetailsAction.FetchPropertyRatesErrorAction(
                throwable!!
            )
        )
    }
}
