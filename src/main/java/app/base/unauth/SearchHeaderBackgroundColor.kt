/*
 * Gives the search header the palette's header color.
 */
package app.base.unauth

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val SearchHeaderBackgroundColor: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.header }
