/*
 * Reports to analytics, with no tracking source, whether the fetched rate list is empty. It then
 * dispatches only the rates list, not the whole response, to the store.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelRatesForPropertyResponse

import redux.api.Store

import rx.functions.Action1

internal class FetchRatesForPropertyCallback(private val store: Store<*>) : Action1<TravelRatesForPropertyResponse> {
    override fun call(ratesResponse: TravelRatesForPropertyResponse) {
        store.dispatch(TravelAnalyticsAction.PropertyRatesReady(ratesResponse.rates.isEmpty(), null))
        val fetchPropertyRatesResponseAction = TravelPropertyDetailsAction.FetchPropertyRatesResponseAction(
                ratesResponse.rates
        )
        store.dispatch(fetchPropertyRatesResponseAction)
    }
}
