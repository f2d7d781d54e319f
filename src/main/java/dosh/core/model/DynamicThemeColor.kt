/*
 * Resolves a ThemeColor to a concrete color int from the PoweredByDosh theme, then applies the
 * stored alpha. The theme is fetched from the Context on every color() call rather than cached, so
 * results follow whatever theme that lookup returns at call time.
 */
package dosh.core.model

import android.content.Context
import androidx.annotation.ColorInt
import dosh.core.extensions.colorWithAlpha
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme
import kotlinx.parcelize.Parcelize

/**
 * Provides flexibility in using ThemeColors while being able to dynamically adjust opacity in calling code.
 */
@Parcelize
data class DynamicThemeColor(val themeColor: ThemeColor, private val alpha: Float) : DynamicColor() {

    @ColorInt
    override fun color(context: Context) : Int {

        val color : Int
        // Fetches the theme's palette and returns the native color of whichever palette entry the
        // delegate selects.
        fun palettePickerFunction(delegate: (PoweredByDoshPalette) -> PoweredByDoshColor) : Int {
            return delegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette).nativeColor
        }

        color = when (themeColor) {
            ThemeColor.BLACK -> palettePickerFunction { it.darkText }
            ThemeColor.PRIMARY -> palettePickerFunction { it.primary }
            ThemeColor.DARK_GRAY -> palettePickerFunction { it.darkGray }
            ThemeColor.MEDIUM_GRAY -> palettePickerFunction { it.mediumGray }
            ThemeColor.LIGHT_GRAY -> palettePickerFunction { it.lightGray }
            ThemeColor.INTERACTIVE -> palettePickerFunction { it.interactive }
            ThemeColor.HEADER -> palettePickerFunction { it.header }
            // The nav bar title color comes from the toolbar style, not the palette, so it
            // bypasses palettePickerFunction.
            ThemeColor.NAV_BAR_TITLE -> PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.titleColor.nativeColor
            // UNKNOWN falls back to the same dark text color as BLACK.
            ThemeColor.UNKNOWN -> palettePickerFunction { it.darkText }
        }

        // Alpha is applied last, to whichever branch's color was chosen.
        return color.colorWithAlpha(alpha)
    }
}
