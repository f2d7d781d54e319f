/*
 * Holds a fixed set of named theme colors, each built once from a hex RGB string and shared
 * through this singleton.
 */
package app.theme.colors

import dosh.core.theme.PoweredByDoshColor

object ColorPalette {
    val white      = PoweredByDoshColor("#FBFBFB")
    val green      = PoweredByDoshColor("#39B06E")
    val mint       = PoweredByDoshColor("#8FE2B4")
    val purple     = PoweredByDoshColor("#9F7ED3")
    val smoke      = PoweredByDoshColor("#F5F5F5")
    val silver     = PoweredByDoshColor("#EBEBEB")
    val gray       = PoweredByDoshColor("#C6C6C6")
    val lilac      = PoweredByDoshColor("#D7CAED")
}
