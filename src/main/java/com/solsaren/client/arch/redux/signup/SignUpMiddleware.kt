/*
 * Runs the phone-based sign-up flow as redux middleware: each action first goes down the chain,
 * then matching sign-up actions start network, auth and analytics work whose results come back as
 * success or error actions on the Android main thread. Initiating sends the phone number and gets
 * a continuation token, verifying trades that token and the SMS code for a verified token, and
 * completing reads the form data from state, creates the account and signs the user in. Handlers
 * read store.state, so they depend on reducers having already applied earlier actions. The only
 * held state is one subscription shared by initiate and resend.
 */
package com.solsaren.client.arch.redux.signup

import android.app.Application

import com.appsflyer.AppsFlyerLib
import com.solsaren.client.R
import com.solsaren.client.analytics.AnalyticsService
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.solsaren.client.arch.redux.wallet.WalletAction
import dosh.core.authentication.AuthService
import com.solsaren.client.exceptions.CompleteAccountFlowException
import com.solsaren.client.exceptions.SignUpAccountSetupException
import com.solsaren.client.exceptions.SignUpFlowException
import com.solsaren.client.exceptions.SignUpLogInException
import dosh.core.extensions.internationalNumber
import com.solsaren.client.model.Optional
import com.solsaren.client.model.Toast
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.IGlobalPreferences
import com.google.i18n.phonenumbers.Phonenumber

import io.branch.referral.Branch

import java.util.HashMap

import javax.inject.Inject

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

import rx.Completable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Injected dependencies are used only from dispatch; the class keeps no sign-up data of its own
 * and reads all of it from AppState.
 */
