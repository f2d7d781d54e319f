package app.mapper

import app.feed.UrlActionButton
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.ActionButton

object ActionButtonMapper {
    fun toActionButton(
        deepLinkManager: DeepLinkManager,
        data: UrlActionButton,
    ): ActionButton {
        // Text and action are both required here. The action's URL goes through deepLinkManager.
        return ActionButton(
            text = AccessibilityTextMapper.toAccessibilityText(
                data.text().fragments().accessibilityStringDetails()
            ),
            action = DeepLinkActionMapper.toUrlAction(
                deepLinkManager = deepLinkManager,
                data = data.action().fragments().urlActionDetails()
            )
        )
    }

    /**
     * Null data returns null without touching deepLinkManager.
     */
    fun toNullableActionButton(
        deepLinkManager: DeepLinkManager,
        data: UrlActionButton?,
    ): ActionButton? {
        return data?.let {
            toActionButton(
                deepLinkManager = deepLinkManager,
                data = it
            )
        }
    }
}
