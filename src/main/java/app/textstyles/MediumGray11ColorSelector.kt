/*
 * Maps a palette to its mediumGray color, as the function object MediumGray11Style passes to
 * setTextColor.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

object MediumGray11ColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {

    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.mediumGray
    }
}
