/*
 * Maps rate search responses into TravelRatesForPropertyResponse. Both functions read the same
 * propertyRatesResults fragment and differ only in which PropertyRateMapper method converts the
 * rates.
 */
package app.travel3

import app.graphql.SearchRatesForPropertyQuery
import app.graphql.SearchRatesQuery
import dosh.core.model.travel.TravelRatesForPropertyResponse

object TravelRatesMapper {

    /**
     * Handles the search query result and converts rates with toPropertyRates. A missing session
     * id becomes an empty string, while a missing promotion message stays null.
     */
    fun mapRatesForPropertyFromSearch(data: SearchRatesQuery.SearchRatesData?) =
        TravelRatesForPropertyResponse(
            data?.propertyRates?.fragments?.propertyRatesResults?.searchSessionId() ?: "",
            data?.propertyRates?.fragments?.propertyRatesResults?.promotionMessage(),
            PropertyRateMapper.toPropertyRates(data?.propertyRates),
            TravelRecommendedRateMapper.mapRecommendedRate(
                data?.propertyRates?.fragments?.propertyRatesResults?.recommendedRate()
            )
        )

    /**
     * Does the same mapping for the property-detail query, but converts rates with
     * toPropertyRatesV2.
     */
    fun mapRatesForPropertyFromDetail(data: SearchRatesForPropertyQuery.SearchRatesData?) =
        TravelRatesForPropertyResponse(
            data?.propertyRates?.fragments?.propertyRatesResults?.searchSessionId() ?: "",
            data?.propertyRates?.fragments?.propertyRatesResults?.promotionMessage(),
            PropertyRateMapper.toPropertyRatesV2(data?.propertyRates),
            TravelRecommendedRateMapper.mapRecommendedRate(
                data?.propertyRates?.fragments?.propertyRatesResults?.recommendedRate()
            )
        )
}
