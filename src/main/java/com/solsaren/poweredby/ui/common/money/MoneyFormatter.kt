/*
 * Turns an EditText into a currency amount field. The constructor limits typed keys to digits, the
 * monetary decimal separator and the currency symbol, sets this object as the field's only input
 * filter and as a text watcher, and can add a zero hint. Each change first passes through filter,
 * which keeps the currency symbol at the front, rejects a second separator and caps fraction
 * digits. afterTextChanged then regroups the whole part and rewrites the text. The amount property
 * parses the text back into a BigDecimal for the listener and callers, and clear detaches the
 * watcher and delegate.
 */
package com.solsaren.poweredby.ui.common.money

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale

/**
 * decimalFractionDigits sets both the minimum and maximum fraction digits of the format, and
 * decides whether the separator key is allowed.
 */
internal class MoneyFormatter(
    private val editText: EditText,
    locale: Locale,
    decimalFractionDigits: Int,
    includeHint: Boolean = false
) : TextWatcher, InputFilter {
    var listener: Listener? = null

    private val decimalFormatSymbols: DecimalFormatSymbols
    private val decimalFormat: DecimalFormat
    /**
     * True only while afterTextChanged writes its own result, so the nested afterTextChanged call
     * caused by that write returns at once instead of looping.
     */
    private var transforming = false

    init {
        editText.inputType =
            if (decimalFractionDigits > 0) InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER
        editText.addTextChangedListener(this)
        editText.isLongClickable = false
        val digits = StringBuilder("0123456789")
        decimalFormatSymbols = DecimalFormatSymbols(locale)
        // isParseBigDecimal makes parse return a BigDecimal, which the cast in amount depends on.
        decimalFormat = DecimalFormat().apply {
            isParseBigDecimal = true
            minimumFractionDigits = decimalFractionDigits
            maximumFractionDigits = decimalFractionDigits
            decimalFormatSymbols = this@MoneyFormatter.decimalFormatSymbols
        }
        if (decimalFractionDigits > 0) {
            digits.append(decimalFormatSymbols.monetaryDecimalSeparator)
        }
        // For Locale.US with two fraction digits, the accepted characters are "0123456789.$".
        editText.keyListener = DigitsKeyListener.getInstance(digits.append(decimalFormatSymbols.currencySymbol).toString())
        editText.filters = arrayOf(this)
        // For Locale.US with two fraction digits, the hint is "$0.00".
        if (includeHint) {
            with(StringBuilder()) {
                append(decimalFormatSymbols.currencySymbol)
                append(0)
                if (decimalFractionDigits > 0) append(decimalFormatSymbols.decimalSeparator)
                for (i in 1..decimalFractionDigits) append(0)
                editText.hint = this
            }
        }
        // Each accessibility event moves the caret back to the end, because the formatting assumes
        // input is added at the end.
        editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // Keep the cursor at the end of the field.
                editText.setSelection(editText.text.length)
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing.
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing.
    }

    override fun afterTextChanged(editable: Editable) {
        if (transforming) {
            return
        }

        // end is the separator's index, or the text length when there is none; whole keeps only
        // the digits before it, dropping the symbol and old grouping separators.
        var end = editable.indexOf(decimalFormatSymbols.monetaryDecimalSeparator).takeIf { it >= 0 } ?: editable.length
        var whole = editable.subSequence(0, end).toString().filter { it.isDigit() }
        // Counts down once per appended digit, and a separator follows each digit that brings it
        // to a multiple of three, except the last digit. For "12345": 2→1, 2→0 (separator), then
        // -1, -2, -3 at the last digit, giving "12,345".
        var leadingZeros = whole.length % 3
        val builder = StringBuilder()
        // A single leading '0' is skipped when more digits follow it.
        var trimmedEmpty = whole.isNotEmpty() && whole[0] == '0'
        whole.forEachIndexed { i, c ->
            if (i == 0 && trimmedEmpty && whole.length > 1) return@forEachIndexed
            else builder.append(c)
            leadingZeros--
            if (leadingZeros % 3 == 0 && i < whole.length - 1) {
                builder.append(decimalFormatSymbols.groupingSeparator)
            }
        }
        // The separator and everything after it are carried over unchanged.
        builder.append(editable.subSequence(end, editable.length).toString())

        transforming = true
        // setText sends the result through filter again and re-enters afterTextChanged, which the
        // flag turns into a no-op.
        editText.setText(builder.toString())
        editText.setSelection(editText.text.length)
        transforming = false

        // The listener receives null when the text cannot be parsed.
        listener?.onAmountChanged(amount)
    }

    /**
     * Returning "" rejects the edit. Otherwise the slice newSource[start, end) replaces
     * dest[dstart, dend), so every insertion below also moves end.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        var newSource = SpannableStringBuilder(source)
        var end = end
        // find the index of the currency symbol
        val symbolIndex = newSource.indexOf(decimalFormatSymbols.currencySymbol)
        // When the field already holds the symbol, any input containing it is rejected. Otherwise,
        // non-empty input at position 0 gets the symbol put in front, so typing "5" into an empty
        // field yields "$5".
        if (dest.contains(decimalFormatSymbols.currencySymbol)) {
            if (symbolIndex >= 0) return ""
        } else {
            if (dstart == 0 && (end - start) > 0 && symbolIndex < 0) {
                // force the symbol to the beginning
                newSource.insert(0, decimalFormatSymbols.currencySymbol)
                end++
            }
        }

        // prevent entry of two decimal symbols (and pre-adjust end if necessary)
        val decimalIndex = dest.indexOf(decimalFormatSymbols.monetaryDecimalSeparator)
        if (decimalIndex >= 0) {
            if (newSource.contains(decimalFormatSymbols.monetaryDecimalSeparator)) return ""
            // The field already has a separator, so end is capped at dstart +
            // maximumFractionDigits + 1.
            end = Math.min(dstart + decimalFormat.maximumFractionDigits + 1, end)
        } else {
            val decimalSourceIndex = newSource.indexOf(decimalFormatSymbols.monetaryDecimalSeparator)
            // True only when the source has a symbol and its separator is absent or comes before
            // it; the source is then cut to start at the symbol.
            if (decimalSourceIndex < symbolIndex) {
                newSource = SpannableStringBuilder(newSource.subSequence(symbolIndex, newSource.length))
                end = newSource.length
            }
            // insert a 0 before the decimal separator if no digit precedes it
            val decimalMoveIndex = newSource.indexOf(decimalFormatSymbols.monetaryDecimalSeparator)
            if (decimalMoveIndex > 0) {
                // At the start of the field, "." becomes "$." above, and then "$0." here; end
                // grows from 2 to 3.
                if (dstart == 0 && !newSource[decimalMoveIndex - 1].isDigit()) {
                    newSource.insert(decimalMoveIndex, "0")
                    end++
                }
                // Allows at most maximumFractionDigits characters after the separator in this
                // source.
                end = Math.min(decimalMoveIndex + decimalFormat.maximumFractionDigits + 1, end)
            }
        }

        // With the field at "$0", typing another 0 after it is rejected.
        return if (dstart == 2 && dest[1] == '0' && source.isNotEmpty() && source[start] == '0') {
            // prevent a leading 0
            ""
        } else {
            newSource.subSequence(start, end)
        }
    }

    val amount: BigDecimal?
        get() {
            try {
                // Keeps digits and the monetary separator, then swaps that separator for the one
                // the format parses. "$1,234.50" becomes "1234.50".
                val text = editText.text.filter { it.isDigit() || it == decimalFormatSymbols.monetaryDecimalSeparator }.toString()
                        .replace(decimalFormatSymbols.monetaryDecimalSeparator, decimalFormatSymbols.decimalSeparator)
                return decimalFormat.parse(text) as BigDecimal
            } catch (e: ParseException) {
                // Do nothing.
            }

            // Reached when parsing fails, for example on empty text.
            return null
        }

    fun setAmount(amount: BigDecimal) {
        // setText triggers afterTextChanged, so the text is regrouped and the listener is told.
        editText.setText(decimalFormat.format(amount))
    }

    fun clear() {
        // The filter and key listener remain on the view.
        editText.removeTextChangedListener(this)
        editText.accessibilityDelegate = null
    }

    /**
     * Receives the parsed amount after each regroup.
     */
    interface Listener {
        fun onAmountChanged(amount: BigDecimal?)
    }
}
