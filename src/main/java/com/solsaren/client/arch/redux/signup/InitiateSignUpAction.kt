/*
 * Starts phone-based sign-up by setting status to INITIATED and recording the number. It also sets
 * a flag saying whether the number's international form differs from the stored one.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState
import dosh.core.extensions.internationalNumber
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class InitiateSignUpAction(val phoneNumber: PhoneNumber) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            status = Status.INITIATED
            // This is evaluated before phoneNumber is replaced; afterwards both sides would match
            // and the flag would always be false.
            phoneNumberChanged = this@InitiateSignUpAction.phoneNumber.internationalNumber() != this.phoneNumber?.internationalNumber()
            this.phoneNumber = this@InitiateSignUpAction.phoneNumber
        }
    }
}
