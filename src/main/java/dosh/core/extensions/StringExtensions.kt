/*
 * Helpers that take a string's first word, parse a hex color, and turn HTML into a Spannable whose
 * underlined links report clicks to a callback.
 */
package dosh.core.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat

/**
 * Splitting on single spaces means "Hello world" gives "Hello" and a leading space gives an empty
 * string.
 */
fun String.firstWord(): String {
    return split(" ").first()
}

/**
 * Drops every '#' and parses the rest as base 16 into a Long, so "#FF0000" gives 16711680.
 */
internal fun String.colorToInt() = replace("#", "").toLong(16)

fun String.addOnInlineLinkClickListener(onClick: ((String) -> Unit)?): Spannable {
    val sanitizedText = SpannableString(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))

    sanitizedText.getSpans(0, sanitizedText.length, URLSpan::class.java).forEach { urlSpan ->
        val start = sanitizedText.getSpanStart(urlSpan)
        val end = sanitizedText.getSpanEnd(urlSpan)
        // The original span is removed so that only the replacement handles clicks.
        sanitizedText.removeSpan(urlSpan)
        sanitizedText.setSpan(object : URLSpan(urlSpan.url) {
            override fun onClick(widget: View) {
                // A null callback falls back to the default URLSpan click.
                onClick?.invoke(urlSpan.url) ?: super.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, start, end, 0)
    }

    return sanitizedText
}
