/*
 * Records sign-up progress: it marks the status initiated, copies the names and phone number from
 * the action into the sign-up state and flags whether the number changed.
 */
package signup.middleware

import dosh.core.extensions.internationalNumber
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

internal class SignupProgressAction protected constructor() : SignUpAction() {
    private var firstName: String? = null
    private var lastName: String? = null
    var phoneNumber: PhoneNumber? = null
        private set

    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            status = SignupStatusStatus.INITIATED
            firstName = this@SignupProgressAction.firstName
            lastName = this@SignupProgressAction.lastName
            // The unqualified phoneNumber here is the stored one, because the run receiver takes
            // precedence; when both numbers are null the flag is false.
            phoneNumberChanged = this@SignupProgressAction.phoneNumber?.internationalNumber() != phoneNumber?.internationalNumber()
            phoneNumber = this@SignupProgressAction.phoneNumber
        }
    }
}
