package dosh.core.theme

import java.io.Serializable

/**
 * Font resource ids per weight; null means the default typeface of that weight.
 */
interface PoweredByDoshFonts : Serializable {
    val bold: Int?
    val light: Int?
    val medium: Int?
    val regular: Int?
}
