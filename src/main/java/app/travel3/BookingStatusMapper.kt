/*
 * Converts a nullable schema booking status into the client's booking status enum, with one case
 * for each listed schema value.
 */
package app.travel3

import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import dosh.schema.model.authed.type.BookingStatus

object BookingStatusMapper {

    fun toBookingStatus(status: BookingStatus?): TravelPropertyBookingStatus {
        // Eight statuses map to values of the same name. A null status or any other value yields
        // UNKNOWN, so callers always get a non-null status to branch on.
        return when (status) {
            BookingStatus.FAILED_VALIDATION -> TravelPropertyBookingStatus.FAILED_VALIDATION
            BookingStatus.PENDING -> TravelPropertyBookingStatus.PENDING
            BookingStatus.AVAILABILITY_CHANGED -> TravelPropertyBookingStatus.AVAILABILITY_CHANGED
            BookingStatus.FAILED -> TravelPropertyBookingStatus.FAILED
            BookingStatus.UNDETERMINED -> TravelPropertyBookingStatus.UNDETERMINED
            BookingStatus.CONFIRMED -> TravelPropertyBookingStatus.CONFIRMED
            BookingStatus.BOOKABLE -> TravelPropertyBookingStatus.BOOKABLE
            BookingStatus.CANCELED -> TravelPropertyBookingStatus.CANCELED
            else -> TravelPropertyBookingStatus.UNKNOWN
        }
    }
}
