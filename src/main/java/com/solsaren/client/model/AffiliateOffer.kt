/*
 * Holds one offer: a required title and URL, optional description and button text.
 */
package com.solsaren.client.model

data class AffiliateOffer(
    val offerTitle: String,
    val offerDescription: String?,
    val offerUrl: String,
    val offerButtonText: String?
)
