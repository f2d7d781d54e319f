/*
 * Builds the core Base64Image from a feed fragment. It copies the serialized image and scale
 * factor, and hands the optional accessibility text and tint color to their own mappers.
 */
package app.mapper

import app.feed.Base64ImageDetails
import dosh.core.model.Base64Image

object Base64ImageMapper {
    fun toBase64Image(data: Base64ImageDetails): Base64Image {
        return Base64Image(
            serializedImage = data.base64,
            scaleFactor = data.scaleFactor,
            description = AccessibilityTextMapper.toNullableAccessibilityText(
                data.text?.fragments?.accessibilityStringDetails
            ),
            tintColor = DynamicColorMapper.toNullableColor(
                data.tintColor?.fragments?.dynamicColorDetails
            )
        )
    }

    /**
     * Returns null for null input, otherwise the toBase64Image result.
     */
    fun optionalBase64Image(data: Base64ImageDetails?): Base64Image? {
        return data?.let {
            toBase64Image(it)
        }
    }
}
