/*
 * Picks the palette's mediumGray color for MediumGrayRegular30Style.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val MediumGrayColorSelector: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.mediumGray }
