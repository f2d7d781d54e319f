/*
 * Closed set of user states, where only the unverified state carries username and phone number.
 */
package com.solsaren.client.model

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

sealed class UserStatus {
    data class NotVerified(val username: String, val phoneNumber: PhoneNumber): UserStatus()
    object NotActivated: UserStatus()
    object Activated: UserStatus()
}
