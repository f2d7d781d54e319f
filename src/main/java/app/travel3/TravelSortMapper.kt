/*
 * Translates a client travel sort choice into the schema's SortOption.
 */
package app.travel3

import com.solsaren.client.model.travel.TravelSortByType
import dosh.schema.model.authed.type.SortOption

object TravelSortMapper {

    /**
     * Null input and any sort type not listed here both return null, so the result is a nullable
     * SortOption.
     */
    fun toSchemaSort(data: TravelSortByType?) = when (data) {
        TravelSortByType.PRICE_HIGH_TO_LOW -> SortOption.PRICE_HIGH_TO_LOW
        TravelSortByType.PRICE_LOW_TO_HIGH -> SortOption.PRICE_LOW_TO_HIGH
        TravelSortByType.MOST_CASH_BACK -> SortOption.MOST_CASH_BACK
        TravelSortByType.PERCENT_CASH_BACK -> SortOption.PERCENT_CASH_BACK
        TravelSortByType.DOSH_PICKS -> SortOption.DOSH_PICKS
        TravelSortByType.CLOSEST_TO_LOCATION -> SortOption.CLOSEST_TO_LOCATION
        else -> null
    }
}
