/*
 * Adds replacement spans to a builder by putting a single space where the span is drawn, either
 * appended at the end or inserted at a position. A separator is built from a placeholder icon
 * followed by an 8-unit space span.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.SpaceSpan

internal fun SpannableStringBuilder.append(what: ReplacementSpan): SpannableStringBuilder {
    // The space is only a one-character anchor that the span draws over in place of the character.
    append(" ", what, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

internal fun SpannableStringBuilder.appendSeparator(context: Context): SpannableStringBuilder {
    append(ImageSpan(PoweredByDoshIconFactory.getPlaceHolderSeparator(context), ImageSpan.ALIGN_BASELINE))
    append(SpaceSpan(8))
    return this
}

internal fun SpannableStringBuilder.insertSpan(what: ReplacementSpan, where: Int): SpannableStringBuilder {
    insert(where, " ")
    // The span covers just the inserted space, from where to where + 1.
    setSpan(what, where, where + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
