/*
 * Formats a parsed phone number as an E.164 string: a plus sign, the country code and the digits
 * with no separators.
 */
package com.solsaren.client.extensions

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

fun Phonenumber.PhoneNumber.internationalNumber(): String =
        PhoneNumberUtil
            .getInstance()
            .format(this, PhoneNumberUtil.PhoneNumberFormat.E164)
