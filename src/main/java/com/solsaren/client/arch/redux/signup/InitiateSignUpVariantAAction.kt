/*
 * Variant initiation that records first and last name together with the phone number. Status is
 * set to INITIATED whatever it was before. The phone-changed flag compares international forms
 * before the stored number is replaced.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState
import dosh.core.extensions.internationalNumber
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class InitiateSignUpVariantAAction(
    val firstName: String,
    val lastName: String,
    val phoneNumber: PhoneNumber
) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            status = Status.INITIATED
            this.firstName = this@InitiateSignUpVariantAAction.firstName
            this.lastName = this@InitiateSignUpVariantAAction.lastName
            // The comparison must come before the overwrite on the next line.
            phoneNumberChanged = this@InitiateSignUpVariantAAction.phoneNumber.internationalNumber() != this.phoneNumber?.internationalNumber()
            this.phoneNumber = this@InitiateSignUpVariantAAction.phoneNumber
        }
    }
}