class SignUpMiddleware @Inject constructor(
    private val authService: AuthService<*>,
    private val networkAPI: NetworkAPI,
    private val onBoardingAnalyticsService: OnBoardingAnalyticsService,
    private val analyticsService: AnalyticsService,
    private val branch: Branch,
    private val application: Application,
    private val globalPreferences: IGlobalPreferences
) : Middleware<AppState> {

    /**
     * Shared by initiateSignUp and resendVerification, so starting either cancels an in-flight
     * request from the other, and reset cancels it too.
     */
    private var initiateSignUpSubscription: Subscription? = null

    override fun dispatch(
        store: Store<AppState>,
        next: Dispatcher?,
        action: Action?
    ): Action? {
        // Passing the action on first lets reducers update state before the handlers below read
        // it, and the downstream result is returned unchanged whatever the handler does.
        val result = next?.dispatch(action)
        // Actions not listed here only pass through; handlers start async work and return at once.
        when (action) {
            is InitiateSignUpAction -> initiateSignUp(store, action.phoneNumber)
            is InitiateSignUpVariantAAction -> initiateSignUp(store, action.phoneNumber)
            is InitiateCompleteSignUpAction -> initiateOrCompleteSignUp(store, action)
            is VerifyAccountAction -> verifyAccount(store, action)
            is ResendVerificationAction -> resendVerification(store)
            is CompleteAccountAction -> completeAccount(store)
            is ResetAction -> reset()
            is CompleteAccountSuccessAction -> onCompleteAccount(store)
            is EnterAccountDataVariantAAction -> onCompleteAccount(store)
            is CompleteAccountErrorAction -> onCompleteAccountError()
            is VerifyAccountSuccessAction -> onVerifyAccountSuccess()
            is LocationSignUpAction -> sendLocationPermissionAnalytics(action)
        }
        return result
    }

    /**
     * Only the national part of the number is sent, as a long, so the country code and any leading
     * zero are dropped.
     */
    private fun initiateSignUp(store: Store<AppState>, phoneNumber: Phonenumber.PhoneNumber) {
        onBoardingAnalyticsService.trackPhoneVerificationSent(false)
        // Unsubscribing first means a slower earlier request can no longer dispatch a success with
        // an outdated token.
        initiateSignUpSubscription?.unsubscribe()
        initiateSignUpSubscription = networkAPI.initiateSignUp(phoneNumber.nationalNumber.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { continuationToken -> store.dispatch(InitiateSignUpSuccessAction(continuationToken)) },
                { error ->
                    store.dispatch(InitiateSignUpErrorAction(SignUpFlowException(error)))
                }
            )
    }

    /**
     * When the phone is already verified and unchanged, the SMS step is skipped and the account is
     * created straight away; otherwise sign-up restarts from the code request.
     */
    private fun initiateOrCompleteSignUp(
        store: Store<AppState>,
        action: InitiateCompleteSignUpAction
    ) {
        val signUpAppState = store.state.unAuthenticatedAppState.signUpAppState
        if (signUpAppState.status == Status.VERIFIED && !signUpAppState.phoneNumberChanged) {
            store.dispatch(
                EnterAccountDataAction(
                    action.firstName,
                    action.lastName,
                    action.emailAddress,
                    action.password,
                    action.referralCode,
                    action.referralLink
                )
            )
            // Must follow EnterAccountDataAction, because completeAccount reads names, email and
            // password from the state that action's reducer fills in.
            store.dispatch(CompleteAccountAction)
        } else {
            store.dispatch(InitiateSignUpAction(action.phoneNumber))
        }
    }

    private fun verifyAccount(
        store: Store<AppState>,
        action: VerifyAccountAction
    ) {
        val continuationToken = store.state.unAuthenticatedAppState.signUpAppState.continuationToken
        if (continuationToken != null) {
            // The analytics call in doOnSuccess runs before observeOn, on whatever thread the
            // request completes on.
            networkAPI.verifyPhone(continuationToken, action.code)
                .doOnSuccess {
                    onBoardingAnalyticsService.onVerificationSuccess()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { verifiedContinuationToken ->
                        store.dispatch(VerifyAccountSuccessAction(verifiedContinuationToken))
                        // Comes after the success action, so completeAccount sees whatever that
                        // action's reducer wrote to state.
                        if (action.completeAccount) {
                            store.dispatch(CompleteAccountAction)
                        }
                    },
                    { error -> store.dispatch(VerifyAccountErrorAction(error)) }
                )
        } else {
            // With no token from an earlier initiate step, the error is reported without any
            // network call.
            store.dispatch(VerifyAccountErrorAction(SignUpFlowException(IllegalStateException("Sign up error, continuation token is null"))))
        }
    }

    /**
     * Resending calls the same initiate endpoint with the number kept in state, so it also yields
     * a new continuation token.
     */
    private fun resendVerification(store: Store<AppState>) {
        val phoneNumber = store.state.unAuthenticatedAppState.signUpAppState.phoneNumber
        if (phoneNumber != null) {
            initiateSignUpSubscription?.unsubscribe()
            initiateSignUpSubscription = networkAPI.initiateSignUp(phoneNumber.nationalNumber.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { continuationToken ->
                        val text = application.getString(R.string.onboarding_enter_code_sms_resent, phoneNumber.internationalNumber())
                        val toast = Toast(text, 1000)
                        // The toast travels inside the success action for the reducer to store;
                        // ToastManagedAction clears it later.
                        store.dispatch(ResendVerificationSuccessAction(continuationToken, toast))
                    },
                    { error ->
                        store.dispatch(ResendVerificationErrorAction(error))
                    }
                )
        } else {
            store.dispatch(ResendVerificationErrorAction(SignUpFlowException(IllegalStateException("Sign up error, phone number is null"))))
        }
    }

    /**
     * Checks token, first name, last name, email and password in that order and dispatches an
     * error naming the first null one; referral code and link may be null. The password is not
     * sent to createAccount: it is used only to replace the temporary password and to log in.
     * Errors reach the subscriber wrapped by stage: creation as CompleteAccountFlowException, the
     * password change as SignUpAccountSetupException after logging out, the final login as
     * SignUpLogInException, while a failure of the first login passes through unwrapped.
     */
    private fun completeAccount(store: Store<AppState>) {
        val continuationToken = store.state.unAuthenticatedAppState.signUpAppState.continuationToken
        if (continuationToken != null) {
            val firstName = store.state.unAuthenticatedAppState.signUpAppState.firstName
            if (firstName != null) {
                val lastName = store.state.unAuthenticatedAppState.signUpAppState.lastName
                if (lastName != null) {
                    val emailAddress = store.state.unAuthenticatedAppState.signUpAppState.emailAddress
                    if (emailAddress != null) {
                        val password = store.state.unAuthenticatedAppState.signUpAppState.password
                        if (password != null) {
                            val referralCode = store.state.unAuthenticatedAppState.signUpAppState.referralCode
                            val referralLink = store.state.unAuthenticatedAppState.signUpAppState.referralLink

                            networkAPI.createAccount(
                                continuationToken,
                                firstName,
                                lastName,
                                emailAddress,
                                referralCode,
                                referralLink
                            )
                                .doOnSuccess {
                                        // Reports a "User Activated" event with the new user id to
                                        // the attribution SDK as soon as the account exists, even
                                        // if the later login steps fail.
                                        response ->
                                    run {
                                        val eventValue: MutableMap<String, Any> = HashMap()
                                        eventValue["cognito_id"] = response.userId
                                        AppsFlyerLib.getInstance()
                                            .logEvent(application, "User Activated", eventValue)
                                    }
                                }
                                .onErrorResumeNext { error -> Single.error(CompleteAccountFlowException(error)) }
                                // Log in with the temporary password, replace it with the user's one, then log in again
                                .flatMap { response ->
                                    authService.login(response.userId, response.temporaryPassword)
                                        .andThen(authService.changePassword(response.userId, response.temporaryPassword, password)
                                            .doOnError { authService.logOut().subscribe() }
                                            .onErrorResumeNext { error -> Completable.error(SignUpAccountSetupException(error)) }
                                        )
                                        .andThen(authService.login(response.userId, password)
                                            .onErrorResumeNext { error -> Completable.error(SignUpLogInException(error)) }
                                        )
                                        .toSingleDefault(Optional(response.toast))
                                }
                                .doOnSuccess {
                                        // These side effects run only after the whole create,
                                        // change-password and login chain succeeds, and before the
                                        // switch to the main thread.
                                        _ ->
                                    run {
                                        onBoardingAnalyticsService.onAccountCreated()
                                        analyticsService.setUserAttribute(emailAddress)
                                        branch.userCompletedAction("user_signup")
                                        // Overwrites the stored referral link preference once the
                                        // account is set up.
                                        globalPreferences.save("referral_link_pref", "")
                                    }
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { value ->
                                        run {
                                            // Marks the session authenticated before fetching
                                            // feature visibility with the id now held by
                                            // authService; the success action then carries the
                                            // toast from the create response, which may be absent.
                                            store.dispatch(DoshCoreAction.Authenticated)
                                            store.dispatch(DoshCoreAction.FetchFeatureVisibility(authService.getCognitoId()))
                                            store.dispatch(CompleteAccountSuccessAction(value.value))
                                        }
                                    },
                                    { error ->
                                        run {
                                            // Any failure from the chain, wrapped as described
                                            // above, ends in this one error action.
                                            store.dispatch(CompleteAccountErrorAction(error))
                                        }
                                    }
                                )
                        } else {
                            store.dispatch(CompleteAccountErrorAction(IllegalArgumentException("Password is null")))
                        }
                    } else {
                        store.dispatch(CompleteAccountErrorAction(IllegalArgumentException("Email Address is null")))
                    }
                } else {
                    store.dispatch(CompleteAccountErrorAction(IllegalArgumentException("Last Name is null")))
                }
            } else {
                store.dispatch(CompleteAccountErrorAction(IllegalArgumentException("First Name is null")))
            }
        } else {
            store.dispatch(CompleteAccountErrorAction(SignUpFlowException(IllegalStateException("Sign up error, continuation token is null"))))
        }
    }

    private fun sendLocationPermissionAnalytics(action: LocationSignUpAction) {
        onBoardingAnalyticsService.onLocationPermission(action.didSkipPermission)
    }

    /**
     * Reached after completing the account and also on EnterAccountDataVariantAAction, refreshing
     * the wallet and logging sign-up success.
     */
    private fun onCompleteAccount(store: Store<AppState>) {
        store.dispatch(WalletAction.Refresh())
        onBoardingAnalyticsService.onSignupSuccess()
    }

    private fun onCompleteAccountError() = onBoardingAnalyticsService.onCompleteAccountError()

    /**
     * Cancels only the initiate or resend request; verify and create requests are not tracked and
     * still dispatch their results.
     */
    private fun reset() {
        initiateSignUpSubscription?.unsubscribe()
    }

    private fun onVerifyAccountSuccess() = onBoardingAnalyticsService.onPhoneVerified()
}
