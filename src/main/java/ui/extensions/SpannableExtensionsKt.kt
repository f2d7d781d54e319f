/*
 * Appends text to a SpannableStringBuilder and marks exactly that text with a PillSpan. The pill's
 * styling defaults come from the given context, the dp and sp conversions, and the theme palette.
 */
package ui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.sp
import com.solsaren.poweredby.ui.utils.PillSpan
import dosh.core.theme.PoweredByDoshTheme

/**
 * Appends [pillText] and styles it as a pill using [PillSpan].
 */
fun SpannableStringBuilder.appendPill(
    context: Context,
    pillText: String,
    marginStart: Int = 8.dp,
    pillColor: Int = ContextCompat.getColor(context, R.color.lightGreen),
    pillCornerRadius: Float = 5.dp.toFloat(),
    textColor: Int = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.darkText.nativeColor,
    textSize: Float = 9.sp.toFloat(),
    letterSpacing: Float = 0.1f
): SpannableStringBuilder {
    // The text goes in first, so length already includes it when start is computed below.
    append(pillText)
    // A Resources.NotFoundException from the font lookup falls back to Typeface.DEFAULT_BOLD.
    val font: Typeface? = try {
        ResourcesCompat.getFont(context, R.font.dosh_font_bold)!!
    } catch (notFound: Resources.NotFoundException) {
        Typeface.DEFAULT_BOLD
    }

    val pillSpan = PillSpan(
        marginStart = marginStart,
        pillColor = pillColor,
        pillCornerRadius = pillCornerRadius,
        textColor = textColor,
        typeface = font!!,
        textSize = textSize,
        letterSpacing = letterSpacing
    )

    // The span covers the pillText just appended at the end of the builder, e.g. a 3-character pill
    // appended at 10 spans 10 until 13.
    val start = length - pillText.length
    val end = start + pillText.length
    // EXCLUSIVE_EXCLUSIVE keeps text appended right after the pill, or inserted right before it,
    // out of the span.
    setSpan(pillSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Returns the same builder so calls can be chained, for example another append after the pill.
    return this
}
