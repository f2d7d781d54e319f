/*
 * Works like the full account-data action without the name fields: it turns loading on and stores
 * email, password and referral data, leaving any stored first and last name as they were.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

class EnterAccountDataVariantAAction(
    val emailAddress: String,
    val password: String,
    val referralCode: String?,
    val referralLink: String?
) : SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            loading = true
            this.emailAddress = this@EnterAccountDataVariantAAction.emailAddress
            this.password = this@EnterAccountDataVariantAAction.password
            // Nullable referral fields overwrite the stored ones, so null erases a previous value.
            this.referralCode = this@EnterAccountDataVariantAAction.referralCode
            this.referralLink = this@EnterAccountDataVariantAAction.referralLink
        }
    }
}
