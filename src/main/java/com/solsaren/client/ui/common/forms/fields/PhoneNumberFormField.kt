/*
 * A form field that wraps its edit text in a PhoneNumberTextWatcher and reports (text, parsed
 * number) pairs to a single callback. A text change saves the text and reports it together with
 * the last parsed number. A parse change from the watcher saves the number and reports it together
 * with the latest text.
 */
package com.solsaren.client.ui.common.forms.fields

import android.content.Context
import android.util.AttributeSet
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import app.deeplink2.PhoneNumberTextWatcher
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class PhoneNumberFormField(
    context: Context,
    attrs: AttributeSet
) : DoshFormField(context, attrs) {

    private lateinit var phoneNumberFormatter: PhoneNumberTextWatcher
    var phoneNumber: PhoneNumber? = null
        private set
    private var phoneNumberListener: ((String, PhoneNumber?) -> Unit)? = null
    private var currentText: String = ""

    private val phoneNumberWatcher = object : PhoneNumberEditText.PhoneNumberListener {
        override fun onPhoneNumberChanged(phoneNumber: PhoneNumber?) {
            updatePhoneNumber(phoneNumber)
            phoneNumberListener?.invoke(currentText, this@PhoneNumberFormField.phoneNumber)
        }
    }

    private fun updatePhoneNumber(value: PhoneNumber?) {
        phoneNumber = value
    }

    init {
        setupFormatter()
    }

    private fun setupFormatter() {
        phoneNumberFormatter = PhoneNumberTextWatcher(editText)
        onTextChanged {
            // A null text is stored as "", so listeners always receive a non-null string.
            currentText = it ?: ""
            phoneNumberListener?.invoke(currentText, phoneNumber)
        }
    }

    fun setOnPhoneNumberChangedListener(onPhoneNumberChanged: (String, PhoneNumber?) -> Unit) {
        phoneNumberListener = onPhoneNumberChanged
        // The watcher is hooked up only here, so phoneNumber stays null until a listener is set.
        phoneNumberFormatter.setListener(phoneNumberWatcher)
    }
}
