/*
 * Sign-up progress as four states; only Initiated carries the phone number, and only Error carries
 * the failure.
 */
package com.solsaren.client.model

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

sealed class SignUpStatus {

    object Idle : SignUpStatus()

    class Initiated(val phoneNumber: PhoneNumber) : SignUpStatus()

    object Verified : SignUpStatus()

    class Error(val error: Throwable) : SignUpStatus()
}
