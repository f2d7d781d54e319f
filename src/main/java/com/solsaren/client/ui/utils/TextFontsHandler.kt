package com.solsaren.client.ui.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * Helper class for spans creation
 * Construct a given text link and apply fonts onto it
 *
 * @param normalTypeface          font for substrings that should be written in normal font
 * @param boldTypeFace            font for substrings that should be written in bold font
 */
class TextFontsHandler(val normalTypeface: Typeface, val boldTypeFace: Typeface) {

    /**
     * Do the actual work to apply fonts onto a given text
     *
     * @param template          template, that will be converted to text
     * @param normalSections    array of substrings in normal font
     * @param boldSections      array of substrings in bold font
     * @return Stylized text
     */
    fun applyFontsToText(template: String, normalSections: Array<String>, boldSections: Array<String>): CharSequence {

        val ssBuilder = SpannableStringBuilder(template)

        var start = 0
        for (section in normalSections) {
            // Search resumes after the previous match, so a repeated substring maps to successive
            // occurrences in order.
            val found = ssBuilder.indexOf(section, start)
            val end = found + section.length
            // A missing section gives -1 and no span; the next search then starts where this one
            // did.
            if (found >= 0) {
                // Inclusive start: text typed at the start of the range takes this font, text
                // typed at its end does not.
                ssBuilder.setSpan(CustomTypeFaceSpan(normalTypeface), found, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                start = end
            }
        }

        // Bold matching restarts from zero, independent of the normal pass, so spans can overlap.
        start = 0
        for (section in boldSections) {
            val found = ssBuilder.indexOf(section, start)
            val end = found + section.length
            if (found >= 0) {
                ssBuilder.setSpan(CustomTypeFaceSpan(boldTypeFace), found, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                start = end
            }
        }
        return ssBuilder
    }
}
