/*
 * Returns palette.header, the same color BoldHeaderColorSelector returns; HeaderMediumTextStyle
 * uses it for its text.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object MediumHeaderColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.header
    }
}
