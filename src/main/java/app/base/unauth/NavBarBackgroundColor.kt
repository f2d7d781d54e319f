/*
 * Gives the nav bar the palette's primary color.
 */
package app.base.unauth

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val NavBarBackgroundColor: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.primary }
