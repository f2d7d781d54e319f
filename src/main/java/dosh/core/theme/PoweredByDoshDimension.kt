package dosh.core.theme

import android.content.Context
import android.util.TypedValue
import java.io.Serializable

/**
 * A dimension is like 10 with a unit like 'px'
 */
data class PoweredByDoshDimension(val value: Float, val unit: PoweredByDoshUnit) : Serializable {
    /**
     * Converts the dimension to pixels.
     */
    fun toPixels(context: Context): Float = when (unit) {
        PoweredByDoshUnit.PX -> value
        // DP scales by screen density, so 10dp at density 2 gives 20px. SP also applies the user's
        // font scale.
        PoweredByDoshUnit.DP -> TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics
        )
        PoweredByDoshUnit.SP -> TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics
        )
    }
}
