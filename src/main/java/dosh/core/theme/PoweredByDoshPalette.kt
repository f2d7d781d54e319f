package dosh.core.theme

import java.io.Serializable

/**
 * The themeable colors of a PoweredByDoshTheme; DefaultPalette gives the defaults.
 */
interface PoweredByDoshPalette : Serializable {
    val header: PoweredByDoshColor
    val interactive: PoweredByDoshColor
    val primary: PoweredByDoshColor
    val lightGray: PoweredByDoshColor
    val mediumGray: PoweredByDoshColor
    val darkGray: PoweredByDoshColor
    val darkText: PoweredByDoshColor
}
