/*
 * Holds the sign-up form's entered values, progress status, loading flag, error and toast in one
 * value; the no-argument instance starts at NOT_STARTED with nothing entered.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.model.Toast
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Every field is a var, so an instance can be changed in place; equals and copy cover all fields,
 * including error and toast.
 */
data class SignUpAppState(
    var phoneNumber: Phonenumber.PhoneNumber? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var emailAddress: String? = null,
    var password: String? = null,
    var referralCode: String? = null,
    var referralLink: String? = null,
    var continuationToken: String? = null,
    var status: Status = Status.NOT_STARTED,
    var phoneNumberChanged: Boolean = false,
    var error: Throwable? = null,
    var loading: Boolean = false,
    var toast: Toast? = null)
