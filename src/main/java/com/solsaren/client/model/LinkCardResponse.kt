/*
 * Carries a linked card together with a required alert and an optional info alert.
 */
package com.solsaren.client.model

data class LinkCardResponse(
    val card: Card,
    val infoAlert: BasicAlert?,
    val alert: BasicAlert
) {
    data class Card(
        val cardId: String,
        val network: DoshCardNetwork,
        val last4: String,
        val description: String
    )
}
