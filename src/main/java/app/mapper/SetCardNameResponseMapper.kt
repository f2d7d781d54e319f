/*
 * Copies the card id and card name from a set-card-name mutation result into a
 * SetCardNameResponse.
 */
package app.mapper

import app.graphql.SetCardNameMutation
import dosh.core.model.SetCardNameResponse

object SetCardNameResponseMapper {
    fun toSetCardNameResponse(data: SetCardNameMutation.SetCardName) = SetCardNameResponse(
        cardId = data.cardId,
        cardName = data.cardName
    )
}
