/*
 * Sends onboarding and authentication analytics through the base class. Most methods build a
 * generated spec object and pass its name, plus its attributes when it has any, to trackEvent;
 * screen methods wrap the name in a ScreenEvent for trackScreen. The methods keep no state and can
 * be called in any order, and the ones marked open can be overridden by subclasses.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import analytics.ScreenEvent
import dosh.cae.spec.generated.AuthenticationSpec
import dosh.cae.spec.generated.OnboardingSpec

open class OnboardingAuthAnalytics(
    analyticsProvidersDAO: AnalyticsProviderRegistry,
) : BaseAnalytics(analyticsProvidersDAO) {

    fun resetPasswordAppConfigLoadFailed() {
        // Spec objects built with no arguments contribute only their name, so no attributes are
        // sent.
        trackEvent(AuthenticationSpec.ResetPasswordAppConfigLoadFailed().name)
    }

    fun resetPasswordEncryptionFailed() {
        trackEvent(AuthenticationSpec.ResetPasswordEncryptionFailed().name)
    }

    fun resetPasswordFailed() {
        trackEvent(AuthenticationSpec.ResetPasswordFailed().name)
    }

    open fun signupSuccess() {
        trackEvent(AuthenticationSpec.SignupSuccess().name)
    }

    fun phoneVerificationHelpTapped(verificationSource: OnboardingSpec.VerificationSource) {
        val event = OnboardingSpec.OnboardingPhoneVerificationHelpTapped(verificationSource)
        // The verification source reaches trackEvent inside the event's attributes, spread into
        // its variable-length argument.
        trackEvent(event.name, *event.attributes)
    }

    fun phoneVerificationNotReceived(verificationSource: OnboardingSpec.VerificationSource) {
        val event = OnboardingSpec.OnboardingPhoneVerificationNotReceived(verificationSource)
        trackEvent(event.name, *event.attributes)
    }

    open fun signupFinalStep() {
        trackEvent(OnboardingSpec.SignupFinalStep().name)
    }

    /**
     * Screen views go to trackScreen as a ScreenEvent holding only the event's name, with no
     * attributes.
     */
    fun signupEnterPhoneScreen() {
        val event = OnboardingSpec.SignupEnterPhoneScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun signupFinalStepScreen() {
        val event = OnboardingSpec.SignupFinalStepScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun signupLocationScreen() {
        val event = OnboardingSpec.SignupLocationScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun signupNotificationsScreen() {
        val event = OnboardingSpec.SignupNotificationsScreen()
        trackScreen(ScreenEvent(event.name))
    }

    open fun signupVerificationSent(userResend: Boolean) {
        // Here the name comes from two literal strings rather than a spec object: true selects the
        // resent name and false the requested name.
        val eventName = if (userResend) "Signup: Verification Resent" else "Signup: Verification Requested"
        trackEvent(eventName)
    }

    fun signupVerifyPhoneScreen() {
        val event = OnboardingSpec.SignupVerifyPhoneScreen()
        trackScreen(ScreenEvent(event.name))
    }

    open fun signupAccountCreated() {
        trackEvent(OnboardingSpec.SignupAccountCreated().name)
    }

    fun signupEnterPhone() {
        trackEvent(OnboardingSpec.SignupEnterPhone().name)
    }

    fun forgotPasswordNewPasswordScreen() {
        val event = OnboardingSpec.ForgotPasswordNewPasswordScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun forgotPasswordVerifyPhoneScreen() {
        val event = OnboardingSpec.ForgotPasswordVerifyPhoneScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun forgotPasswordScreen() {
        val event = OnboardingSpec.ForgotPasswordScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun signupLocation(skip: Boolean) {
        // The skip flag is passed to the spec object, and its attributes carry the flag to
        // trackEvent.
        val event = OnboardingSpec.SignupLocation(skip)
        trackEvent(event.name, *event.attributes)
    }

    fun mfaCodeIncorrect() {
        trackEvent(AuthenticationSpec.MFACodeIncorrect().name)
    }

    fun loginVerifyPhoneScreen() {
        val event = OnboardingSpec.LoginVerifyPhoneScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun loginNotAuthorizedMfaFailure() {
        trackEvent(AuthenticationSpec.LoginNotAuthorizedMFAFailure().name)
    }

    fun loginNotAuthorized(password: String, reason: AuthenticationSpec.LoginFailureReason) {
        // The spec object is built from an empty string and the given failure reason.
        val event = AuthenticationSpec.LoginNotAuthorizedException(
            "",
            reason
        )
        // Login failures go to logError instead of trackEvent, with the event's name as the error
        // code alongside its message, severity and attributes.
        logError(
            message = event.message,
            code = event.name,
            severity = event.severity,
            attributes = *event.attributes
        )
    }

    fun loginScreen() {
        val event = OnboardingSpec.LoginScreen()
        trackScreen(ScreenEvent(event.name))
    }

    fun loginSuccess() {
        trackEvent(AuthenticationSpec.LoginSuccess().name)
    }

    open fun logoutSuccess() {
        trackEvent(AuthenticationSpec.LogoutSucess().name)
    }

    fun signupNotifications(skip: Boolean) {
        // As in signupLocation, the skip flag travels in the event's attributes.
        val event = OnboardingSpec.SignupNotifications(skip)
        trackEvent(event.name, *event.attributes)
    }

    fun signupVerifyPhone() {
        trackEvent(OnboardingSpec.SignupVerifyPhone().name)
    }

    fun phoneVerificationResendTriggered(source: AuthenticationSpec.Source) {
        // The source is passed by name to the spec object and reaches trackEvent in its
        // attributes.
        val event = AuthenticationSpec.PhoneVerificationResendTriggered(
            source = source
        )
        trackEvent(event.name, *event.attributes)
    }
}
