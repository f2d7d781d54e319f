/*
 * Reducers for the phone-number change flow, each mutating the shared `changePhoneNumberAppState`
 * in place. A normal run goes: `SubmitPhoneNumber` stores the number and marks it INITIATED,
 * `SubmitPhoneNumberSuccess` stores the token, `SubmitCode` sets loading, and `SubmitCodeSuccess`
 * marks it COMPLETED and copies the new phone into the user profile. Resend results reuse the same
 * `token` and `submitCodeError` fields as the first attempt. `ResetChangePhoneNumber` returns
 * every field to its starting value, while the two smaller resets each clear only part of the
 * state.
 */
package app.account

import dosh.core.model.user.Phone
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ChangePhoneNumberStatus
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

sealed class ChangePhoneNumberAction : DoshAction() {
    data class SubmitPhoneNumber(val phoneNumber: PhoneNumber) : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            // Status stays INITIATED until `SubmitCodeSuccess`, `ResetPhoneNumberStatus` or
            // `ResetChangePhoneNumber` changes it.
            state.authedAppState.changePhoneNumberAppState.status = ChangePhoneNumberStatus.INITIATED
            // The middleware reads this stored number to request a fresh token on
            // `StartChangePhoneNumberLoading`, and `SubmitCodeSuccess` copies it into sign-up
            // state.
            state.authedAppState.changePhoneNumberAppState.phoneNumber = phoneNumber
        }
    }

    data class SubmitPhoneNumberSuccess(val token: String) : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            // The middleware's `submitCode` needs this token and dispatches nothing while it is
            // null.
            state.authedAppState.changePhoneNumberAppState.token = token
        }
    }

    data class SubmitPhoneNumberFailure(val error: Throwable) : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            // Loading is not touched here, because `SubmitPhoneNumber` never set it.
            state.authedAppState.changePhoneNumberAppState.submitPhoneNumberError = error
        }
    }

    data class SubmitCode(val verificationCode: String) : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            // Loading stays true until `SubmitCodeSuccess` or `SubmitCodeFailure` clears it.
            state.authedAppState.changePhoneNumberAppState.loading = true
            state.authedAppState.changePhoneNumberAppState.code = verificationCode
        }
    }

    data class SubmitCodeSuccess(val phone: Phone) : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.changePhoneNumberAppState.status = ChangePhoneNumberStatus.COMPLETED
            state.authedAppState.changePhoneNumberAppState.loading = false
            state.authedAppState.changePhoneNumberAppState.code = null

            // The profile is patched only when `userInfo` is loaded; `copy` keeps every other
            // profile field as it was.
            val userInfo = state.authedAppState.userAppState.userInfo
            if (userInfo != null) {
                val profile = userInfo.profile.copy(phone = phone)
                state.authedAppState.userAppState.userInfo = userInfo.copy(profile = profile)
            }

            // Mirror the new phone number into the sign-up state
            state.unAuthenticatedAppState.signUpAppState.phoneNumber = state.authedAppState.changePhoneNumberAppState.phoneNumber
        }
    }

    data class SubmitCodeFailure(val error: Throwable) : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.changePhoneNumberAppState.loading = false
            state.authedAppState.changePhoneNumberAppState.submitCodeError = error
        }
    }

    data class ResendCodeSuccess(val token: String) : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.changePhoneNumberAppState.token = token
            state.authedAppState.changePhoneNumberAppState.loading = false
        }
    }

    data class ResendCodeFailure(val error: Throwable) : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.changePhoneNumberAppState.loading = false
            // A resend failure is reported in `submitCodeError`, the same field a code failure
            // uses, so one error display covers both.
            state.authedAppState.changePhoneNumberAppState.submitCodeError = error
        }
    }

    object StartChangePhoneNumberLoading : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            // The middleware answers this action by requesting a new token for the stored number.
            state.authedAppState.changePhoneNumberAppState.loading = true
        }
    }

    object ResetChangePhoneNumber : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            // Clears every field the other actions write, so the next flow starts from NOT_STARTED
            // with no token, number, code or error.
            state.authedAppState.changePhoneNumberAppState.status = ChangePhoneNumberStatus.NOT_STARTED
            state.authedAppState.changePhoneNumberAppState.phoneNumber = null
            state.authedAppState.changePhoneNumberAppState.token = null
            state.authedAppState.changePhoneNumberAppState.loading = false
            state.authedAppState.changePhoneNumberAppState.submitPhoneNumberError = null
            state.authedAppState.changePhoneNumberAppState.submitCodeError = null
            state.authedAppState.changePhoneNumberAppState.code = null
        }
    }

    object ClearPhoneNumberErrors : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            // Status, token and number are kept, so the flow can continue after the error is
            // dismissed.
            state.authedAppState.changePhoneNumberAppState.submitPhoneNumberError = null
            state.authedAppState.changePhoneNumberAppState.submitCodeError = null
        }
    }

    object ResetPhoneNumberStatus : ChangePhoneNumberAction() {
        override fun reduce(state: AppState) {
            // Only the status is reset; the number and token stay stored.
            state.authedAppState.changePhoneNumberAppState.status = ChangePhoneNumberStatus.NOT_STARTED
        }
    }
}
