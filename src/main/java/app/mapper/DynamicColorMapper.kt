/*
 * Turns a color fragment into a core DynamicColor, either a hex color or a theme color, with its
 * alpha converted to Float.
 */
package app.mapper

import app.feed.ColorFragment
import dosh.core.model.DynamicColor
import dosh.core.model.DynamicHexColor
import dosh.core.model.DynamicThemeColor
import dosh.core.model.ThemeColor
import dosh.schema.model.authed.type.ThemeStyle

object DynamicColorMapper {
    fun toColor(details: ColorFragment): DynamicColor{
        return when (details) {
            is ColorFragment.HexColorType -> {
                // The hex string is passed on unchanged, and only the alpha is converted.
                DynamicHexColor(
                    colorHex = details.hexColor(),
                    alpha = details.alpha().toFloat()
                )
            }
            is ColorFragment.ThemeColorType -> {
                DynamicThemeColor(
                    themeColor = when (details.themeColor()) {
                        ThemeStyle.HEADER -> ThemeColor.HEADER
                        ThemeStyle.PRIMARY -> ThemeColor.PRIMARY
                        ThemeStyle.INTERACTIVE -> ThemeColor.INTERACTIVE
                        ThemeStyle.LIGHT_GRAY -> ThemeColor.LIGHT_GRAY
                        ThemeStyle.MEDIUM_GRAY -> ThemeColor.MEDIUM_GRAY
                        ThemeStyle.DARK_GRAY -> ThemeColor.DARK_GRAY
                        ThemeStyle.BLACK -> ThemeColor.BLACK
                        ThemeStyle.NAV_BAR_TITLE -> ThemeColor.NAV_BAR_TITLE
                        ThemeStyle.`$UNKNOWN` -> ThemeColor.UNKNOWN
                    },
                    alpha = details.alpha().toFloat()
                )
            }
            else -> DynamicThemeColor(ThemeColor.UNKNOWN, 0f)
        }
    }
    /**
     * Null passes through as null.
     */
    fun toNullableColor(details: ColorFragment?): DynamicColor?{
        return details?.let {
            DynamicColorMapper.toColor(it)
        }
    }
}
