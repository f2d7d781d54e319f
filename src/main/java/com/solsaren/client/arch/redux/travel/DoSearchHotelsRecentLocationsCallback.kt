/*
 * Receives the updated recent locations list made during a hotel search and dispatches it through
 * the store held by the owning DoSearchHotelsCallback.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.SearchLocation

import rx.functions.Action1

internal class DoSearchHotelsRecentLocationsCallback(private val searchHotels: DoSearchHotelsCallback) : Action1<List<SearchLocation>> {
    override fun call(searchLocations: List<SearchLocation>) {
        searchHotels.store.dispatch(
                TravelLocationSearchAction.UpdateRecentLocations(searchLocations)
        )
    }
}
