/*
 * Converts one booking rate from a fetched result into the app's TravelPropertyBookingRate model
 * by pulling cash-back and money amounts from the rate's cost summary and passing each fragment to
 * the shared cash-back or balance mapper.
 */
package com.solsaren.client.network.apollo.mappers.travel

import com.solsaren.client.model.travel.TravelPropertyBookingRate
import app.mapping2.BalanceMapper
import app.mapper.CashBackMapper

import app.feed.BookingResultDetails

object TravelPropertyBookingRateMapper {
    fun from(rate: BookingResultDetails.Rate): TravelPropertyBookingRate {
        // The summary is read once here, and every field except the name comes from it.
        val summary = rate.bookingCostSummary()
        return TravelPropertyBookingRate(
            name = rate.name(),
            totalCashBack =
                CashBackMapper.mapCashBack(summary.totalCashBack().fragments().cashBackDetails()),
            totalCashBackText = summary.totalCashBackText(),
            totalCashBackSubtext = summary.totalCashBackSubtext(),
            taxesAndFees = BalanceMapper.toBalance(summary.taxesAndFees().fragments().moneyDetails()),
            totalCost = BalanceMapper.toBalance(summary.totalCost().fragments().moneyDetails()),
            totalBookingCost = BalanceMapper.toBalance(summary.totalBookingCost().fragments().moneyDetails())
        )
    }
}
