/*
 * Formats a parsed number in E.164: a plus sign, the country code and digits, with no separators.
 */
package dosh.core.extensions

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat

fun PhoneNumber.internationalNumber(): String = PhoneNumberUtil.getInstance().format(this, PhoneNumberFormat.E164)
