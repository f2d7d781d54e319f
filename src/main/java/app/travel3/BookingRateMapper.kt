/*
 * Builds a client booking rate from a booking-result rate. It reads the rate's cost summary and
 * passes each money or cash-back fragment to the shared balance and cash-back mappers.
 */
package app.travel3

import app.feed.BookingResultDetails
import app.mapper.CashBackMapper
import app.mapping2.BalanceMapper
import com.solsaren.client.model.travel.TravelPropertyBookingRate

object BookingRateMapper {

    fun toBookingRate(rate: BookingResultDetails.Rate): TravelPropertyBookingRate {
        // The summary is read once and reused for all six cost fields. The text and subtext are
        // copied as they are, without any mapping.
        val bookingCost = rate.bookingCostSummary()
        return TravelPropertyBookingRate(
            name = rate.name(),
            totalCashBack = CashBackMapper.mapCashBack(bookingCost.totalCashBack().fragments().cashBackDetails()),
            totalCashBackText = bookingCost.totalCashBackText(),
            totalCashBackSubtext = bookingCost.totalCashBackSubtext(),
            taxesAndFees = BalanceMapper.toBalance(bookingCost.taxesAndFees().fragments().moneyDetails()),
            totalCost =BalanceMapper.toBalance(bookingCost.totalCost().fragments().moneyDetails()),
            totalBookingCost = BalanceMapper.toBalance(bookingCost.totalBookingCost().fragments().moneyDetails())
        )
    }
}
