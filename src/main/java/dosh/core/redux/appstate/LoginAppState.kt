/*
 * Holds mutable login progress: phone number as text and parsed, password, loading flags, last
 * error and two-factor code.
 */
package dosh.core.redux.appstate

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class LoginAppState(
    var isLoading: Boolean = false,
    var phoneNumberFormatted: String = "",
    var phoneNumber: PhoneNumber? = null,
    var password: String? = null,
    var error: Throwable? = null,
    var twoFALoading: Boolean = false,
    var twoFACode: String? = null,
    var twoFaChallengeCounter : Int = 0,
)
