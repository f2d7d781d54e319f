/*
 * Maps a palette to its mediumGray color, as the function object MediumGray12LooseStyle passes to
 * setTextColor.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

object MediumGray12LooseColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {

    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.mediumGray
    }
}
