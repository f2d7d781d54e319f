/*
 * Builds SpannableStringBuilder text in which each appended piece can carry its own span.
 */
package com.solsaren.poweredby.ui.utils

import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Pair
import java.util.ArrayList

object SpannableUtil {
    fun append(ssb: SpannableStringBuilder, text: CharSequence?, what: Any?, flags: Int) {
        val start = ssb.length
        ssb.append(text)
        what?.let {
            ssb.setSpan(what, start, ssb.length, flags)
        }
    }

    /**
     * Each "%s" in textmask is replaced, in order, by the next part's string with its span, so
     * "Read %s now" gives "Read ", the spanned part, then " now". There must be at least as many
     * parts as placeholders, because iter.next() throws otherwise, and any extra parts are
     * ignored.
     */
    fun createMessageWithSpans(textmask: String, parts: ArrayList<Pair<String, ParcelableSpan>>): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        var start = 0
        var idx = 0
        val iter = parts.iterator()

        while (start < textmask.length && idx != -1) {
            idx = textmask.indexOf("%s", start)
            if (idx >= 0) {
                ssb.append(textmask.substring(start, idx))
                val part = iter.next()
                append(ssb, part.first ?: "", part.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = idx + 2
            }
        }

        if (start < textmask.length) {
            ssb.append(textmask.substring(start, textmask.length))
        }

        return ssb
    }
}
