/*
 * Converts feed accessibility string details into the core AccessibilityText model, and offers a
 * variant that passes null through for optional fields.
 */
package app.mapper

import app.feed.AccessibilityStringDetails
import dosh.core.model.AccessibilityText

object AccessibilityTextMapper {

    fun toAccessibilityText(data: AccessibilityStringDetails): AccessibilityText {
        return AccessibilityText(
            text = data.text(),
            accessibilityLabel = data.accessibilityLabel()
        )
    }

    fun toNullableAccessibilityText(data: AccessibilityStringDetails?): AccessibilityText? {
        // A null input returns null and never reaches toAccessibilityText.
        return data?.let {
            toAccessibilityText(it)
        }
    }

}
