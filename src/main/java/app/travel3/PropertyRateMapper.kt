/*
 * Builds TravelPropertyRate values from several GraphQL shapes of a rate: the shared rate-details
 * fragment, the rate in a rate-change alert, and the rate lists of two search queries. Each path
 * reads the same scalar fields. Money amounts go through BalanceMapper, cash back through
 * CashBackMapper and bonuses through CashBackBonusMapper; the paths differ mainly in which
 * optional fields they fill. The two list methods carry comparable rates, while the fragment path
 * leaves them empty and the booking path leaves them null. The nullable wrapper and the
 * flag-taking wrapper both delegate to the fragment path, and the flag-taking one then copies in a
 * fallback comparable rate.
 */
package app.travel3

import app.feed.PropertyRateDetails
import app.feed.RateChangeAlertDetails
import app.graphql.BookingRateAvailabilityQuery
import app.graphql.SearchRatesForPropertyQuery
import app.graphql.SearchRatesQuery
import app.mapper.CashBackMapper
import app.mapping2.BalanceMapper
import com.solsaren.client.model.travel.TravelPropertyRate

object PropertyRateMapper {

    /**
     * Maps the shared rate-details fragment. Only the discounted nightly cost is read with a null
     * check; every other nested amount and summary field is dereferenced directly.
     */
    fun toPropertyRate(rate: PropertyRateDetails): TravelPropertyRate {
        // Comparable rates are an empty list on this path, while the booking path sets them to
        // null, so code that tests for null treats results from the two paths differently.
        return TravelPropertyRate(
            rateId = rate.rateId(),
            name = rate.name(),
            description = rate.description(),
            rateMessage = rate.rateMessage(),
            financialTerm = rate.financialTerm(),
            gateway = rate.gateway(),
            avgNightlyCost = BalanceMapper.toBalance(rate.avgNightlyCost().fragments().moneyDetails()),
            avgNightlyCostMinusCashBack = rate.avgNightlyCostMinusCashBack()?.let {
                // The discounted nightly cost stays null when the source has none, rather than
                // becoming a zero balance.
                BalanceMapper.toBalance(it.fragments().moneyDetails())
            },
            totalCashBack = rate.bookingCostSummary().totalCashBack().fragments().cashBackDetails().let {
                CashBackMapper.mapCashBack(it)
            },
            totalCashBackText = rate.bookingCostSummary().totalCashBackText(),
            totalCashBackSubtext = rate.bookingCostSummary().totalCashBackSubtext(),
            taxesAndFees = BalanceMapper.toBalance(rate.bookingCostSummary().taxesAndFees().fragments().moneyDetails()),
            totalBookingCost = BalanceMapper.toBalance(rate.bookingCostSummary().totalBookingCost().fragments().moneyDetails()),
            totalCost = BalanceMapper.toBalance(rate.bookingCostSummary().totalCost().fragments().moneyDetails()),
            comparablePropertyRates = emptyList(),
            cashBackBonus = CashBackBonusMapper.fromSearchCashBack(rate.cashBackBonus()),
            totalCashBackWithBonus = CashBackMapper.mapCashBackMoney(rate.totalCashBackWithBonus().fragments().cashBackMoneyDetails()),
            refundable = rate.refundable()
        )
    }

    /**
     * Maps the rate carried by a rate-change alert. Its fields are read as properties rather than
     * accessor calls, and its bonus goes through the wallet cash back mapper instead of the search
     * one.
     */
    fun toPropertyRateFromBooking(rate: RateChangeAlertDetails.Rate): TravelPropertyRate {
        // This source supplies no discounted nightly cost, comparable rates or total cash back
        // with bonus, so those three fields are null in every result of this method.
        return TravelPropertyRate(
            rateId = rate.rateId,
            name = rate.name,
            description = rate.description,
            rateMessage = rate.rateMessage,
            financialTerm = rate.financialTerm,
            gateway = rate.gateway,
            avgNightlyCost = BalanceMapper.toBalance(rate.avgNightlyCost.fragments.moneyDetails),
            avgNightlyCostMinusCashBack = null,
            totalCashBack = rate.bookingCostSummary.totalCashBack.fragments.cashBackDetails.let {
                CashBackMapper.mapCashBack(it)
            },
            totalCashBackText = rate.bookingCostSummary.totalCashBackText,
            totalCashBackSubtext = rate.bookingCostSummary.totalCashBackSubtext,
            taxesAndFees = BalanceMapper.toBalance(rate.bookingCostSummary.taxesAndFees.fragments.moneyDetails),
            totalBookingCost = BalanceMapper.toBalance(rate.bookingCostSummary.totalBookingCost.fragments.moneyDetails),
            totalCost = BalanceMapper.toBalance(rate.bookingCostSummary.totalCost.fragments.moneyDetails),
            comparablePropertyRates = null,
            cashBackBonus = CashBackBonusMapper.fromWalletCashBack(rate.cashBackBonus),
            totalCashBackWithBonus = null,
            refundable = rate.isRefundable
        )
    }

