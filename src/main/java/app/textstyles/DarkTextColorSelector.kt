/*
 * Picks the palette's darkText color; DarkMediumText14Style reads it.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val DarkTextColorSelector: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.darkText }
