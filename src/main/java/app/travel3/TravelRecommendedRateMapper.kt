/*
 * Converts the optional recommended-rate fragment into a TravelRecommendedRate, or returns null
 * when there is none.
 */
package app.travel3

import app.feed.PropertyRatesResults
import app.mapping2.BalanceMapper
import dosh.core.model.travel.TravelRecommendedRate

object TravelRecommendedRateMapper {

    fun mapRecommendedRate(data: PropertyRatesResults.RecommendedRate?) =
        data?.let {
            // The main rate is required and mapped non-nullably. The refundable rate and both the
            // nightly-cost and cash-back differences may be absent, so they go through nullable
            // mappers.
            TravelRecommendedRate(
                PropertyRateMapper.toPropertyRate(it.rate().fragments().propertyRateDetails()),
                PropertyRateMapper.toNullablePropertyRate(it.refundableRate()?.fragments()?.propertyRateDetails()),
                BalanceMapper.toNullableBalance(it.avgNightlyCostDifference()?.fragments()?.moneyDetails()),
                BalanceMapper.toNullableBalance(it.cashBackAmountDifference()?.fragments()?.moneyDetails())
            )
        }
}
