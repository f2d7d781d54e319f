/*
 * Color given as a hex string plus an alpha factor, resolved to an ARGB int by parsing colorHex.
 */
package dosh.core.model

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt

import dosh.core.extensions.colorWithAlpha

import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicHexColor(
    private val colorHex: String,
    private val alpha: Float
): DynamicColor() {

    @ColorInt
    override fun color(context: Context): Int {
        return try {
            Color.parseColor(colorHex).colorWithAlpha(alpha)
        } catch (e: Exception) {
            Color.BLACK
        }
    }

}
