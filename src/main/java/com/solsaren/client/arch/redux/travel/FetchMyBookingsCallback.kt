/*
 * Dispatches the fetched booking lists to the store as a my-bookings response action.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelBookingList

import redux.api.Store

import rx.functions.Action1

internal class FetchMyBookingsCallback(private val store: Store<*>) : Action1<List<TravelBookingList>?> {
    override fun call(bookings: List<TravelBookingList>?) {
        // The !! makes a null list throw NullPointerException instead of being dispatched.
        store.dispatch(
            TravelMyBookingsAction.FetchMyBookingsResponse(
                    bookings!!
            )
        )
    }
}
