/*
 * Builds TravelCashBackBonus models from the cash back bonus types of several GraphQL fragments
 * and queries, each method taking a nullable input and returning null for null. The methods fill
 * different subsets of the model: some set only a title, others add a headline, a paragraph, the
 * mapped cash back amount and a promo code, with every amount going through CashBackMapper.
 */
package app.travel3

import app.feed.BookingResultDetails
import app.feed.PropertyRateDetails
import app.feed.PropertyRatesResults
import app.feed.RateChangeAlertDetails
import app.graphql.PropertySearchRatesQuery
import app.mapper.CashBackMapper
import dosh.core.model.travel.TravelCashBackBonus

object CashBackBonusMapper {
    /**
     * Only the title is carried over from the search rates query; every other field keeps the
     * constructor default.
     */
    fun toBonus(data: PropertySearchRatesQuery.CashBackBonus?): TravelCashBackBonus? {
        return if (data != null) {
            TravelCashBackBonus(data.title())
        } else {
            null
        }
    }

    /**
     * The paragraph is passed by name, so the second positional parameter, used elsewhere for the
     * headline, keeps its default here; no promo code is set for bookings.
     */
    fun fromBookingCashBack(data: BookingResultDetails.CashBackBonus?): TravelCashBackBonus? {
        return if (data != null) {
            TravelCashBackBonus(
                data.title(), paragraph = data.paragraph(),
                cashBack = CashBackMapper.mapCashBack(data.cashBack().fragments().cashBackDetails())
            )
        } else {
            null
        }
    }

    /**
     * Sets title, headline, cash back and promo code from the rate details fragment.
     */
    fun fromSearchCashBack(data: PropertyRateDetails.CashBackBonus?): TravelCashBackBonus? {
        return if (data != null) {
            TravelCashBackBonus(
                data.title(),
                data.headline(),
                cashBack = CashBackMapper.mapCashBack(data.cashBack().fragments().cashBackDetails()),
                promoCode = data.promoCode()
            )
        } else {
            null
        }
    }

    /**
     * Fills the same four fields as the rate details version, from the property rates results
     * fragment instead.
     */
    fun fromPropertyCashBack(data: PropertyRatesResults.CashBackBonus?): TravelCashBackBonus? {
        return if (data != null) {
            TravelCashBackBonus(
                data.title(),
                data.headline(),
                cashBack = CashBackMapper.mapCashBack(data.cashBack().fragments().cashBackDetails()),
                promoCode = data.promoCode()
            )
        } else {
            null
        }
    }

    /**
     * Reads the rate change alert fragment through Kotlin properties rather than getter calls,
     * filling the same four fields.
     */
    fun fromWalletCashBack(data: RateChangeAlertDetails.CashBackBonus?): TravelCashBackBonus? {
        return if (data != null) {
            TravelCashBackBonus(
                data.title,
                data.headline,
                cashBack = CashBackMapper.mapCashBack(data.cashBack.fragments.cashBackDetails),
                promoCode = data.promoCode
            )
        } else {
            null
        }
    }
}
