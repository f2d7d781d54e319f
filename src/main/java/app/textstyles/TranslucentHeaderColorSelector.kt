/*
 * Returns palette.header at half opacity, copying it with alpha 0.5f; TranslucentRegularTextStyle
 * uses it.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object TranslucentHeaderColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
        return palette.header.copy(alpha = 0.5f)
    }
}
