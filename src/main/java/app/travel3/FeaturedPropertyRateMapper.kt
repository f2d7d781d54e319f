/*
 * Converts a property rate search result into a list of featured rates, one per entry in source
 * order, and gives an empty list when the result is null.
 */
package app.travel3

import app.graphql.PropertySearchRatesQuery
import com.solsaren.client.model.travel.TravelFeaturedPropertyRate

object FeaturedPropertyRateMapper {

    fun toFeaturedPropertyRates(data: PropertySearchRatesQuery.PropertyRateSearch?): List<TravelFeaturedPropertyRate> {
        if (data == null) {
            return emptyList()
        }

        val featuredRates = mutableListOf<TravelFeaturedPropertyRate>()

        data.propertyRates().forEach {
            featuredRates.add(FeaturedRateMapper.toFeaturedRate(it))
        }
        return featuredRates
    }
}
