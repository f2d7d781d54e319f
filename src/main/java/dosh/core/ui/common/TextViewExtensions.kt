/*
 * TextView extensions that each set the typeface from a bundled font resource. If
 * `ResourcesCompat.getFont` throws `Resources.NotFoundException`, each one falls back to a
 * platform typeface of matching weight.
 */
package dosh.core.ui.common

import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.solsaren.client.R

fun TextView.markOtBold() {
    try {
        typeface = ResourcesCompat.getFont(context, R.font.dosh_font_bold)
    } catch (e: Resources.NotFoundException) {
        // The fallback keeps the text bold when the bundled font cannot be loaded.
        typeface = Typeface.DEFAULT_BOLD
    }
}

fun TextView.markOtBook() {
    try {
        typeface = ResourcesCompat.getFont(context, R.font.dosh_font_regular)
    } catch (e: Resources.NotFoundException) {
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }
}

fun TextView.markOtMedium() {
    try {
        typeface = ResourcesCompat.getFont(context, R.font.dosh_font_medium)
    } catch (e: Resources.NotFoundException) {
        // Only `NotFoundException` is caught, so any other exception still propagates.
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
