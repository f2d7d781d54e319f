/*
 * Turns a booking-rate availability query result into a TravelBookingRateAvailabilityResponse. The
 * rate, booking status and availability-change status go to their own mappers, and the optional
 * status explanation goes through a private overload of fromNullable.
 */
package com.solsaren.client.network.apollo.mappers.travel

import com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert

import app.graphql.BookingRateAvailabilityQuery
import app.travel3.AvailabilityChangeStatusMapper
import app.travel3.BookingStatusMapper

object TravelBookingRateAvailabilityMapper {

    fun fromNullable(data: BookingRateAvailabilityQuery.BookingRateAvailability?): TravelBookingRateAvailabilityResponse? {
        // A null availability gives null rather than a default response. The resort-fee, policy
        // and legal texts pass through unchanged.
        return data?.let {
            TravelBookingRateAvailabilityResponse(
                TravelPropertyRateMapper.fromNullable(it.rate),
                it.resortFeeText,
                it.policyText,
                it.legalText,
                BookingStatusMapper.toBookingStatus(it.status),
                fromNullable(it.statusExplanation)
            )
        }
    }

    /**
     * Kotlin picks this overload over the public fromNullable by its parameter type. A null
     * explanation gives a null alert, so the response then carries no alert.
     */
    private fun fromNullable(data: BookingRateAvailabilityQuery.StatusExplanation?): TravelPropertyAvailabilityChangeAlert? {
        return data?.let {
            TravelPropertyAvailabilityChangeAlert(
                data.title,
                data.body,
                data.propertyId,
                data.searchSessionId,
                AvailabilityChangeStatusMapper.toAvailabilityChangeStatus(data.availabilityStatus)
            )
        }
    }
}
