/*
 * Dispatches each fetched TravelProperty to the store inside a property details response action;
 * the store's state type is left open.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelProperty

import redux.api.Store

import rx.functions.Action1

internal class FetchDetailsForPropertyCallback(private val store: Store<*>) : Action1<TravelProperty> {
    override fun call(property: TravelProperty) {
        store.dispatch(
                TravelPropertyDetailsAction.FetchPropertyDetailsResponseAction(property)
        )
    }
}
