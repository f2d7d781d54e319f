/*
 * Holds the sign-up flow's state in one mutable data class; every field has a default, so a
 * no-argument instance is the starting state, with status NOT_STARTED.
 */
package dosh.core.redux.appstate

import dosh.core.model.Toast
import org.joda.time.DateTime
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * Equality and copy() cover all fourteen properties, so a change to toast or loading alone makes
 * two states unequal.
 */
data class SignUpAppState(
    var phoneNumber: PhoneNumber? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var emailAddress: String? = null,
    var password: String? = null,
    var referralCode: String? = null,
    var referralLink: String? = null,
    var continuationToken: String? = null,
    var status: SignupStatusStatus = SignupStatusStatus.NOT_STARTED,
    var phoneNumberChanged: Boolean = false,
    var error: Throwable? = null,
    var loading: Boolean = false,
    var toast: Toast? = null,
    var phoneNumberEnteredTime: DateTime? = null
)
