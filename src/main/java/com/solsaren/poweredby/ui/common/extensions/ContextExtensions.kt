/*
 * Builds styled text by splitting a string on a marker substring and putting a replacement string
 * back at each split point. Every span builder is then called for each inserted replacement, and
 * the spans it returns are attached there. The resource-id overload looks up the three strings and
 * passes them to the CharSequence overload. A separate check reports whether a context is an
 * Activity that has not been destroyed and is not finishing.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StringRes

internal fun Context.applySpans(
    @StringRes textResId: Int,
    @StringRes partResId: Int,
    @StringRes replaceResId: Int = partResId,
    vararg spanBuilders: () -> Any
): CharSequence {
    val text = getString(textResId)
    val textToReplace = getString(partResId)
    val replace = getString(replaceResId)
    return applySpans(text, textToReplace, replace, *spanBuilders)
}

@Suppress("NestedBlockDepth")
internal fun Context.applySpans(
    text: CharSequence,
    textToReplace: String,
    replace: String,
    vararg spanBuilders: () -> Any
): CharSequence {
    val resultSpan = SpannableStringBuilder()

    // Example: "a*b*c" split on "*" gives three segments, so the replacement is appended after the
    // first two segments only.
    val textSegments = text.split(textToReplace)
    val firstIndex = textSegments.lastIndex
    textSegments.forEachIndexed { index, textSegment ->
        resultSpan.append(textSegment)
        // The span start is taken after the segment and before the replacement, so the span covers
        // exactly the replacement text.
        val start = resultSpan.length
        if (index < firstIndex) {
            resultSpan.append(replace)
            // Each builder is called again for every occurrence, so each replacement gets its own
            // span instance.
            spanBuilders.forEach { spanBuilder ->
                resultSpan.setSpan(
                    spanBuilder(),
                    start,
                    start + replace.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    return resultSpan
}

@Suppress("ReturnCount")
internal val Context.isValidForGlide: Boolean
    get() {
        if (this is Activity) {
            return !isDestroyed && !isFinishing
        }
        // Any context that is not an Activity reports false, even a live application context.
        return false
    }
