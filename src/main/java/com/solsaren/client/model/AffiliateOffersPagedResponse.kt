/*
 * Holds one page of offer summaries with its pagination data; it is not Parcelable.
 */
package com.solsaren.client.model

data class AffiliateOffersPagedResponse(val offers: List<OnlineOfferSummary>, val pagination: Pagination)
