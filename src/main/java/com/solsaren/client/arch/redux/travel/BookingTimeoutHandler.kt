/*
 * On a timer tick, the handler marks the current booking as timed out and shows the timeout alert.
 * The tick value is ignored.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelBookingTimeoutAlert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import redux.api.Store
import rx.functions.Action1

internal class BookingTimeoutHandler(private val store: Store<*>) : Action1<Long> {
  override fun call(t: Long?) {
    store.dispatch(
        TravelBookingAction.UpdateBookingStatus(
            TravelPropertyBookingStatus.TIMED_OUT,
            TravelBookingTimeoutAlert
        )
    )
    // Dispatched after the status change, so the bookings list reloads with its loading state
    // reset.
    store.dispatch(TravelMyBookingsAction.FetchMyBookings)
  }
}
