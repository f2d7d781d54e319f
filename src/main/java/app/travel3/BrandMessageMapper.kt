/*
 * Maps the optional travel message from a GraphQL response into a TravelBrandMessage holding its
 * title and body, or null when no message is present.
 */
package app.travel3

import app.graphql.GetTravelMessageQuery
import dosh.core.model.travel.TravelBrandMessage

object BrandMessageMapper {
    fun toBrandMessage(data: GetTravelMessageQuery.GetTravelMessageData): TravelBrandMessage? {
        val message = data.travelMessage
        // An absent message gives null rather than an empty message.
        return if (message != null) {
            TravelBrandMessage(
                message.title,
                message.body
            )
        } else {
            null
        }
    }
}
