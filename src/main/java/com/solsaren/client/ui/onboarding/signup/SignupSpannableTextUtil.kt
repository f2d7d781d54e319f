/*
 * Builds the styled text for the sign-up terms notice. prepareSpannableText scans the text for the
 * string of each TermsOfServiceSection and strips the double-asterisk markers from every match. It
 * then attaches the spans that getSpans returns for that section. The terms and privacy sections
 * get LinkableSpan subclasses that forward taps to a SpannableLinkCallback, and the other two get
 * bold, slightly larger text. The text view is finally given a link movement method so the
 * clickable spans respond to taps.
 */
package com.solsaren.client.ui.onboarding.signup

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.solsaren.client.R

object SignupSpannableTextUtil {

    /**
     * Each entry names a string resource whose text, markers included, is searched for in the
     * input.
     */
    private enum class TermsOfServiceSection(@StringRes val replaceResId: Int) {
        TERMS(R.string.on_boarding_complete_account_span_terms),
        TERMS_OF_USE(R.string.on_boarding_complete_account_span_terms_of_use),
        PRIVACY_POLICY(R.string.on_boarding_complete_account_span_privacy_policy),
        DOSH(R.string.on_boarding_complete_account_span_dosh),
        DOSH_PROGRAM(R.string.on_boarding_complete_account_span_dosh_program)
    }

    interface SpannableLinkCallback {
        fun termsOfServiceClicked()
        fun privacyPolicyClicked()
    }

    /**
     * Shared look of the clickable sections. The super call runs first, so these settings replace
     * the default link color and underline.
     */
    abstract class LinkableSpan(val context: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(context, R.font.gothamrounded_medium)
            ds.color = ContextCompat.getColor(context, R.color.purple)
        }
    }

    /**
     * Walks the text from left to right, handling one match per pass until no section string
     * remains at or after position i.
     */
    fun prepareSpannableText(textView: TextView, text: String, callback: SpannableLinkCallback) {
        val ssb = SpannableStringBuilder(text)

        var i = 0
        while (i < ssb.length) {
            var startIndex = Integer.MAX_VALUE
            var matchingSection: TermsOfServiceSection? = null
            // Find the earliest section text at or after the current position
            TermsOfServiceSection.values().forEach { replaceableText ->
                val tempIndex = ssb.indexOf(textView.context.getString(replaceableText.replaceResId), i)
                // The range excludes the -1 that indexOf returns for a miss and keeps only a
                // strictly earlier match. When two sections start at the same index, the one
                // listed first in the enum wins.
                if (tempIndex in 0..(startIndex - 1)) {
                    startIndex = tempIndex
                    matchingSection = replaceableText
                }
            }
            if (matchingSection != null) {
                val replaceable = matchingSection!!.replaceResId
                val targetSpanText = textView.context.getString(replaceable)
                val spans = getSpans(matchingSection!!, textView.context, callback)
                val newText = targetSpanText.replace("**", "")
                ssb.replace(startIndex, startIndex + targetSpanText.length, newText)
                // The replaced text is 4 characters shorter once the "**" markers are gone
                i = startIndex + targetSpanText.length - 4
                // The spans cover the marker-free text. A 12-character section string found at
                // index 30 shrinks to 8 characters, so i becomes 38, the spans run from 30 to 38,
                // and the next search starts at 38.
                spans.forEach { span ->
                    ssb.setSpan(
                        span,
                        startIndex,
                        i,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                // No section string remains after i, so the scan stops.
                break
            }
        }
        textView.text = ssb
        textView.isClickable = true
        // LinkMovementMethod lets the ClickableSpan objects receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds new span objects on every call, so spans of two different matches never share an
     * instance.
     */
    private fun getSpans(section: TermsOfServiceSection, context: Context, callback: SpannableLinkCallback): List<Any> {
        return when (section) {
            TermsOfServiceSection.TERMS,
            TermsOfServiceSection.TERMS_OF_USE -> listOf(
                object : LinkableSpan(context) {
                    override fun onClick(widget: View) {
                        callback.termsOfServiceClicked()
                    }
                }
            )
            TermsOfServiceSection.PRIVACY_POLICY -> listOf(
                object : LinkableSpan(context) {
                    override fun onClick(widget: View) {
                        callback.privacyPolicyClicked()
                    }
                }
            )
            // These two sections are styled only and do not respond to taps.
            TermsOfServiceSection.DOSH,
            TermsOfServiceSection.DOSH_PROGRAM -> listOf(
                StyleSpan(Typeface.BOLD),
                RelativeSizeSpan(1.05f)
            )
        }
    }
}
