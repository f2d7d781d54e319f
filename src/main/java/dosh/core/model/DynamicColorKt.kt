/*
 * Luminance cutoff on a 0 to 1 scale; above it, darkText returns true.
 */
package dosh.core.model

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val BACKGROUND_BRIGHTNESS_THRESHOLD = 0.6f
