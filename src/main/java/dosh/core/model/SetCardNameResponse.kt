/*
 * Response with a card id and its name, which may be null.
 */
package dosh.core.model

data class SetCardNameResponse(
    val cardId: String,
    val cardName: String?
)
