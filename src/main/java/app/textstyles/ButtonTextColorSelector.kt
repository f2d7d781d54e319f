/*
 * Picks the palette's primary color; WhiteBackgroundButtonStyle uses it for button text.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val ButtonTextColorSelector: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.primary }
