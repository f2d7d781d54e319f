package com.solsaren.poweredby.ui.utils

import dosh.core.model.Image
import imagetype.f_2
import imagetype.j_2
import imagetype.k_2

object GlideHelper {
    /**
     * FIT and any other mode map to k_2, FILL to j_2.
     */
    fun getTransformationForScalingMode(scalingMode: Image.ScalingMode): f_2 =
        when (scalingMode) {
            Image.ScalingMode.FIT -> k_2()
            Image.ScalingMode.FILL -> j_2()
            else -> k_2()
        }
}
