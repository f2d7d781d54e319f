/*
 * Supplies toolbar defaults: a bundled back-arrow drawable, a purple background, a transparent
 * separator, white title and icons, and 18sp titles.
 */
package dosh.core.theme

import com.solsaren.client.R

/**
 * titleFont defaults to null, so no font is set unless a caller passes one.
 */
data class DefaultToolbarStyle(
    override val backButton: PoweredByDoshImage = PoweredByDoshImage.AsResource(R.drawable.dosh_back_arrow),
    override val backgroundColor: PoweredByDoshColor = PoweredByDoshCommonColors.PURPLE,
    override val separatorColor: PoweredByDoshColor = PoweredByDoshCommonColors.TRANSPARENT,
    override val titleColor: PoweredByDoshColor = PoweredByDoshCommonColors.WHITE,
    override val iconColor: PoweredByDoshColor = PoweredByDoshCommonColors.WHITE,
    override val titleFont: Int? = null,
    override val titleSize: PoweredByDoshDimension = 18.sp
) : PoweredByDoshToolbarStyle