    /**
     * Builds one TravelPropertyRate per rate in the search results fragment, keeping their order.
     * A null argument skips the loop and yields an empty list, not null.
     */
    fun toPropertyRates(propertyRates: SearchRatesQuery.PropertyRates?): List<TravelPropertyRate> {
        val rates = mutableListOf<TravelPropertyRate>()
        propertyRates?.let {
            // Unlike toPropertyRate, this path fills comparable rates from each rate's own list
            // and takes the bonus from fromPropertyCashBack.
            it.fragments.propertyRatesResults.rates().forEach { rate ->
                rates.add(
                    TravelPropertyRate(
                        rateId = rate.rateId(),
                        name = rate.name(),
                        description = rate.description(),
                        rateMessage = rate.rateMessage(),
                        financialTerm = rate.financialTerm(),
                        gateway = rate.gateway(),
                        avgNightlyCost = BalanceMapper.toBalance(rate.avgNightlyCost().fragments().moneyDetails()),
                        avgNightlyCostMinusCashBack = rate.avgNightlyCostMinusCashBack()?.let {
                            BalanceMapper.toBalance(it.fragments().moneyDetails())
                        },
                        totalCashBack = rate.bookingCostSummary().totalCashBack().fragments().cashBackDetails().let {
                            CashBackMapper.mapCashBack(it)
                        },
                        totalCashBackText = rate.bookingCostSummary().totalCashBackText(),
                        totalCashBackSubtext = rate.bookingCostSummary().totalCashBackSubtext(),
                        taxesAndFees = BalanceMapper.toBalance(rate.bookingCostSummary().taxesAndFees().fragments().moneyDetails()),
                        totalBookingCost = BalanceMapper.toBalance(rate.bookingCostSummary().totalBookingCost().fragments().moneyDetails()),
                        totalCost = BalanceMapper.toBalance(rate.bookingCostSummary().totalCost().fragments().moneyDetails()),
                        comparablePropertyRates = ComparableRateMapper.toComparableRates(rate.comparablePropertyRates()),
                        cashBackBonus = CashBackBonusMapper.fromPropertyCashBack(rate.cashBackBonus()),
                        totalCashBackWithBonus = CashBackMapper.mapCashBackMoney(rate.totalCashBackWithBonus().fragments().cashBackMoneyDetails()),
                        refundable = rate.refundable()
                    )
                )
            }
        }
        // The list is returned even when nothing was added, so callers get an empty list instead
        // of null.
        return rates
    }

    /**
     * Repeats the toPropertyRates mapping field for field for the property-specific search query,
     * whose generated types differ. A change to one of the two bodies has to be made in the other
     * as well for their results to stay alike.
     */
    fun toPropertyRatesV2(propertyRates: SearchRatesForPropertyQuery.PropertyRates?): List<TravelPropertyRate> {
        val rates = mutableListOf<TravelPropertyRate>()
        propertyRates?.let {
            it.fragments.propertyRatesResults.rates().forEach { rate ->
                rates.add(
                    TravelPropertyRate(
                        rateId = rate.rateId(),
                        name = rate.name(),
                        description = rate.description(),
                        rateMessage = rate.rateMessage(),
                        financialTerm = rate.financialTerm(),
                        gateway = rate.gateway(),
                        avgNightlyCost = BalanceMapper.toBalance(rate.avgNightlyCost().fragments().moneyDetails()),
                        avgNightlyCostMinusCashBack = rate.avgNightlyCostMinusCashBack()?.let {
                            BalanceMapper.toBalance(it.fragments().moneyDetails())
                        },
                        totalCashBack = rate.bookingCostSummary().totalCashBack().fragments().cashBackDetails().let {
                            CashBackMapper.mapCashBack(it)
                        },
                        totalCashBackText = rate.bookingCostSummary().totalCashBackText(),
                        totalCashBackSubtext = rate.bookingCostSummary().totalCashBackSubtext(),
                        taxesAndFees = BalanceMapper.toBalance(rate.bookingCostSummary().taxesAndFees().fragments().moneyDetails()),
                        totalBookingCost = BalanceMapper.toBalance(rate.bookingCostSummary().totalBookingCost().fragments().moneyDetails()),
                        totalCost = BalanceMapper.toBalance(rate.bookingCostSummary().totalCost().fragments().moneyDetails()),
                        comparablePropertyRates = ComparableRateMapper.toComparableRates(rate.comparablePropertyRates()),
                        cashBackBonus = CashBackBonusMapper.fromPropertyCashBack(rate.cashBackBonus()),
                        totalCashBackWithBonus = CashBackMapper.mapCashBackMoney(rate.totalCashBackWithBonus().fragments().cashBackMoneyDetails()),
                        refundable = rate.refundable()
                    )
                )
            }
        }
        return rates
    }

    /**
     * Gives null for a null rate and otherwise delegates to toPropertyRate, so a non-null result
     * carries an empty comparable rate list.
     */
    fun toNullablePropertyRate(rate: PropertyRateDetails?): TravelPropertyRate? {
        return rate?.let { toPropertyRate(rate) }
    }

    /**
     * Returns null whenever the rate is null, whatever the flags hold; the flags are used only
     * once a rate exists.
     */
    fun toPropertyRateWithFlags(rate: PropertyRateDetails?, flags: BookingRateAvailabilityQuery.Flags?): TravelPropertyRate? {
        return rate?.let {
            // copy keeps every field exactly as toPropertyRate built it and replaces only
            // fallbackComparableRate with what FallbackRateMapper derives from the flags.
            toPropertyRate(rate).copy(
                fallbackComparableRate = FallbackRateMapper.toFallbackRate(flags)
            )
        }
    }
}
