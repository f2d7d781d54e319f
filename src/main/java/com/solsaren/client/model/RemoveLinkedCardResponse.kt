/*
 * Wraps the card ID returned when a linked card is removed.
 */
package com.solsaren.client.model

data class RemoveLinkedCardResponse(
    val cardId: String
)
