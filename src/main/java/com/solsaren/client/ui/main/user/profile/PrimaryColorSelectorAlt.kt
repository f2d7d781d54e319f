/*
 * Exposes a palette's primary colour as a second function object that maps a palette to a colour.
 */
package com.solsaren.client.ui.main.user.profile

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

object PrimaryColorSelectorAlt : (PoweredByDoshPalette) -> PoweredByDoshColor {

    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor =
        palette.primary
}
