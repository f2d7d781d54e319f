/*
 * Maps CheckBookingStatusQuery data to a TravelBookPropertyResponse, as a stateless RxJava Func1
 * object for a map step.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelBookPropertyResponse
import com.solsaren.client.network.apollo.mappers.travel.TravelBookPropertyResponseMapper
import app.graphql.CheckBookingStatusQuery
import rx.functions.Func1

internal object CheckBookingStatusFunc : Func1<CheckBookingStatusQuery.Data, TravelBookPropertyResponse> {
    override fun call(data: CheckBookingStatusQuery.Data): com.solsaren.client.model.travel.TravelBookPropertyResponse {
        // The value goes through fromNullable, while the declared return type stays non-null.
        return TravelBookPropertyResponseMapper.fromNullable(data.checkBookingStatus())
    }
}
