/*
 * Maps a palette to its primary color, as the function object MediumPrimary13Style passes to
 * setTextColor.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

object MediumPrimary13ColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {

    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.primary
    }
}
