/*
 * Tracks a parsed phone number and its status. text is always empty, and the string overload
 * returns this unchanged. Only the phone-number overload changes state: null gives INVALID and any
 * number gives VALID.
 */
package com.solsaren.client.ui.onboarding.signup

import com.google.i18n.phonenumbers.Phonenumber

data class PhoneNumberTextFieldState(val phoneNumber: Phonenumber.PhoneNumber? = null,
                                     override val status: Status = Status.IDLE) : TextFieldState() {
    override val text = ""

    override fun validateData(text: String): TextFieldState {
        return this
    }

    fun validateData(phoneNumber: Phonenumber.PhoneNumber?): PhoneNumberTextFieldState {
        val status = if (phoneNumber == null) {
            Status.INVALID
        } else {
            Status.VALID
        }
        return PhoneNumberTextFieldState(phoneNumber, status)
    }
}
