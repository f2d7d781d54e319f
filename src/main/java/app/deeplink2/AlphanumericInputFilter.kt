/*
 * Keeps only letters and digits in text typed or pasted into a field. Spannable input is edited in
 * place, and other input is rebuilt as a new string. A range whose text already matches the
 * destination passes through untouched.
 */
package app.deeplink2

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import ui.extensions.isValidRange

class AlphanumericInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source is SpannableStringBuilder) {
            // Walks backward so each delete only shifts characters already checked; for "a-b" the
            // dash at index 1 goes, and "a" keeps index 0.
            for (i in end - 1 downTo start) {
                val currentChar = source[i]
                if (!Character.isLetterOrDigit(currentChar)) {
                    source.delete(i, i + 1)
                }
            }
            return source
        }
        val filteredStringBuilder = StringBuilder()

        if (source.isValidRange(start until end) && dest?.isValidRange(start until end) == true
            && source.substring(start until end) == dest.substring(start until end)) {
            // the same text is already in place over this range: keep the original
            return null
        }

        // Example: "ab-12" gives "ab12"; input with no letters or digits gives an empty string, so
        // nothing is inserted.
        for (i in start until end) {
            val currentChar = source[i]
            if (Character.isLetterOrDigit(currentChar)) {
                filteredStringBuilder.append(currentChar)
            }
        }
        return filteredStringBuilder.toString()
    }
}
