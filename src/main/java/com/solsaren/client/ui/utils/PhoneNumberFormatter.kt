/*
 * Reformats an EditText's digits into US phone layout as the user types, and reports a parsed
 * number to a listener. The constructor registers the object as the field's text watcher. Each
 * edit then runs afterTextChanged, which strips the text, rebuilds the display through
 * libphonenumber's as-you-type formatter, restores the cursor, parses the digits and publishes the
 * result. While phoneNumber is set, a length filter stops the field from growing.
 */
package com.solsaren.client.ui.utils

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.solsaren.client.extensions.addInputFilter
import com.solsaren.client.extensions.removeInputFilter
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

class PhoneNumberFormatter(private val editText: EditText) : TextWatcher {

    private val regexReplacer = Regex("[^\\d.]")
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    private var formatter = phoneNumberUtil.getAsYouTypeFormatter(Locale.US.country)
    /**
     * Set while this class rewrites the text, so the change it causes to itself is ignored.
     */
    private var selfChange = false

    var phoneNumber: Phonenumber.PhoneNumber? = null
        private set
    private var listener: PhoneNumberEditText.PhoneNumberListener? = null

    private var currentMaxLengthFilter: InputFilter? = null

    init {
        editText.maxLines = 1
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No-op
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (selfChange) {
            return
        }

        selfChange = true

        // Keeps only digits and dots, and this stripped string, not the displayed text, is what
        // gets parsed and measured.
        val filterNumber = s.toString().replace(regexReplacer, "")
        val formattedNumber = reformat(s, Selection.getSelectionEnd(s))
        // setText fires afterTextChanged again, and the selfChange flag makes that nested call
        // return at once.
        editText.setText(formattedNumber)
        editText.setSelection(formatter.rememberedPosition)

        try {
            phoneNumber = phoneNumberUtil.parseAndKeepRawInput(filterNumber, Locale.US.country)
        } catch (e: NumberParseException) {
            Log.i(PhoneNumberFormatter::class.java.simpleName, e.message)
        }

        // Ten digits are required, or eleven when a country code is present and the digits begin
        // with 1, as in "15551234567".
        val numberDigits = phoneNumber
            ?.takeIf { it.hasCountryCode() }
            ?.let { if (filterNumber.startsWith("1")) US_COUNTRY_CODE_REQUIRED_LENGTH else REQUIRED_LENGTH }
            ?: REQUIRED_LENGTH

        if (filterNumber.length != numberDigits) {
            phoneNumber = null
        }

        listener?.onPhoneNumberChanged(phoneNumber)

        // The old cap is removed on every pass, so an incomplete number leaves the field
        // unlimited, while a complete one is capped at its formatted length.
        editText.removeInputFilter(currentMaxLengthFilter)
        if (phoneNumber != null) {
            currentMaxLengthFilter = InputFilter.LengthFilter(formattedNumber.length)
            editText.addInputFilter(currentMaxLengthFilter)
        }

        selfChange = false
    }

    /**
     * Rebuilds the formatter from scratch, feeding each non-separator one step behind, so the last
     * one at or before index cursor-1 is fed with position memory. For "555" with cursor 2,
     * curIndex is 1 and the second 5 is remembered. Returns "" when there are no digits.
     */
    private fun reformat(s: CharSequence, cursor: Int): String {
        var curIndex = cursor - 1
        var formatted = ""

        formatter.clear()

        var lastNonSeparator: Char = 0.toChar()
        var hasCursor = false

        for (i in s.indices) {
            val c = s[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator.toInt() != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = c
            }
            if (i == curIndex) {
                hasCursor = true
            }
        }

        if (lastNonSeparator.toInt() != 0) {
            formatted = getFormattedNumber(lastNonSeparator, hasCursor)
        }

        return formatted
    }

    private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String {
        return if (hasCursor) {
            formatter.inputDigitAndRememberPosition(lastNonSeparator)
        } else {
            formatter.inputDigit(lastNonSeparator)
        }
    }

    fun setListener(l: PhoneNumberEditText.PhoneNumberListener?) {
        listener = l
    }

    companion object {
        private const val REQUIRED_LENGTH = 10
        private const val US_COUNTRY_CODE_REQUIRED_LENGTH = 11
    }
}
