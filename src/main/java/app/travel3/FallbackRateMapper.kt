/*
 * Turns the optional fallback comparable rate inside the booking availability flags into a
 * TravelFallbackComparableRate holding total and cash back amounts.
 */
package app.travel3

import app.graphql.BookingRateAvailabilityQuery
import app.mapping2.BalanceMapper
import dosh.core.model.travel.TravelFallbackComparableRate

object FallbackRateMapper {
    fun toFallbackRate(flags: BookingRateAvailabilityQuery.Flags?): TravelFallbackComparableRate? {

        // Null flags or flags without a fallback rate both lead to the null return at the end.
        if (flags != null) {
            flags.fallbackComparableRate?.let { rate ->
                return TravelFallbackComparableRate(
                    BalanceMapper.toBalance(rate.totalAmount.fragments.moneyDetails),
                    BalanceMapper.toBalance(rate.cashBackAmount.fragments.moneyDetails)
                )
            }
        }
        return null
    }
}
