/*
 * Handles rates fetched for new search criteria. It first reports to analytics, with the sold-out
 * tracking source, whether the rate list is empty. It then dispatches the whole response to the
 * store.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.model.travel.TravelRatesForPropertyResponse

import redux.api.Store

import rx.functions.Action1

internal class FetchRatesForNewSearchCriteriaCallback(private val store: Store<*>) : Action1<TravelRatesForPropertyResponse?> {
    override fun call(ratesResponse: TravelRatesForPropertyResponse?) {
        // A null response throws here, before either action is dispatched.
        store.dispatch(TravelAnalyticsAction.PropertyRatesReady(ratesResponse!!.rates.isEmpty(), TravelAnalyticsService.TrackingSource.SOLD_OUT))
        val fetchPropertyRatesResponseAction = TravelPropertyDetailsAction.FetchPropertyRatesForSearchCriteriaResponseAction(
                ratesResponse
        )
        store.dispatch(fetchPropertyRatesResponseAction)
    }
}
