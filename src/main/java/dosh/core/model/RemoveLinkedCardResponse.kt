/*
 * Response model that carries only the id of the removed linked card.
 */
package dosh.core.model

data class RemoveLinkedCardResponse(
    val cardId: String
)
