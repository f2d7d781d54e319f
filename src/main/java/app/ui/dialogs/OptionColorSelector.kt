/*
 * Picks the palette's dark text color for each option's radio button label.
 */
package app.ui.dialogs

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object OptionColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor = palette.darkText
}
