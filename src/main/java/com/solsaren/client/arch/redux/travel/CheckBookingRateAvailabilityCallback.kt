/*
 * Handles a booking rate availability response by dispatching it to the Redux store. Only when the
 * status is AVAILABILITY_CHANGED and the alert is a TravelPropertyAvailabilityChangeAlert does it
 * then dispatch an analytics action. That action carries the checkout tracking source and the
 * gateway given at construction.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus

import redux.api.Store

import rx.functions.Action1

internal class CheckBookingRateAvailabilityCallback(val store: Store<*>,
                                                    val gateway: String?): Action1<TravelBookingRateAvailabilityResponse> {
    override fun call(response: TravelBookingRateAvailabilityResponse?) {
        // The !! throws NullPointerException on a null response before anything is dispatched.
        store.dispatch(
            TravelBookingAction.CheckBookingRateAvailabilityResponse(
                response!!
            )
        )
        // The is-check lets the alert be read as a TravelPropertyAvailabilityChangeAlert below, so
        // its propertyId and availabilityStatus are reachable.
        if (response.status == TravelPropertyBookingStatus.AVAILABILITY_CHANGED && response.alert != null && response.alert is TravelPropertyAvailabilityChangeAlert) {
            val alert = response.alert
            store.dispatch(
                TravelAnalyticsAction.PropertyAvailabilityChanged(
                    TravelAnalyticsService.BookingStatusTrackingSource.CHECKOUT,
                    alert.propertyId,
                    alert.availabilityStatus,
                    gateway
                )
            )
        }
    }
}
