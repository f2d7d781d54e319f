/*
 * Pairs a page of affiliate offers with optional featured content.
 */
package dosh.core.model

data class OnlineOffersResponse(
    val onlineOffersPageResponse: AffiliateOffersPagedResponse,
    val featuredContent: List<FeaturedContent>?
)
