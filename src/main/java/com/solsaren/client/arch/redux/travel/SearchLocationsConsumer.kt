/*
 * Forwards each emitted list of location search segments to the store as a search response action,
 * one dispatch per list.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.SearchLocationSegment
import redux.api.Store
import rx.functions.Action1

internal class SearchLocationsConsumer(val store: Store<*>) : Action1<List<SearchLocationSegment>> {
  override fun call(response: List<SearchLocationSegment>) {
    store.dispatch(TravelLocationSearchAction.SearchResponseAction(response))
  }
}
