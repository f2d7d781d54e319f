package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

/**
 * Returns the header color, matching HeaderColorSelector and the other header selectors.
 */
internal object HeaderBoldColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.header
    }
}
