/*
 * Supplies a theme whose fonts, palette, sizes and toolbar style each default independently.
 */
package dosh.core.theme

/**
 * Being a data class, copy() can replace one part and keep the rest.
 */
data class DefaultTheme(
    override val fonts: PoweredByDoshFonts = DefaultFonts(),
    override val palette: PoweredByDoshPalette = DefaultPalette(),
    override val sizes: PoweredByDoshSizes = DefaultSizes(),
    override val toolbarStyle: PoweredByDoshToolbarStyle = DefaultToolbarStyle(),
) : PoweredByDoshTheme
