/*
 * Palette-to-color function returning palette.darkText, passed by DarkBodyTextStyle to
 * setTextColor so its color follows the palette.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object DarkBodyTextSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.darkText
    }
}
