/*
 * Provides the default PoweredByDoshPalette colors, mostly taken from the shared
 * PoweredByDoshCommonColors constants.
 */
package dosh.core.theme

/**
 * The interactive and darkText colors are built from hex strings instead of shared constants, and
 * any color can be overridden per instance.
 */
data class DefaultPalette(
    override val header: PoweredByDoshColor = PoweredByDoshCommonColors.PURPLE_DARK,
    override val interactive: PoweredByDoshColor = PoweredByDoshColor("#8258C6"),
    override val primary: PoweredByDoshColor = PoweredByDoshCommonColors.PURPLE,
    override val lightGray: PoweredByDoshColor = PoweredByDoshCommonColors.GRAY_LIGHT,
    override val mediumGray: PoweredByDoshColor = PoweredByDoshCommonColors.GRAY_MEDIUM,
    override val darkGray: PoweredByDoshColor = PoweredByDoshCommonColors.GRAY_DARK,
    override val darkText: PoweredByDoshColor = PoweredByDoshColor("#262626")
) : PoweredByDoshPalette
