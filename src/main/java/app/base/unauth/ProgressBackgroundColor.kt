/*
 * Gives the progress bar the palette's header color.
 */
package app.base.unauth

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val ProgressBackgroundColor: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.header }
