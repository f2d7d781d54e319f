/*
 * Pairs a Phone with an accompanying Toast in one response value.
 */
package dosh.core.model.user

import dosh.core.model.Toast

data class VerifyNewPhoneNumberResponse(
        val phone: Phone,
        val toast: Toast
)
