/*
 * Picks the palette's header color for HeaderBold16Style.
 */
package app.textstyles

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal val HeaderBoldColorSelector: (PoweredByDoshPalette) -> PoweredByDoshColor = { palette -> palette.header }
