/*
 * Returns palette.primary; PrimaryLargeTextStyle passes this function to setTextColor for its 28sp
 * text.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object PrimaryLargeColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.primary
    }
}
