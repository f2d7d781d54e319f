/*
 * Supplies font values for PoweredByDoshFonts that stay null unless passed in.
 */
package dosh.core.theme

data class DefaultFonts(
    override val bold: Int? = null,
    override val light: Int? = null,
    override val medium: Int? = null,
    override val regular: Int? = null
) : PoweredByDoshFonts
