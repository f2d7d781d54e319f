/*
 * Maps an image's scaling mode to the Glide bitmap transformation used to draw it: FILL crops to
 * fill the target, and every other mode fits inside it.
 */
package com.solsaren.poweredby.ui.utils

import dosh.core.model.Image
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter

object GlideHelper {
    /**
     * FIT and any other mode map to FitCenter, FILL to CenterCrop.
     */
    fun getTransformationForScalingMode(scalingMode: Image.ScalingMode): BitmapTransformation =
        when (scalingMode) {
            Image.ScalingMode.FIT -> FitCenter()
            Image.ScalingMode.FILL -> CenterCrop()
            else -> FitCenter()
        }
}
