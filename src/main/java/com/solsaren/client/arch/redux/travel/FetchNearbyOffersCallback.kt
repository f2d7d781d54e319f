/*
 * Takes the offers out of the card-linked offers page response and dispatches only that list to
 * the store as a nearby offers response.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.CardLinkedOffersResponse

import redux.api.Store

import rx.functions.Action1

internal class FetchNearbyOffersCallback(private val store: Store<*>): Action1<CardLinkedOffersResponse> {
    override fun call(response: CardLinkedOffersResponse) {
        store.dispatch(
            TravelMyBookingsAction.FetchNearbyOffersResponse(
                response.offersPageResponse.offers
            )
        )
    }
}
