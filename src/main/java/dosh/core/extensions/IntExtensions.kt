package dosh.core.extensions

import android.content.Context
import androidx.core.graphics.ColorUtils
import dosh.core.utils.ContextUtils
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The receiver is a string resource ID. It returns an empty string when no context is available.
 */
fun Int.asResString(context: Context? = ContextUtils.context) = context?.getString(this) ?: ""

/**
 * Pads only single digits, e.g. 7 gives "07". Negatives are left as they are, so -5 gives "-5".
 */
fun Int.asTwoDigits() = if (this < 10) "0${this}" else this.toString()

fun Int.colorWithAlpha(alpha: Float): Int {
    return ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())
}

/**
 * Formats the number to having locale formatting where the locale is formatted in
 * a language code.
 * @param locale A locale with format "en-US". Defaults to null.
 * If null, [Locale.getDefault] will be used to format the number.
 */
fun Int.format(locale: String? = null): String = format(locale?.let { Locale.forLanguageTag(it) })

/**
 * Formats the number instance to having local formatting.
 * @param locale The locale desired to represent this number.
 * Defaults to null. If null, [Locale.getDefault] will be used to format the number.
 */
fun Int.format(locale: Locale? = null): String =
    NumberFormat.getInstance(locale ?: Locale.getDefault()).format(this)
