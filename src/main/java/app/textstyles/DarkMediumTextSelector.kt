/*
 * Returns palette.darkText, the same color DarkBodyTextSelector and DarkTextSelector return;
 * DarkMediumSmallTextStyle uses it.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object DarkMediumTextSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.darkText
    }
}
