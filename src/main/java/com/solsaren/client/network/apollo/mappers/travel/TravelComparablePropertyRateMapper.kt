/*
 * Turns a nullable list of comparable property rates from a property-rates response into
 * TravelComparablePropertyRate models, one per input entry in the same order, handing money,
 * cash-back and logo conversion to the shared balance, cash-back and image mappers.
 */
package com.solsaren.client.network.apollo.mappers.travel

import dosh.core.model.travel.TravelComparablePropertyRate
import app.mapping2.BalanceMapper
import app.mapper.CashBackMapper
import app.mapper.ImageMapper
import app.feed.PropertyRatesResults

@Suppress("DEPRECATION")
internal object TravelComparablePropertyRateMapper {

    fun from(propertyRates: List<PropertyRatesResults.ComparablePropertyRate>?): List<TravelComparablePropertyRate>? {
        val list = mutableListOf<TravelComparablePropertyRate>()
        // When propertyRates is null, the safe call skips the loop, so the method returns an empty
        // list rather than null.
        propertyRates?.forEach {
            list.add(
                TravelComparablePropertyRate(
                    nightlyCost = BalanceMapper.toBalance(it.nightlyCost().fragments().moneyDetails()),
                    totalCost = BalanceMapper.toBalance(it.totalCost().fragments().moneyDetails()),
                    totalCashBack = CashBackMapper.mapCashBack(it.totalCashBack().fragments().cashBackDetails()),
                    totalCashBackText = it.totalCashBackText(),
                    providerName = it.providerName(),
                    providerLogo = ImageMapper.imageFromProviderLogo(it.providerLogo())
                )
            )
        }
        // An empty input list also produces an empty result.
        return list
    }
}
