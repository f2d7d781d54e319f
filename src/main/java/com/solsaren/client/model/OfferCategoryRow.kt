package com.solsaren.client.model

/** A row of offer categories. */
data class OfferCategoryRow(val categories: List<OfferCategory>)
