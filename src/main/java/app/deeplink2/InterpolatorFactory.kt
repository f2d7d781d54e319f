/*
 * Supplies an animation interpolator that follows a cubic Bézier easing curve from (0,0) to (1,1).
 */
package app.deeplink2

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object InterpolatorFactory {
    /**
     * Read as x1, y1, x2, y2 of the curve's two control points.
     */
    private val DEFAULT_EASE = floatArrayOf(0.25f, 0.1f, 0.25f, 1.0f)
    private val EASE_OUT = floatArrayOf(0f, 0f, 0.58f, 1f)
    private val EASE_IN = floatArrayOf(0.42f, 0f, 1f, 1f)

    fun createDefaultInterpolator(): Interpolator {
        return PathInterpolatorCompat.create(DEFAULT_EASE[0], DEFAULT_EASE[1], DEFAULT_EASE[2], DEFAULT_EASE[3])
    }
}
