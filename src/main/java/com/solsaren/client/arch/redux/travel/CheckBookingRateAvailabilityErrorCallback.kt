/*
 * Forwards a rate availability error, which may be null, to the store as a
 * CheckBookingRateAvailabilityError action.
 */
package com.solsaren.client.arch.redux.travel

import redux.api.Store

import rx.functions.Action1

internal class CheckBookingRateAvailabilityErrorCallback(private val store: Store<*>): Action1<Throwable> {
    override fun call(e: Throwable?) {
        store.dispatch(TravelBookingAction.CheckBookingRateAvailabilityError(e))
    }
}
