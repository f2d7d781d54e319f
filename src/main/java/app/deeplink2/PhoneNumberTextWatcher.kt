/*
 * Reformats a number field as the user types, using libphonenumber's as-you-type formatter for the
 * US region, and keeps the cursor after the same digit. A listener gets the parsed number once the
 * digit count fits a full US number, and null otherwise. The watcher installs itself on the field
 * when built, and a flag stops its own setText from re-entering afterTextChanged. While the number
 * is complete, a length filter sized to the formatted text blocks further typing.
 */
package app.deeplink2

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.solsaren.poweredby.ui.common.extensions.addInputFilter
import com.solsaren.poweredby.ui.common.extensions.removeInputFilter
import dosh.core.log.DoshLogger
import java.util.Locale
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class PhoneNumberTextWatcher(private val editText: EditText) : TextWatcher {
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * formatText clears this before every reformat, so no state carries over between edits.
     */
    private var formatter = phoneNumberUtil.getAsYouTypeFormatter(Locale.US.country)
    private var lengthFilter: InputFilter? = null
    /**
     * True while this watcher edits the text itself, so the nested callback from setText returns
     * at once.
     */
    private var isFormatting: Boolean = false
    private var listener: PhoneNumberEditText.PhoneNumberListener? = null
    private var phoneNumber: PhoneNumber? = null
    /**
     * Drops everything but digits and dots, e.g. "(555) 123-4567" becomes "5551234567".
     */
    private val nonDigitRegex = Regex("[^\\d.]")

    companion object {
    }

    init {
        editText.maxLines = 1
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.addTextChangedListener(this)
    }

    @Synchronized override fun afterTextChanged(s: Editable) {
        if (isFormatting) {
            return
        }

        isFormatting = true

        val currentString = s.toString()
        val phoneString = currentString.replace(nonDigitRegex, "")
        val textFormat = formatText(s, Selection.getSelectionEnd(s))

        editText.setText(textFormat)
        // rememberedPosition is where formatText's marked digit, the last one before the cursor,
        // ended up in the formatted text.
        editText.setSelection(formatter.rememberedPosition)

        try {
            // On a parse failure the message is logged and phoneNumber keeps its previous value;
            // the length check below still applies.
            phoneNumber = phoneNumberUtil.parse(phoneString, Locale.US.country)
        } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
            e.message?.let {
                DoshLogger.i(PhoneNumberTextWatcher::class.java.simpleName, it)
            }
        }

        // "15551234567" starts with 1 and parses with a country code, so 11 digits are expected;
        // "5551234567" needs 10.
        val digits = if (phoneNumber != null && phoneNumber?.hasCountryCode() == true && phoneString.startsWith("1")) {
            11 // Add a 1 in front for country code
        } else {
            10
        }

        // Any other length, including partial input, is reported to the listener as null.
        if (phoneString.length != digits) {
            phoneNumber = null
        }

        listener?.onPhoneNumberChanged(phoneNumber)

        editText.removeInputFilter(lengthFilter)

        if (phoneNumber != null) {
            // Caps the field at the formatted length, e.g. 14 characters if the text reads "(555)
            // 123-4567".
            val filter = InputFilter.LengthFilter(textFormat.length)
            lengthFilter = filter
            editText.addInputFilter(filter)
        }

        isFormatting = false
    }

    fun getPhoneNumber(): PhoneNumber? = phoneNumber

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun setListener(l: PhoneNumberEditText.PhoneNumberListener?) {
        listener = l
    }

    /**
     * Feeds each dialable character to the cleared formatter one step late, so the one just before
     * the cursor can be fed with the remember flag. For "5551" with the cursor at 4,
     * cursorPosition is 3, and the final '1' is fed with the flag set. The last formatter output
     * is returned.
     */
    private fun formatText(source: CharSequence, updatedDestinationStartSelection: Int): String {
        formatter.clear()// Clear formatter

        var char: Char = 0.toChar()
        var resetFormatter = false
        var cursorPosition = updatedDestinationStartSelection - 1
        var firstResult = ""

        source.forEachIndexed { index, sourceChar ->
            val position = index + 1
            if (PhoneNumberUtils.isNonSeparator(sourceChar)) {
                // Zero means no character is held yet, so the first one is only stored.
                if (char != 0.toChar()) {
                    firstResult = formatNumber(char, resetFormatter)
                    resetFormatter = false
                }

                char = sourceChar
            }

            if (position - 1 == cursorPosition) {
                resetFormatter = true
            }
        }

        // With no dialable character at all, firstResult is still empty and the field is cleared.
        return if (char != 0.toChar()) {
            return formatNumber(char, resetFormatter)
        } else firstResult
    }

    /**
     * The remember flag makes the formatter track where this character lands, for
     * rememberedPosition.
     */
    private fun formatNumber(char: Char, remember: Boolean): String {
        return if (remember) {
            formatter.inputDigitAndRememberPosition(char)
        } else {
            formatter.inputDigit(char)
        }
    }
}
