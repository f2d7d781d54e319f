/*
 * Passes the fetched featured data unchanged to the store inside a featured sections response
 * action.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelFeaturedData

import redux.api.Store

import rx.functions.Action1

internal class FetchFeaturedSectionsCallback(private val store: Store<*>) : Action1<TravelFeaturedData> {
    override fun call(data: TravelFeaturedData) {
        store.dispatch(
                TravelFeaturedAction.FetchFeaturedSectionsResponse(data)
        )
    }
}
