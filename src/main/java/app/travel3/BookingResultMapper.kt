/*
 * Converts booking query results from the GraphQL layer into TravelBookingResult models,
 * delegating property, rate, status, cash back preview and cash back bonus fields to the sibling
 * mappers. The list query and the single-booking query share the same details fragment, so both
 * paths build the model from the same fields in the same order. Only the single-booking path also
 * maps a confirmation share alert.
 */
package app.travel3

import app.graphql.GetBookingQuery
import app.graphql.GetBookingsQuery
import dosh.core.model.travel.BookingConfirmationShareAlert
import com.solsaren.client.model.travel.TravelBookingResult
import org.joda.time.format.DateTimeFormat

object BookingResultMapper {
    /**
     * Shared by both methods to turn the check-in and check-out strings into Joda LocalDate
     * values; a string not in dash-separated year-month-day form makes parseLocalDate throw, which
     * fails the whole mapping.
     */
    private val DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd")

    /**
     * Produces one TravelBookingResult per booking, keeping the query's order; a result with no
     * bookings yields an empty list.
     */
    fun toBookingResults(data: GetBookingsQuery.Result): List<TravelBookingResult> {
        val result = mutableListOf<TravelBookingResult>()
        data.bookings().forEach { booking ->
            val details = booking.fragments().bookingResultDetails()
            result.add(
                TravelBookingResult(
                    details.bookingId(),
                    DATE_FORMATTER.parseLocalDate(details.checkin()), DATE_FORMATTER.parseLocalDate(details.checkout()),
                    details.nights(),
                    details.rooms(),
                    PropertyMapper.toPropertyFromSummary(details.property()),
                    BookingRateMapper.toBookingRate(details.rate()),
                    details.confirmationNumber(),
                    details.propertyConfirmationNumber(),
                    BookingStatusMapper.toBookingStatus(details.status()),
                    CashBackPreviewMapper.toCashBackPreview(details.cashBackPreview()),
                    CashBackBonusMapper.fromBookingCashBack(details.cashBackBonus()),
                    details.refundable(),
                    details.cancellationPolicy(),
                    details.cancellationFeeText()
                )
            )
        }
        return result
    }

    /**
     * Returns null when the booking is null or when it carries no booking details fragment, so
     * callers must handle a missing booking.
     */
    fun toBookingResult(data: GetBookingQuery.Booking?): TravelBookingResult? {
        return if (data != null) {
            // A missing fragment ends the method here with null instead of building a partial
            // booking.
            val details = data.fragments?.bookingResultDetails ?: return null
            // Either the share alert or its details fragment may be absent; both cases leave this
            // null.
            val shareAlertDetails =
                details.bookingConfirmationShareAlert()?.fragments()?.bookingConfirmationShareAlertDetails()

            return TravelBookingResult(
                details.bookingId(),
                DATE_FORMATTER.parseLocalDate(details.checkin()), DATE_FORMATTER.parseLocalDate(details.checkout()),
                details.nights(),
                details.rooms(),
                PropertyMapper.toPropertyFromSummary(details.property()),
                BookingRateMapper.toBookingRate(details.rate()),
                details.confirmationNumber(),
                details.propertyConfirmationNumber(),
                BookingStatusMapper.toBookingStatus(details.status()),
                CashBackPreviewMapper.toCashBackPreview(details.cashBackPreview()),
                CashBackBonusMapper.fromBookingCashBack(details.cashBackBonus()),
                details.refundable(),
                details.cancellationPolicy(),
                details.cancellationFeeText(),
                bookingConfirmationShareAlert = if (shareAlertDetails == null) {
                    // No share alert is attached when the server sent none.
                    null
                } else {
                    // Copies the title, subtitle, body and button text across unchanged.
                    BookingConfirmationShareAlert(
                        shareAlertDetails.title(),
                        shareAlertDetails.subtitle(),
                        shareAlertDetails.body(),
                        shareAlertDetails.button()
                    )
                }
            )
        } else {
            null
        }
    }
}
