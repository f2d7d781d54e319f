package com.solsaren.poweredby.ui.common.extensions

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import kotlin.math.abs

const val DARK_ICONS_MIN_LUMINANCE = 0.5f

/**
 * Averages the red, green and blue differences, each scaled to 0..1, and ignores alpha. Example:
 * red off by 51 alone gives 0.2 / 3 ≈ 0.067.
 */
fun @receiver:ColorInt Int.equalTo(@ColorInt color: Int, tolerance: Double = 0.0): Boolean {
    val rColorDiff = abs(color.red - red) / 0xFF.toFloat()
    val gColorDiff = abs(color.green - green) / 0xFF.toFloat()
    val bColorDiff = abs(color.blue - blue) / 0xFF.toFloat()
    return (rColorDiff + gColorDiff + bColorDiff) / 3 <= tolerance
}

val @receiver:ColorInt Int.shouldUseDarkIcons
    get() = ColorUtils.calculateLuminance(this) > DARK_ICONS_MIN_LUMINANCE
