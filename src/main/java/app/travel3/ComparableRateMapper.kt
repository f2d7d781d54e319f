/*
 * Maps comparable rates from the property rates results into TravelComparablePropertyRate models,
 * converting nightly and total costs to balances, the total cash back through CashBackMapper and
 * the provider logo to an image.
 */
package app.travel3

import app.feed.PropertyRatesResults
import app.mapper.CashBackMapper
import app.mapper.ImageMapper
import app.mapping2.BalanceMapper
import dosh.core.model.travel.TravelComparablePropertyRate

object ComparableRateMapper {

    /**
     * A null list yields an empty list; otherwise one model is made per rate, in input order.
     */
    fun toComparableRates(propertyRates: List<PropertyRatesResults.ComparablePropertyRate>?): List<TravelComparablePropertyRate> {
        val rates = mutableListOf<TravelComparablePropertyRate>()
        propertyRates?.forEach {
            rates.add(
                TravelComparablePropertyRate(
                    BalanceMapper.toBalance(it.nightlyCost().fragments().moneyDetails()),
                    BalanceMapper.toBalance(it.totalCost().fragments().moneyDetails()),
                    CashBackMapper.mapCashBack(it.totalCashBack().fragments().cashBackDetails()),
                    it.totalCashBackText(),
                    it.providerName(),
                    ImageMapper.imageFromProviderLogo(it.providerLogo())
                )
            )
        }

        return rates
    }
}
