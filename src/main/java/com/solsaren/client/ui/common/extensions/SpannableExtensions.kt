package com.solsaren.client.ui.common.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Extension function for SpannableStringBuilder that adds a clickable span over the first
 * occurrence of the given text and sets the text color, font, and underline preferences on that text.
 * Methods passed in are called on click.
 */
fun SpannableStringBuilder.setClickableSpan(
    clickableText: String,
    @ColorInt textColor: Int,
    isUnderlineText: Boolean,
    typeface: Typeface?,
    onSpanClick: () -> Unit
) {
    // Only the first occurrence is spanned, and nothing is set when the text is absent. Example:
    // "terms" in "Read the terms" spans indexes 9 to 14.
    val startIndexOfClickableText = indexOf(clickableText)
    if (startIndexOfClickableText != -1) {
        val endIndexOfClickableText = startIndexOfClickableText + clickableText.length
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View?) {
                onSpanClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link style first, so the settings after it override
                // that style.
                super.updateDrawState(ds)
                ds.color = textColor
                ds.isUnderlineText = isUnderlineText
                typeface?.let {
                    ds.typeface = it
                }
            }
        }, startIndexOfClickableText, endIndexOfClickableText, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}
