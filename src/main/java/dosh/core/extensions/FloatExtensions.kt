package dosh.core.extensions

import kotlin.math.roundToInt

/**
 * An alpha between 0 and 1 as the 0..255 value that Android's color alpha takes, e.g. 0.5 gives 128.
 */
val Float.toIntAlphaRange: Int
    get() = (this * 255).roundToInt()
