/*
 * Picks the palette's darkGray color; PrimaryMediumArrowStyle colors its text with it.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val DarkGrayColorSelector: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.darkGray }
