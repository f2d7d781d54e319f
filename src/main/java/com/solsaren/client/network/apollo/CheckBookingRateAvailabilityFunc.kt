/*
 * Converts BookingRateAvailabilityQuery data into a TravelBookingRateAvailabilityResponse using
 * TravelRateAvailabilityMapper, as a stateless RxJava Func1 object.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse
import app.travel3.TravelRateAvailabilityMapper
import app.graphql.BookingRateAvailabilityQuery
import rx.functions.Func1

/**
 * The output type is nullable, so the steps after this map must handle a null response.
 */
internal object CheckBookingRateAvailabilityFunc : Func1<BookingRateAvailabilityQuery.Data, TravelBookingRateAvailabilityResponse?> {
    override fun call(data: BookingRateAvailabilityQuery.Data): com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse? {
        return TravelRateAvailabilityMapper.toRateAvailabilityResponse(data.bookingRateAvailability)
    }
}
