/*
 * Bundles a page of offers with its pagination and an optional category that may be null.
 */
package com.solsaren.client.model

data class GetCategoryResponse(
    val offers: List<CardLinkedOffer>,
    val pagination: Pagination,
    val offerCategory: OfferCategory?
) {
    data class OfferCategory(
        val id: String,
        val title: String
    )
}
