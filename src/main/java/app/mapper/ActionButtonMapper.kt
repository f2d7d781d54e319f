/*
 * Builds core ActionButton models from URL action button details by pairing accessibility text
 * with a URL action resolved through the given DeepLinkManager. A nullable variant passes null
 * straight through, and extension forms on DeepLinkManager forward to the plain functions.
 */
package app.mapper

import app.feed.UrlActionButtonDetails
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.ActionButton

object ActionButtonMapper {
    fun toActionButton(
        deepLinkManager: DeepLinkManager,
        data: UrlActionButtonDetails,
    ): ActionButton {
        return ActionButton(
            accessibilityText = AccessibilityTextMapper.toAccessibilityText(
                data.text.fragments.accessibilityStringDetails
            ),
            action = DeepLinkActionMapper.buildUrlAction(
                deepLinkManager = deepLinkManager,
                actionData = data.action.fragments.urlActionDetails
            )
        )
    }

    fun toNullableActionButton(
        deepLinkManager: DeepLinkManager,
        data: UrlActionButtonDetails?,
    ): ActionButton? {
        // A null input yields null without building any accessibility text or URL action.
        return data?.let {
            toActionButton(
                deepLinkManager = deepLinkManager,
                data = it
            )
        }
    }

    /**
     * The JvmName keeps this extension's JVM signature apart from the two-argument toActionButton,
     * since both would otherwise compile to the same name and parameter types.
     */
    @JvmName("extensionToActionButton")
    fun DeepLinkManager.toActionButton(data: UrlActionButtonDetails): ActionButton =
        toActionButton(this, data)

    @JvmName("extensionToNullableActionButton")
    fun DeepLinkManager.toNullableActionButton(data: UrlActionButtonDetails?): ActionButton? =
        toNullableActionButton(this, data)
}
