/*
 * Connects a phone-number form field's edit text to a PhoneNumberFormatter and passes parsed
 * numbers to the inherited updateListener. initialize builds the formatter and registers this
 * container as its listener, so each change reported through onPhoneNumberChanged is forwarded.
 * doBind adds a focus-loss hook that sends the formatter's current number again. If the layout has
 * no editText, the formatter stays null, and the focus hook sends null.
 */
package com.solsaren.client.ui.main.support.form

import android.content.Context
import com.solsaren.client.R
import com.solsaren.client.model.support.PhoneNumberField
import com.solsaren.client.ui.common.forms.fields.FormField
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.solsaren.client.ui.utils.PhoneNumberFormatter
import com.google.android.material.textfield.TextInputEditText
import com.google.i18n.phonenumbers.Phonenumber

class PhoneNumberFieldViewContainer(context: Context) :
    FieldViewContainer<PhoneNumberField>(context), PhoneNumberEditText.PhoneNumberListener {
    private var phoneNumberFormatter: PhoneNumberFormatter? = null

    override fun initialize(field: PhoneNumberField) {
        phoneNumberFormatter = findViewById<TextInputEditText>(R.id.editText)?.let {
            PhoneNumberFormatter(it)
        }
        phoneNumberFormatter?.setListener(this)
    }

    override fun doBind(field: PhoneNumberField, status: StateFieldWrapper.Status) {
        findViewById<FormField>(R.id.formField)?.setFocusCallback {
            // Make sure last value is triggered
            if (!it) {
                updateListener?.invoke(phoneNumberFormatter?.phoneNumber)
            }
        }
    }

    /**
     * The formatter calls this because of setListener(this) in initialize. A null number is
     * forwarded unchanged.
     */
    override fun onPhoneNumberChanged(phoneNumber: Phonenumber.PhoneNumber?) {
        updateListener?.invoke(phoneNumber)
    }

}
