/*
 * Parcelable base for colors resolved through a Context; darkText compares luminance against
 * BACKGROUND_BRIGHTNESS_THRESHOLD.
 */
package dosh.core.model

import android.content.Context
import android.os.Parcelable

import androidx.core.graphics.ColorUtils

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DynamicColor : Parcelable {
    /**
     * Default yields 0, transparent black, so darkText returns false.
     */
    open fun color(context: Context): Int { return 0 }

    fun darkText(context: Context): Boolean {
        return ColorUtils.calculateLuminance(this.color(context)) > BACKGROUND_BRIGHTNESS_THRESHOLD
    }
}
