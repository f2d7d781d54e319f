/*
 * Because the interface is Serializable, each value an implementation holds must serialize as
 * well.
 */
package dosh.core.theme

import java.io.Serializable

/**
 * Look of the toolbar; DefaultToolbarStyle gives the defaults.
 */
interface PoweredByDoshToolbarStyle : Serializable {
    val backButton: PoweredByDoshImage
    val backgroundColor: PoweredByDoshColor
    val separatorColor: PoweredByDoshColor
    val titleColor: PoweredByDoshColor
    val iconColor: PoweredByDoshColor
    /**
     * The only nullable member, unlike the color, size and image members.
     */
    val titleFont: Int?
    val titleSize: PoweredByDoshDimension
}
