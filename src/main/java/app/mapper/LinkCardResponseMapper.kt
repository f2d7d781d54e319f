/*
 * Builds a LinkCardResponse from a link-card mutation result. The card goes through CardMapper,
 * and both alerts are copied from their basic-alert fragment into BasicAlert with the same title,
 * body and button.
 */
package app.mapper

import app.graphql.LinkCardMutation
import dosh.core.model.BasicAlert
import dosh.core.model.LinkCardResponse

object LinkCardResponseMapper {

    private fun toBasicAlert(data: LinkCardMutation.Alert) = with(data.fragments().basicAlertDetails()) {
        BasicAlert(title = title, body = body, button = button)
    }

    /**
     * The info alert may be absent and then maps to null, while the main alert is passed to
     * toBasicAlert without a null check.
     */
    private fun LinkCardMutation.InfoAlert?.toNullableBasicAlert() = this?.let {
        with(it.fragments().basicAlertDetails()) {
            BasicAlert(title = title, body = body, button = button)
        }
    }

    fun toLinkCardResponse(data: LinkCardMutation.LinkCard): LinkCardResponse =
        LinkCardResponse(
            card = CardMapper.mapCard(data.card()),
            infoAlert = data.infoAlert().toNullableBasicAlert(),
            alert = toBasicAlert(data.alert())
        )
}
