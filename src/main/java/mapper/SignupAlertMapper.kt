/*
 * Turns the sign-up mutation's result into the app's SignupAlert, passing the deep link manager
 * through to AlertMapper when a failure carries an alert.
 */
package mapper

import app.graphql.mutation.InitiateSignupMutation
import app.mapper.AlertMapper
import app.network2.SignupAlert
import dosh.core.deeplink.DeepLinkManager

/**
 * A null result also falls to the else branch and yields a SignupAlert with neither token nor
 * alert.
 */
object SignupAlertMapper {
    /**
     * A success carries the sign-up token, a failure its alert; any other result carries neither.
     */
    fun toSignupAlert(signupAlert: InitiateSignupMutation.SignupResult?, deepLinkManager: DeepLinkManager): SignupAlert =
        when (signupAlert) {
            is InitiateSignupMutation.Success -> SignupAlert(signupToken = signupAlert.signupToken(), alert = null)
            is InitiateSignupMutation.Failure -> SignupAlert(
                signupToken = null,
                alert = AlertMapper.toAlert(signupAlert.alert(), deepLinkManager)
            )
            else -> SignupAlert(signupToken = null, alert = null)
        }
}
