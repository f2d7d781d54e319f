/*
 * Pairs a paged affiliate offers response with an optional list of featured content.
 */
package com.solsaren.client.model

data class OnlineOffersResponse(val onlineOffersPageResponse: AffiliateOffersPagedResponse, val featuredContent: List<FeaturedContent>?)
