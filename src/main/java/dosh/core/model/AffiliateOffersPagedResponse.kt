/*
 * Couples a list of online offer summaries with its Pagination, and is not Parcelable.
 */
package dosh.core.model

data class AffiliateOffersPagedResponse(
    val offers: List<OnlineOfferSummary>,
    val pagination: Pagination,
)
