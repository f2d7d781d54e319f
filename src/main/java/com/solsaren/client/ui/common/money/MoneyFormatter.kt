package com.solsaren.client.ui.common.money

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
 * Formatter that handles currency. To be used on an EditText directly.
 */
class MoneyFormatter(private val editText: EditText,
                     locale: Locale, decimalFractionDigits: Int,
                     includeHint: Boolean = false) : TextWatcher, InputFilter {
    private val decimalFormatSymbols = DecimalFormatSymbols(locale)
    /**
     * BigDecimal parsing avoids double rounding. Equal min and max fraction digits make format
     * print exactly that many decimals, e.g. 5 with 2 digits gives "5.00".
     */
    private val decimalFormat = DecimalFormat().apply {
        isParseBigDecimal = true
        minimumFractionDigits = decimalFractionDigits
        maximumFractionDigits = decimalFractionDigits
        decimalFormatSymbols = this@MoneyFormatter.decimalFormatSymbols
    }
    var listener: Listener? = null
    /**
     * Whether we are modifying the given `editText`.
     */
    private var transforming: Boolean = false
    init {
        editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.addTextChangedListener(this)
        editText.isLongClickable = false
        editText.keyListener = DigitsKeyListener.getInstance(
                "0123456789${decimalFormatSymbols.monetaryDecimalSeparator}${decimalFormatSymbols.currencySymbol}") // Allowed digits
        // This replaces any filters already set on the EditText.
        editText.filters = arrayOf(this)
        if (includeHint) {
            // For Locale.US and 2 digits the hint is "$0.00".
            val hint = buildString {
                append(decimalFormatSymbols.currencySymbol)
                append(0)
                append(decimalFormatSymbols.decimalSeparator)
                (1..decimalFractionDigits).forEach { _ ->
                    append(0)
                }
            }
            editText.hint = hint
        }
        // Every accessibility event moves the caret back to the end, where reformatting also
        // leaves it.
        editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                editText.setSelection(editText.text.length)
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Regroups the integer part on every edit. Only its digits are kept, so the currency symbol
     * and old grouping separators are dropped before regrouping. The fraction is kept as typed.
     * For "12345.6" this gives "12,345.6".
     */
    override fun afterTextChanged(editable: Editable) {
        // setText below fires this watcher again; the flag stops that nested call from
        // reformatting recursively.
        if (transforming) {
            return
        }

        // Split the string into two anything after and including monetaryDecimalSeparator is flagged as the fractional portion.
        // Everything before is the format-able portion.
        val fractionalSplitIndex = editable.indexOf(decimalFormatSymbols.monetaryDecimalSeparator).let {
            if (0 > it) { editable.length } else it
        }
        val fractionalPortion = editable.subSequence(fractionalSplitIndex, editable.length).toString()
        val formattablePortion = editable.subSequence(0, fractionalSplitIndex).toString()
                .filter { it.isDigit() }

        // We will write the formatted string here, then overwrite the original editText.
        var remaining = formattablePortion.length % 3
        val formattableTransformed = StringBuilder().apply {
            val isFirstDigitZero =  formattablePortion.isNotEmpty() && formattablePortion[0] == '0'
            // A lone "0" is kept; a leading zero is dropped only when more digits follow.
            val shouldCutFirstZero = isFirstDigitZero && formattablePortion.length > 1 // example: "05.55" will pass

            formattablePortion.forEachIndexed { index, ch ->
                val shouldCutThisZero = (index == 0) && shouldCutFirstZero // Should we cut this digit as per the condition above?
                if (shouldCutThisZero) {
                    // Don't add
                } else {
                    append(ch)
                    remaining--
                    // Insert grouping separator after every 3 digits
                    if (remaining % 3 == 0 && index < formattablePortion.length - 1) {
                        append(decimalFormatSymbols.groupingSeparator)
                    }
                }
            }
        }
        val combined = formattableTransformed.append(fractionalPortion).toString()
        transforming = true
        editText.setText(combined)
        editText.setSelection(editText.length())
        transforming = false
        // Runs only for edits made outside the nested reformat. The amount is null when the text
        // can't be parsed.
        listener?.onAmountChanged(getAmount())
    }

    // InputFilter: Used to prevent specific characters from being entered
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Values initially equal to method parameters
        var srcStart = start
        var stringBuilder = SpannableStringBuilder(source)
        var srcEnd = end

        val srcCurrencyCharIndex = stringBuilder.indexOf(decimalFormatSymbols.currencySymbol)
        val srcContainsCurrency = srcCurrencyCharIndex >= 0

        // At most one currency symbol. If none is present, typing at the start prepends it and
        // srcEnd grows by one to include it.
        stringBuilder = if (dest.contains(decimalFormatSymbols.currencySymbol)) {
            if (srcContainsCurrency) {
                return "" // Don't add another currency symbol if there's one present.
            }
            stringBuilder
        } else if (dstart == 0 && srcEnd - srcStart > 0 && !srcContainsCurrency) { // Put the currency in front if the first digit as it's being entered
            stringBuilder.insert(0, decimalFormatSymbols.currencySymbol)
            ++srcEnd
            stringBuilder
        } else stringBuilder // At this point, if the symbol is already present then it must be in the substring, so nothing more needs to be done.

        val decimalPointCharIndex = dest.indexOf(decimalFormatSymbols.monetaryDecimalSeparator)
        val containsDecimalAsSrc = stringBuilder.contains(decimalFormatSymbols.monetaryDecimalSeparator)

        if (decimalPointCharIndex >= 0) {
            // Only allow one decimal separator.
            if (containsDecimalAsSrc) {
                return "" // Reject the input
            }
            // Add a maximum-allowed digits text constraint, enforcing that they are adding to the cents, and not inserting in the latter half of the string.
            srcEnd = minOf(decimalFormat.maximumFractionDigits + dstart + 1, srcEnd)
        } else {
            // When the source has a currency symbol and no decimal separator before it, everything
            // ahead of the symbol is dropped.
            if (stringBuilder.indexOf(decimalFormatSymbols.monetaryDecimalSeparator) < srcCurrencyCharIndex) {
                stringBuilder = SpannableStringBuilder(stringBuilder.subSequence(srcCurrencyCharIndex, stringBuilder.length))
                srcEnd = stringBuilder.length
            }
            val insertionPoint = stringBuilder.indexOf(decimalFormatSymbols.monetaryDecimalSeparator)
            // A separator right after the symbol gets a zero, so "$.5" typed at the start becomes
            // "$0.5". The result is then cut to maximumFractionDigits after the separator.
            if (insertionPoint > 0) {
                if (dstart == 0 && !stringBuilder[insertionPoint-1].isDigit()) {
                    stringBuilder.insert(insertionPoint, "0")
                    ++srcEnd
                }
                srcEnd = minOf(insertionPoint + decimalFormat.maximumFractionDigits + 1, srcEnd)
            }
        }
        if (dstart == 2) {
            // Prevent typing a zero right after a leading zero, e.g. `$0` -> `$00`.
            val isInFirstCentsPosition = dest[1] == '0'
            val hasInsertedText = source.isNotEmpty() // At least one character incoming.
            if (isInFirstCentsPosition && hasInsertedText && source[srcStart] == '0') return ""
        }

        // Returning "" rejects the input; null is never returned, so the edit always becomes this
        // subsequence.
        return stringBuilder.subSequence(srcStart, srcEnd)
    }

    fun getAmount() = try {
        // Keeps only digits and the decimal separator before parsing. Empty text throws
        // ParseException and yields null.
        decimalFormat.parse(editText.text.filter { it.isDigit() || it == decimalFormatSymbols.monetaryDecimalSeparator }.toString()
                .replace(decimalFormatSymbols.monetaryDecimalSeparator, decimalFormatSymbols.decimalSeparator)) as BigDecimal
    } catch (e: ParseException) {
        null
    }

    fun setAmount(amount: BigDecimal) {
        editText.setText(decimalFormat.format(amount))
    }

    /**
     * Only the watcher and the delegate are removed; the filter and key listener stay on the
     * EditText.
     */
    fun clear() {
        editText.removeTextChangedListener(this)
        editText.accessibilityDelegate = null
    }

    interface Listener {
        fun onAmountChanged(amount: BigDecimal?)
    }
}
