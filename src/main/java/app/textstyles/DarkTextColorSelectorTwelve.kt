/*
 * Picks darkText, as DarkTextColorSelector does; DarkTextMedium12SpacedStyle uses it.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val DarkTextColorSelectorTwelve: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.darkText }
