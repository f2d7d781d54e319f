/*
 * Starts the combined sign-up flow, which takes names, phone, email, password and referral data in
 * one step. Unlike the phone-only initiate action, it moves status to INITIATED only from
 * NOT_STARTED. A repeat dispatch after the flow has moved on, for example to COMPLETED, therefore
 * keeps the later status. Loading is not changed.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState
import dosh.core.extensions.internationalNumber
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class InitiateCompleteSignUpAction(
    val firstName: String,
    val lastName: String,
    val phoneNumber: PhoneNumber,
    val emailAddress: String,
    val password: String,
    val referralCode: String?,
    val referralLink: String?
) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            if (status == Status.NOT_STARTED) {
                status = Status.INITIATED
            }
            this.firstName = this@InitiateCompleteSignUpAction.firstName
            this.lastName = this@InitiateCompleteSignUpAction.lastName
            // This must run before the phone number is overwritten on the next line, because it
            // compares the new number's international form with the one still stored; when no
            // number is stored, the right side is null.
            phoneNumberChanged = this@InitiateCompleteSignUpAction.phoneNumber.internationalNumber() != this.phoneNumber?.internationalNumber()
            this.phoneNumber = this@InitiateCompleteSignUpAction.phoneNumber
            this.emailAddress = this@InitiateCompleteSignUpAction.emailAddress
            this.password = this@InitiateCompleteSignUpAction.password
            this.referralCode = this@InitiateCompleteSignUpAction.referralCode
            this.referralLink = this@InitiateCompleteSignUpAction.referralLink
        }
    }
}
