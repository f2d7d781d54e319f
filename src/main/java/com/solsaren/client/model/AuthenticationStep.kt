/*
 * Lists every authentication step as a sealed hierarchy, so a when over it can be exhaustive;
 * objects mark steps with no data, while data classes carry the HTML, phone number, code or error
 * that step needs.
 */
package com.solsaren.client.model

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

sealed class AuthenticationStep {
    object None : AuthenticationStep()
    object Splash : AuthenticationStep()
    object Login: AuthenticationStep()
    object Tutorial: AuthenticationStep()
    object SignUp : AuthenticationStep()
    object Zero: AuthenticationStep()
    object Main: AuthenticationStep()
    data class TermsOfService(val html: String): AuthenticationStep()
    data class PrivacyPolicy(val html: String): AuthenticationStep()
    object LocationPermission: AuthenticationStep()
    data class Error(val throwable: Throwable): AuthenticationStep()
    object ForgotPassword: AuthenticationStep()
    /**
     * Unlike PasswordCode and ResetPassword, the phone number here may be null.
     */
    data class ChangePassword(val phoneNumber: PhoneNumber?): AuthenticationStep()
    object SocialAccountLogin: AuthenticationStep()
    data class PasswordCode(val phoneNumber: PhoneNumber) : AuthenticationStep()
    data class ResetPassword(val phoneNumber: PhoneNumber, val code: String) : AuthenticationStep()
}
