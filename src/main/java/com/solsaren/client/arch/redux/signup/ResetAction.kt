/*
 * Returns sign-up to NOT_STARTED and clears the phone number, token, loading, error and toast.
 * Names, email, password, referral data and phoneNumberChanged keep their values.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.AppState

object ResetAction: SignUpAction() {
    override fun reduce(state: AppState) {
        with(state.unAuthenticatedAppState.signUpAppState) {
            status = Status.NOT_STARTED
            phoneNumber = null
            continuationToken = null
            loading = false
            error = null
            toast = null
        }
    }
}
