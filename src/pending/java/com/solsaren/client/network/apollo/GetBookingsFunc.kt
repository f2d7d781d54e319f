package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelBookingList
import com.solsaren.client.network.apollo.mappers.travel.TravelBookingListMapper
import app.graphql.GetBookingsQuery
import rx.functions.Func1

internal object GetBookingsFunc : Func1<GetBookingsQuery.Data, List<TravelBookingList>> {
    override fun call(data: GetBookingsQuery.Data): List<com.solsaren.client.model.travel.TravelBookingList> {
        // The safe call means a null bookings() sends null to fromNullable instead of throwing
        // here.
        return TravelBookingListMapper.fromNullable(data.bookings()?.results())
    }
}
