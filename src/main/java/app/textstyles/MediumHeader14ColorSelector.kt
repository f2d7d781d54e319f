/*
 * Maps a palette to its header color, as the function object MediumHeader14Style passes to
 * setTextColor.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

object MediumHeader14ColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {

    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.header
    }
}
