/*
 * Wraps each received TravelSearchCriteria in a SetSearchCriteria action and dispatches it to the
 * store; the store's state type is left open.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelSearchCriteria

import redux.api.Store

import rx.functions.Action1

internal class ReadCachedSearchCriteriaCallback(private val store: Store<*>): Action1<TravelSearchCriteria> {
    override fun call(searchCriteria: TravelSearchCriteria) {
        store.dispatch(
            TravelHotelSearchAction.SetSearchCriteria(
                searchCriteria
            )
        )
    }
}
