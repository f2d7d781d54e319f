/*
 * Models a cash-back activity entry. Its four shared fields go up to Metadata, and it adds an
 * optional button and required details.
 */
package com.solsaren.client.model

import dosh.core.model.Image

data class CashBackActivityItemMetadata(
    override val icon: Image?,
    override val title: String?,
    override val description: String,
    override val timestamp: String,
    val button: String?,
    val details: Details
) : Metadata(icon, title, description, timestamp) {

    /**
     * Holds the offer content. Only offerId, action and logo may be null.
     */
    data class Details(
        val offerId: String?,
        val title: String,
        val subtitle: String,
        val body: String,
        val button: String,
        val action: String?,
        val logo: Image?
    )
}
