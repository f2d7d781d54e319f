/*
 * Maps GetBookingQuery data to a nullable TravelBookingResult with BookingResultMapper, as a
 * stateless RxJava Func1 object.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelBookingResult
import app.travel3.BookingResultMapper
import app.graphql.GetBookingQuery
import rx.functions.Func1

internal object GetBookingFunc : Func1<GetBookingQuery.Data, TravelBookingResult?> {
    override fun call(data: GetBookingQuery.Data): com.solsaren.client.model.travel.TravelBookingResult? {
        // Whatever toBookingResult returns, null included, is passed on.
        return BookingResultMapper.toBookingResult(data.booking)
    }
}
