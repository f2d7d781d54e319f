/*
 * Maps a palette to its darkText color, as the function object MediumDarkText12LooseStyle passes
 * to setTextColor.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

object MediumDarkText12LooseColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {

    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.darkText
    }
}
