package com.solsaren.poweredby.ui.common.extensions

import androidx.core.graphics.ColorUtils

/**
 * True when this color is light enough that dark icons read better on it than light ones.
 */
val Int.shouldUseDarkIcons: Boolean
    get() = ColorUtils.calculateLuminance(this) > 0.5
