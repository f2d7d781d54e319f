/*
 * Tracks a phone-number change through its status, with the token, parsed number, entered code, a
 * loading flag and separate errors for submitting the number and the code.
 */
package dosh.core.redux.appstate

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class ChangePhoneNumberAppState(
    var status: ChangePhoneNumberStatus = ChangePhoneNumberStatus.NOT_STARTED,
    var token: String? = null,
    var phoneNumber: PhoneNumber? = null,
    var loading: Boolean = false,
    var submitPhoneNumberError: Throwable? = null,
    var submitCodeError: Throwable? = null,
    var code: String? = null
)
