/*
 * Groups one page of card-linked offers with optional featured contents and categories, both
 * defaulting to null.
 */
package com.solsaren.client.model

data class CardLinkedOffersResponse(
    val offersPageResponse: CardLinkedOffersPagedResponse,
    val featuredContents: List<FeaturedContent>? = null,
    val offerCategories: List<OfferCategoryRow>? = null
)
