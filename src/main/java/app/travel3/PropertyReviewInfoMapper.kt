/*
 * Maps review data from two GraphQL queries into TravelPropertyReviewInfo, and a null input gives
 * null.
 */
package app.travel3

import app.graphql.GetPropertyQuery
import app.graphql.SearchPropertiesQuery
import dosh.core.model.travel.TravelPropertyReviewInfo

object PropertyReviewInfoMapper {

    fun toReviewInfo(reviewInfo: GetPropertyQuery.ReviewInfo?): TravelPropertyReviewInfo? {
        return reviewInfo?.let {
            // The full property query carries a review-details fragment with an image URL and
            // location and partner ids, all passed positionally.
            val reviewDetails = it.fragments().reviewInfoDetails()
            TravelPropertyReviewInfo(
                reviewDetails.reviewRating,
                reviewDetails.reviewCount,
                reviewDetails.reviewImg.fragments.imageDetails.url,
                reviewDetails.locationId,
                reviewDetails.partnerId
            )
        }
    }

    fun toReviewInfoSummary(reviewInfo: SearchPropertiesQuery.ReviewInfo?): TravelPropertyReviewInfo? {
        return reviewInfo?.let {
            // Search results carry only the rating and the count, so just those two are passed and
            // the remaining constructor parameters take their defaults.
            TravelPropertyReviewInfo(
                it.reviewRating,
                it.reviewCount
            )
        }
    }
}
