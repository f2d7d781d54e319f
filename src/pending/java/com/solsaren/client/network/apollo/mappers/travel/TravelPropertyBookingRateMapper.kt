package com.solsaren.client.network.apollo.mappers.travel

import com.solsaren.client.model.travel.TravelPropertyBookingRate
import com.solsaren.client.network.apollo.mappers.BalanceMapper
import com.solsaren.client.network.apollo.mappers.CashBackMapper

import app.feed.BookingResultDetails

object TravelPropertyBookingRateMapper {
    fun from(rate: BookingResultDetails.Rate): TravelPropertyBookingRate {
        // The cost summary and each nested money or cash-back fragment are read without null
        // checks. Every amount goes through the shared BalanceMapper or CashBackMapper, so this
        // matches other money fields.
        val summary = rate.bookingCostSummary()
        return TravelPropertyBookingRate(
            name = rate.name(),
            totalCashBack =
                CashBackMapper.from(summary.totalCashBack().fragments().cashBackDetails()),
            totalCashBackText = summary.totalCashBackText(),
            totalCashBackSubtext = summary.totalCashBackSubtext(),
            taxesAndFees = BalanceMapper.from(summary.taxesAndFees().fragments().moneyDetails()),
            totalCost = BalanceMapper.from(summary.totalCost().fragments().moneyDetails()),
            totalBookingCost = BalanceMapper.from(summary.totalBookingCost().fragments().moneyDetails())
        )
    }
}
