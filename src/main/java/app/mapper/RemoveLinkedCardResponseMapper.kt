/*
 * Copies the card id from a remove-linked-card mutation result into a RemoveLinkedCardResponse.
 */
package app.mapper

import app.graphql.DelinkCardMutation
import dosh.core.model.RemoveLinkedCardResponse

object RemoveLinkedCardResponseMapper {
    fun toRemoveLinkedCardResponse(data: DelinkCardMutation.RemoveLinkedCard): RemoveLinkedCardResponse =
        RemoveLinkedCardResponse(
            cardId = data.cardId
        )
}
