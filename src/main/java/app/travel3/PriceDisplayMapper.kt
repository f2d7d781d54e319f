/*
 * Translates the client's price display choice into the schema PriceBasis requested from the
 * server.
 */
package app.travel3

import dosh.core.TravelPriceDisplayType
import dosh.schema.model.authed.type.PriceBasis

object PriceDisplayMapper {
    fun toPriceDisplayType(priceDisplayType: TravelPriceDisplayType): PriceBasis =
        when (priceDisplayType) {
            TravelPriceDisplayType.PRICE_PER_NIGHT -> PriceBasis.AVERAGE_NIGHTLY_COST
            TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK -> PriceBasis.AVERAGE_NIGHTLY_COST_MINUS_CASH_BACK
        }
}
