package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelBookingList
import app.travel3.TravelBookingListMapper
import app.graphql.GetBookingsQuery
import rx.functions.Func1

internal object GetBookingsFunc : Func1<GetBookingsQuery.Data, List<TravelBookingList>> {
    override fun call(data: GetBookingsQuery.Data): List<com.solsaren.client.model.travel.TravelBookingList> {
        // The safe call means a null bookings() sends null to toBookingLists instead of throwing
        // here.
        return TravelBookingListMapper.toBookingLists(data.bookings()?.results())
    }
}
