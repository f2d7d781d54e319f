/*
 * Reports a failed location search by dispatching the error to the store.
 */
package com.solsaren.client.arch.redux.travel

import redux.api.Store
import rx.functions.Action1

internal class SearchLocationsErrorHandler(val store: Store<*>) : Action1<Throwable> {
  override fun call(t: Throwable) {
    store.dispatch(TravelLocationSearchAction.SearchErrorAction(t))
  }
}
