package com.solsaren.client.network.apollo.mappers.travel

import dosh.core.model.travel.TravelComparablePropertyRate
import com.solsaren.client.network.apollo.mappers.BalanceMapper
import com.solsaren.client.network.apollo.mappers.CashBackMapper
import com.solsaren.client.network.apollo.mappers.ImageMapper
import app.feed.PropertyRatesResults

@Suppress("DEPRECATION")
internal object TravelComparablePropertyRateMapper {

    /**
     * A null input gives an empty list, never null, even though the return type allows it. Order
     * and duplicates are kept, one output per input rate.
     */
    fun from(propertyRates: List<PropertyRatesResults.ComparablePropertyRate>?): List<TravelComparablePropertyRate>? {
        val list = mutableListOf<TravelComparablePropertyRate>()
        propertyRates?.forEach {
            list.add(
                TravelComparablePropertyRate(
                    nightlyCost = BalanceMapper.from(it.nightlyCost().fragments().moneyDetails()),
                    totalCost = BalanceMapper.from(it.totalCost().fragments().moneyDetails()),
                    totalCashBack = CashBackMapper.from(it.totalCashBack().fragments().cashBackDetails()),
                    totalCashBackText = it.totalCashBackText(),
                    providerName = it.providerName(),
                    providerLogo = ImageMapper.from(it.providerLogo())
                )
            )
        }
        return list
    }
}
