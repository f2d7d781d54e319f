package com.solsaren.client.arch.redux.login

import com.google.i18n.phonenumbers.Phonenumber

/**
 * The fields are mutable because reducers change this instance in place.
 */
data class LoginAppState(
        var isLoading: Boolean = false,
        var phoneNumberFormatted: String = "", // Store the formatted version separate from the raw number
        var phoneNumber: Phonenumber.PhoneNumber? = null,
        var error: Throwable? = null
)
