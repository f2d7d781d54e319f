/*
 * Gives the screen root the palette's primary color.
 */
package app.base.unauth

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val PrimaryBackgroundColor: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.primary }
