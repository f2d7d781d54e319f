/*
 * Saves the full set of sign-up details, including email and password, into the sign-up state and
 * turns loading on; the completed, failed and one of the error actions later turn it off.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

internal class SignupDetailsAction(
    private val firstName: String,
    private val lastName: String,
    private val emailAddress: String,
    private val password: String,
    val referralCode: String?,
    private val referralLink: String?
) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            // Loading is set in the same reduce step as the details, so both change together.
            loading = true
            this.firstName = this@SignupDetailsAction.firstName
            this.lastName = this@SignupDetailsAction.lastName
            this.emailAddress = this@SignupDetailsAction.emailAddress
            this.password = this@SignupDetailsAction.password
            this.referralCode = this@SignupDetailsAction.referralCode
            this.referralLink = this@SignupDetailsAction.referralLink
        }
    }
}
