package com.solsaren.poweredby.ui.common.extensions

import androidx.core.graphics.ColorUtils

/**
 * True when this color is light enough that dark icons read better on it than light ones.
 */
val Int.shouldUseDarkIcons: Boolean
    get() = ColorUtils.calculateLuminance(this) > 0.5

/**
 * True when this color and [other] differ in no channel (alpha, red, green, blue) by more than
 * [tolerance], a fraction of the channel's 0..255 range.
 */
fun Int.equalTo(other: Int, tolerance: Double): Boolean =
    intArrayOf(24, 16, 8, 0).all { shift ->
        Math.abs(((this shr shift) and 0xFF) - ((other shr shift) and 0xFF)) / 255.0 <= tolerance
    }
