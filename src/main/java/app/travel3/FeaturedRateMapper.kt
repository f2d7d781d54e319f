/*
 * Maps a property rate from the search rates query into a TravelFeaturedPropertyRate, leaving
 * every price, cash back and bonus field null when the property has no featured rate. The
 * availability status is translated separately through toFeaturedRateStatus.
 */
package app.travel3

import app.graphql.PropertySearchRatesQuery
import app.mapper.CashBackMapper
import app.mapping2.BalanceMapper
import com.solsaren.client.model.travel.TravelFeaturedPropertyRate
import com.solsaren.client.model.travel.TravelFeaturedPropertyRateStatus
import dosh.schema.model.authed.type.AvailabilityStatus

object FeaturedRateMapper {
    fun toFeaturedRate(property: PropertySearchRatesQuery.PropertyRate): TravelFeaturedPropertyRate {
        return TravelFeaturedPropertyRate(
            property.propertyId(),
            property.featuredRate()?.let {
                // Average nightly cost, null when there is no featured rate.
                BalanceMapper.toBalance(it.avgNightlyCost().fragments().moneyDetails())
            },
            property.featuredRate()?.avgNightlyCostMinusCashBack()?.let {
                // This field can be null even when a featured rate exists, because the
                // minus-cash-back cost is itself optional.
                BalanceMapper.toBalance(it.fragments().moneyDetails())
            },
            property.featuredRate()?.let {
                // Total cash back is taken from the booking cost summary of the featured rate.
                CashBackMapper.mapCashBack(it.bookingCostSummary().totalCashBack().fragments().cashBackDetails())
            },
            if (property.featuredRate() != null) {
                // Unlike the other fields, the cash back text falls back to an empty string rather
                // than null when no featured rate exists.
                property.featuredRate()!!.bookingCostSummary().totalCashBackText()
            } else {
                ""
            },
            toFeaturedRateStatus(property.rateStatus()),
            property.featuredRate()?.let { CashBackBonusMapper.toBonus(it.cashBackBonus()) },
            property.featuredRate()?.let {
                // Total cash back including any bonus, mapped as money rather than as a cash back
                // model.
                CashBackMapper.mapCashBackMoney(it.totalCashBackWithBonus().fragments().cashBackMoneyDetails())
            }
        )
    }

    /**
     * Maps each schema availability status to the client status of the same meaning; the when has
     * no else, so a new schema value must be added here.
     */
    fun toFeaturedRateStatus(status: AvailabilityStatus): TravelFeaturedPropertyRateStatus =
        when (status) {
            AvailabilityStatus.COMPLETED -> TravelFeaturedPropertyRateStatus.COMPLETED
            AvailabilityStatus.FAILED -> TravelFeaturedPropertyRateStatus.FAILED
            AvailabilityStatus.NO_AVAILABILITY -> TravelFeaturedPropertyRateStatus.NO_AVAILABILITY
            AvailabilityStatus.PENDING -> TravelFeaturedPropertyRateStatus.PENDING
            // The schema's placeholder for values it does not recognise maps to UNKNOWN.
            AvailabilityStatus.`$UNKNOWN` -> TravelFeaturedPropertyRateStatus.UNKNOWN
        }
}
