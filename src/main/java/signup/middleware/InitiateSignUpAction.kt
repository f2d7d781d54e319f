/*
 * Starts sign-up with a phone number: it marks the status initiated, flags whether the number
 * changed, records when it was entered and copies the number into the login state.
 */
package signup.middleware

import dosh.core.extensions.internationalNumber
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus
import org.joda.time.DateTime
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

internal class InitiateSignUpAction(val phoneNumber: PhoneNumber) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            status = SignupStatusStatus.INITIATED
            // This must run before the next line overwrites the stored number, or the comparison
            // would see the new number on both sides.
            phoneNumberChanged = this@InitiateSignUpAction.phoneNumber.internationalNumber() != this.phoneNumber?.internationalNumber()
            phoneNumber = this@InitiateSignUpAction.phoneNumber
            phoneNumberEnteredTime = DateTime.now()
        }

        state.unAuthenticatedAppState.loginAppState.run {
            phoneNumber = this@InitiateSignUpAction.phoneNumber
            // Raw input of the number as entered
            phoneNumberFormatted = this@InitiateSignUpAction.phoneNumber.rawInput
        }
    }
}
