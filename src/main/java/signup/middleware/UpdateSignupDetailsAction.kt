/*
 * Overwrites every sign-up field with the action's values and moves the status to initiated only
 * when sign-up had not started.
 */
package signup.middleware

import dosh.core.extensions.internationalNumber
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

internal class UpdateSignupDetailsAction protected constructor(): SignUpAction() {
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var phoneNumber: PhoneNumber? = null
        private set
    var emailAddress: String? = null
        private set
    var password: String? = null
        private set
    var referralCode: String? = null
        private set
    var referralLink: String? = null
        private set

    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            // Only NOT_STARTED is advanced; INITIATED or COMPLETED stays as it was, so a late
            // update cannot undo completion.
            if (status == SignupStatusStatus.NOT_STARTED) {
                status = SignupStatusStatus.INITIATED
            }
            firstName = this@UpdateSignupDetailsAction.firstName
            lastName = this@UpdateSignupDetailsAction.lastName
            // The number counts as changed when its international form differs from the stored one
            phoneNumberChanged = this@UpdateSignupDetailsAction.phoneNumber?.internationalNumber() != phoneNumber?.internationalNumber()
            // This runs after the comparison, which needs the old number; like every assignment
            // here it copies nulls too, so a null field clears the stored value instead of keeping
            // it.
            phoneNumber = this@UpdateSignupDetailsAction.phoneNumber
            emailAddress = this@UpdateSignupDetailsAction.emailAddress
            password = this@UpdateSignupDetailsAction.password
            referralCode = this@UpdateSignupDetailsAction.referralCode
            referralLink = this@UpdateSignupDetailsAction.referralLink
        }
    }
}
