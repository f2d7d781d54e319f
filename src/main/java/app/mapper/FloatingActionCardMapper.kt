/*
 * Builds an optional FloatingActionCard from action card details. The image and both buttons are
 * optional and each goes through its own mapper, while the body and title are read directly as
 * required values.
 */
package app.mapper

import app.feed.ActionCardDetails
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.FloatingActionCard

object FloatingActionCardMapper {
    fun toFloatingActionCard(
        deepLinkManager: DeepLinkManager,
        actionCardDetails: ActionCardDetails?,
    ): FloatingActionCard? {
        // Null details give no card. Inside, each safe-call chain turns a missing image or button
        // into null, and both buttons resolve their URLs through the same DeepLinkManager.
        return actionCardDetails?.let { data ->
            FloatingActionCard(
                titleIconBase64 = Base64ImageMapper.optionalBase64Image(
                    data = data.image()?.fragments()?.base64ImageDetails()
                ),
                body = FormattedTextMapper.toFormattedTextDetails(
                    data = data.body().fragments().formattedTextDetails()
                ),
                primaryActionButton = ActionButtonMapper.toNullableActionButton(
                    deepLinkManager = deepLinkManager,
                    data = data.primaryButton()?.fragments()?.urlActionButton()
                ),
                secondaryActionButton = ActionButtonMapper.toNullableActionButton(
                    deepLinkManager = deepLinkManager,
                    data = data.secondaryButton()?.fragments()?.urlActionButton()
                ),
                title = data.title(),
            )
        }
    }
}
