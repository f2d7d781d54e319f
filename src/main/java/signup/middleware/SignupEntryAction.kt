/*
 * Saves names, password and referral data into the sign-up state and turns loading on; unlike the
 * details action it leaves the stored email address alone, so an email entered earlier survives.
 */
package signup.middleware

import dosh.core.redux.appstate.AppState

internal class SignupEntryAction(
    private val entryFirstName: String,
    private val entryLastName: String,
    private val entryPassword: String,
    val entryReferralCode: String?,
    private val entryReferralLink: String?
) : SignUpAction() {
    override fun reduce(state: AppState) {
        state.unAuthenticatedAppState.signUpAppState.run {
            loading = true
            this.firstName = entryFirstName
            this.lastName = entryLastName
            this.password = entryPassword
            this.referralCode = entryReferralCode
            this.referralLink = entryReferralLink
        }
    }
}
