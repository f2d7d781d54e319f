/*
 * Tracks signup and login steps through the inherited track, attaching the current onboarding
 * experiment variant to several signup events. Three counters collect retries between events:
 * resends and number changes feed the phone-verified event, and complete-account errors feed the
 * final-step event. The counters are never reset, so they keep growing for the life of the
 * instance.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.configuration.ExperimentManager

import javax.inject.Inject

open class OnBoardingAnalyticsService @Inject constructor(
        analyticsProvidersDAO: AnalyticsProvidersDAO,
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider,
        private val experimentManager: ExperimentManager
) : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {
    /**
     * Incremented by onCompleteAccountError and read only by onVerificationSuccess.
     */
    private var completeAccountFailAttempts: Int = 0
    private var phoneNumberChangeAttempts: Int = 0
    /**
     * Incremented by onPhoneVerificationResend and reported together with
     * phoneNumberChangeAttempts by onPhoneVerified; for example, two resends and one change yield
     * resendAttempts=2 and changeNumberAttempts=1.
     */
    private var phoneVerificationResendAttempst: Int = 0

    fun onTutorialPageVisited(pageVisited: Int) {
        track("Signup Tutorial: Slide $pageVisited")
    }

    fun onEnterPhone() {
        track("Signup: Enter Phone", createVariantPair())
    }

    /**
     * Only counts; nothing is sent until onPhoneVerified.
     */
    fun onPhoneVerificationResend() {
        phoneVerificationResendAttempst++
    }

    fun onPhoneChanged() {
        phoneNumberChangeAttempts++
    }

    fun onPhoneVerified() {
        track("Signup: Verify Phone",
                "resendAttempts" to phoneVerificationResendAttempst,
                "changeNumberAttempts" to phoneNumberChangeAttempts,
                createVariantPair())
    }

    open fun onVerificationSuccess() {
        track("Signup: Final Step", "failedAttempts" to completeAccountFailAttempts, createVariantPair())
    }

    open fun onAccountCreated() {
        track("Signup: Account Created", createVariantPair())
    }

    fun onCompleteAccountError() {
        completeAccountFailAttempts++
    }

    fun onLocationPermission(skip: Boolean) {
        track("Signup: Location", "didSkipPermission" to skip)
    }

    fun onLoginScreenVisited() {
        track("LoginScreen")
    }

    fun onForgotPasswordVisited() {
        track("ForgotPasswordScreen")
    }

    open fun trackPhoneVerificationSent(userResend: Boolean) {
        // userResend picks the event name, so a user-triggered resend is told apart from the first
        // request; the resend counter is left untouched.
        val event = if (userResend) {"Signup: Verification Resent"} else {"Signup: Verification Requested"}
        track(event, createVariantPair())
    }

    fun onLoginSuccess() {
        track("LoginSuccess")
    }

    open fun onSignupSuccess() {
        track("SignupSuccess")
    }

    open fun onLogoutSuccess() {
        track("LogoutSuccess")
    }

    /**
     * The variant is looked up on each call, so an event reports the variant in effect when it is
     * sent, not the one at construction.
     */
    private fun createVariantPair() = "onboardingVariant" to experimentManager.getOnboardingVariant().variantName
}
