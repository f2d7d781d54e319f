/*
 * Copies the entered first and last name, email, password and referral data into the sign-up state
 * and turns loading on; status and phone number are left untouched.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class EnterAccountDataAction(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val password: String,
    val referralCode: String?,
    val referralLink: String?
) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            loading = true
            this.firstName = this@EnterAccountDataAction.firstName
            this.lastName = this@EnterAccountDataAction.lastName
            this.emailAddress = this@EnterAccountDataAction.emailAddress
            this.password = this@EnterAccountDataAction.password
            // Null referral values are assigned as given, so an entry without a referral erases
            // any referral stored earlier.
            this.referralCode = this@EnterAccountDataAction.referralCode
            this.referralLink = this@EnterAccountDataAction.referralLink
        }
    }
}
