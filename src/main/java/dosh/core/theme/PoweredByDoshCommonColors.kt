/*
 * Groups fixed PoweredByDoshColor values in one object; each value is built from a hex string when
 * the object is first used.
 */
package dosh.core.theme

/**
 * Fixed colors shared by the default palette, the toolbar and the text styles.
 */
object PoweredByDoshCommonColors {
    val WHITE = PoweredByDoshColor("#FFFFFF")
    val BLACK = PoweredByDoshColor("#000000")
    /**
     * This is the only entry given as eight hex digits; every other entry uses six.
     */
    val TRANSPARENT = PoweredByDoshColor("#00000000")
    val PURPLE = PoweredByDoshColor("#6B3FC0")
    val PURPLE_DARK = PoweredByDoshColor("#4A2A8A")
    val GREEN = PoweredByDoshColor("#39B06E")
    val LIGHT_GREEN = PoweredByDoshColor("#8FE2B4")
    val RED = PoweredByDoshColor("#E53935")
    val ORANGE = PoweredByDoshColor("#F2994A")
    val BLUE = PoweredByDoshColor("#2F80ED")
    val CYAN_ULTRALIGHT = PoweredByDoshColor("#E6F9FB")
    val YELLOW_SPANISH = PoweredByDoshColor("#F6B511")
    val SILVER_CHALICE = PoweredByDoshColor("#ACACAC")
    val GRAY_LIGHT = PoweredByDoshColor("#9E9E9E")
    val GRAY_MEDIUM = PoweredByDoshColor("#8E8E8E")
    val GRAY_DARK = PoweredByDoshColor("#4F4F4F")
    val GRAY_DISABLED = PoweredByDoshColor("#C6C6C6")
    val GRAY_CONCRETE = PoweredByDoshColor("#F2F2F2")
    val SEARCH_INPUT = PoweredByDoshColor("#F5F5F5")
    /**
     * Same string as GRAY_MEDIUM, but a separate value, so either one can be changed without
     * affecting the other.
     */
    val HEART_OUTLINE = PoweredByDoshColor("#8E8E8E")
    val HEART_FILL = PoweredByDoshColor("#E0245E")
}
