/*
 * Each received list of search locations is dispatched to the store as the update for recent
 * locations.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.SearchLocation
import redux.api.Store
import rx.functions.Action1

internal class ResetLocationsConsumer(val store: Store<*>) : Action1<List<SearchLocation>> {
  override fun call(response: List<SearchLocation>) {
    store.dispatch(TravelLocationSearchAction.UpdateRecentLocations(response))
  }
}
