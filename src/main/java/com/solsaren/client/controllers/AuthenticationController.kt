/*
 * Gathers the app's authentication actions in one singleton. Logging out, the password reset
 * steps, the login check and reading the ID all delegate to the injected auth service, and phone
 * numbers are first converted with internationalNumber. logOut also unregisters the device from
 * cloud messaging, logs out of Branch and clears the referral toast, all on the io scheduler.
 * initBranchIoListener starts a Branch session and saves any String referring link into global
 * preferences. The referral toast is a one-shot value: reading it clears it.
 */
package com.solsaren.client.controllers

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.annotation.VisibleForTesting

import com.solsaren.client.analytics.AnalyticsService
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import dosh.core.authentication.AuthService
import dosh.core.extensions.internationalNumber
import com.solsaren.client.model.Toast
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.notifications.CloudMessagingWrapper
import com.solsaren.client.repositories.GlobalPreferencesImpl
import com.solsaren.client.ui.BaseActivity
import com.google.i18n.phonenumbers.Phonenumber

import io.branch.referral.Branch

import javax.inject.Inject
import javax.inject.Singleton

import org.slf4j.LoggerFactory

import rx.Completable
import rx.Single
import rx.schedulers.Schedulers

@VisibleForTesting
@Singleton
open class AuthenticationController @Inject constructor(
        private val app: Application,
        private val networkAPI: NetworkAPI,
        private val analyticsService: AnalyticsService,
        private val authService: AuthService<*>,
        private val onBoardingAnalyticsService: OnBoardingAnalyticsService,
        private val cloudMessagingWrapper: CloudMessagingWrapper,
        private val globalPreferencesImpl: GlobalPreferencesImpl
) {
    private var signUpReferralToast: Toast? = null

    private val logger = LoggerFactory.getLogger(AuthenticationController::class.java)

    open fun logOut(): Completable {
        // The steps run in order inside one Completable. If any step throws, the later steps are
        // skipped and the exception goes to onError. For example, a failed auth logout leaves the
        // device registered and the toast in place.
        return Completable.create {
            try {
                // await is called synchronously inside the create block.
                // subscribeOn(Schedulers.io()) keeps this work off the subscriber's thread.
                authService.logOut().await()
                cloudMessagingWrapper.unregisterDevice()
                Branch.getInstance().logout()
                signUpReferralToast = null
                it.onCompleted()
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }.subscribeOn(Schedulers.io())
    }

    fun resetPassword(phoneNumber: Phonenumber.PhoneNumber): Completable {
        // The auth service receives the string produced by internationalNumber, not the
        // PhoneNumber object.
        return authService.resetPassword(phoneNumber.internationalNumber())
    }

    fun verifyAndResetPassword(phoneNumber: Phonenumber.PhoneNumber, verificationCode: String, newPassword: String): Completable {
        return authService.verifyAndResetPassword(
                phoneNumber.internationalNumber(),
                verificationCode, newPassword
        )
    }

    /**
     * Both subscription and emission happen on io, so callers must switch threads themselves
     * before touching views.
     */
    fun isUserLoggedIn(): Single<Boolean> = authService.isUserLoggedIn()
                                             .subscribeOn(Schedulers.io())
                                             .observeOn(Schedulers.io())

    fun getSignupReferralToast(): Toast? {
        // Read-then-clear: the first caller gets the toast, and later callers get null until it is
        // set again.
        val toast = signUpReferralToast
        signUpReferralToast = null
        return toast
    }

    fun initBranchIoListener(applicationContext: Context, data: Uri?, activity: BaseActivity) {
        Branch.getInstance(applicationContext).initSession(
                Branch.BranchReferralInitListener { referringParams, error ->
                    if (error == null) {
                        try {
                            // Only a String stored under the referring-link key is saved. Null
                            // params, a missing key or a non-String value leave the preferences
                            // unchanged.
                            val link = if (referringParams != null && referringParams.has("~referring_link")) {
                                referringParams["~referring_link"]
                            } else
                                null
                            if (link is String) {
                                Log.d("Referral-link", "Referral Link is: $link")
                                globalPreferencesImpl.save("referral_link_pref", link)
                            }
                        } catch (exception: Exception) {
                            // Exceptions from reading the params are logged and swallowed, so they
                            // never propagate out of the callback.
                            logger.error("Error parsing branch io response", exception)
                        }
                    } else {
                        // When Branch reports an error, it is only logged and nothing is saved.
                        logger.error("Error reading branch io: {}", error.message)
                    }
                }, data, activity)
    }

    /**
     * Returns the auth service's ID Single unchanged, with no scheduler applied.
     */
    @VisibleForTesting
    open fun getCognitoId(): Single<String> = authService.getID()

}
