package dosh.core.extensions

import wc.PhoneNumber
import wc.PhoneNumberUtil
import wc.PhoneNumberUtil.PhoneNumberFormat

/**
 * E164 gives a plus sign, the country code and the digits with no spacing.
 */
fun PhoneNumber.internationalNumber(): String = PhoneNumberUtil.getInstance().format(this, PhoneNumberFormat.E164)
