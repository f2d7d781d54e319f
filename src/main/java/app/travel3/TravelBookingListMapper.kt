/*
 * Groups booking results by trip status into TravelBookingList models, each with its list type,
 * title and bookings mapped through BookingResultMapper.
 */
package app.travel3

import app.graphql.GetBookingsQuery
import com.solsaren.client.model.travel.TravelBookingList
import com.solsaren.client.model.travel.TravelBookingListType
import dosh.schema.model.authed.type.TripStatus

object TravelBookingListMapper {
    fun toListType(data: TripStatus): TravelBookingListType {
        return when (data) {
            TripStatus.UPCOMING -> TravelBookingListType.UPCOMING
            TripStatus.PAST -> TravelBookingListType.PAST
            TripStatus.CANCELED -> TravelBookingListType.CANCELED
            else -> TravelBookingListType.UNKNOWN
        }
    }

    fun toBookingLists(data: List<GetBookingsQuery.Result>?): List<TravelBookingList> {
        // A null input list yields an empty list.
        data ?: return emptyList()
        // Each result produces exactly one list, in input order, even if it has no bookings.
        return data.map { list ->
            TravelBookingList(
                toListType(list.type()),
                list.title(),
                BookingResultMapper.toBookingResults(list)
            )
        }
    }
}
