package com.solsaren.client.ui.common.phone

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.deeplink2.PhoneNumberTextWatcher
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * An editText that houses a [PhoneNumberTextWatcher] that is instantiated when the object is
 * created. You can get the phone number object via [getPhoneNumber] or listen to any changes on it
 * (via [setListener]).
 */
class PhoneNumberEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /**
     * Assigned during construction, so getPhoneNumber and setListener can be called as soon as the
     * view exists.
     */
    private lateinit var phoneNumberFormatter: PhoneNumberTextWatcher

    init {
        init()
    }

    private fun init() {
        // The watcher is bound to this view and tracks its text.
        phoneNumberFormatter = PhoneNumberTextWatcher(this)
    }

    fun getPhoneNumber(): PhoneNumber? {
        return phoneNumberFormatter.getPhoneNumber()
    }

    fun setListener(listener: PhoneNumberListener?) {
        phoneNumberFormatter.setListener(listener)
    }

    interface PhoneNumberListener {
        fun onPhoneNumberChanged(phoneNumber: PhoneNumber?)
    }
}
