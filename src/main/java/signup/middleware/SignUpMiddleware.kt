/*
 * Redux middleware that drives phone-based sign-up: each action is first passed to next, then
 * phone-number actions start an SMS verification request and all other actions are routed to
 * network calls, account creation or analytics. Network results come back as new dispatched
 * actions observed on mainScheduler. The initial code send and any resend share
 * activeSubscription, so a newer request cancels an older one, and SignUpResetAction cancels it
 * too. Account creation chains createAccount, a login with the temporary password, a password
 * change and a login with the chosen password, mapping each failure to its own exception type.
 */
package signup.middleware

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.solsaren.client.R
import com.solsaren.client.model.Optional
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.authentication.AuthService
import dosh.core.extensions.internationalNumber
import dosh.core.model.CreateAccountResponse
import dosh.core.model.Toast
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.ToastAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus

import app.core.AuthAction
import app.donate.action.WalletAction
import app.network.ApiService
import app.network2.SignupAlert

import account.errors.AccountSetupFailureException
import account.errors.AccountSetupRetryException
import account.errors.ProcessingFailureException
import account.errors.ProcessingRetryException
import account.errors.SignUpPhoneFailureException

import analytics.BaseAnalytics
import analytics.events.OnboardingAuthAnalytics

import rx.Completable
import rx.Scheduler
import rx.Single
import rx.Subscription
import rx.support.ErrorLoggingSubscriber

import redux.Action

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * The class is itself the curried middleware function: it takes dispatch and a state getter, then
 * the next handler, then each action.
 */
class SignUpMiddleware(
    private val authService: AuthService<Any>,
    private val networkApi: ApiService,
    private val onBoardingAnalyticsService: OnboardingAuthAnalytics,
    private val analyticsService: BaseAnalytics,
    private val context: Context,
    private val globalPreferences: IGlobalPreferences,
    private val appsFlyerLib: AppsFlyerLib,
    private val mainScheduler: Scheduler
) : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {
    /**
     * Holds only the phone-code send or resend request; account creation, code verification and
     * email checks are not stored here and cannot be cancelled through it.
     */
    private var activeSubscription: Subscription? = null

    /**
     * When state() returns null, the action is not passed to next and no side effect runs.
     */
    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState?): ((Action) -> Unit) -> (Action) -> Unit = { next ->
        { action ->
            state()?.let {
                // The action goes down the chain before any network call or analytics call below
                // is started.
                next(action)
                // Both actions request a verification code for the given phone number
                val phoneNumber = when (action) {
                    is InitiateSignUpAction -> action.phoneNumber
                    is SignupProgressAction -> action.phoneNumber
                    else -> {
                        dispatchOther(it, dispatch, action)
                        // Leaving the let here means non-phone actions never reach
                        // subscribeToPhoneCode.
                        return@let
                    }
                }
                // A null phone number ends handling without sending any verification request.
                subscribeToPhoneCode(dispatch, phoneNumber ?: return@let)
            }
        }
    }

    /**
     * Maps each action type to one side effect; an action matching none of these branches does
     * nothing here.
     */
    private fun dispatchOther(state: AppState, dispatch: (Action) -> Unit, action: Action) {
        when (action) {
            is UpdateSignupDetailsAction -> handleVerifyPhone(state, dispatch, action)
            is CodeSubmitAction -> submitCode(state, dispatch, action)
            is SignUpLoadingAction -> sendPhoneCode(state, dispatch)
            is StartSignupLoadingAction -> signUpWithAccount(state, dispatch)
            is SignUpResetAction -> cancelSubscriptions()
            is SignupCompletedAction -> activateCardExperiment(dispatch)
            is SignUpVerifiedAction -> noOpHandler()
            is PermissionResultAction -> trackPermissionResult(action)
            is SkipPermissionAction -> trackPermissionSkipped(action)
            is SignupContinuationTokenAction -> trackOnboardingFinish()
            is NoOpSecondAction -> trackOnboardingStart()
            is NoOpThirdAction -> trackOnboardingCardShown()
            is NoOpFourthAction -> trackOnboardingStepShown()
            is FetchFeatureVisibilityAction -> trackOnboardingBack()
            is NoOpAction2 -> trackOnboardingSkip()
            is EnterEmailAction -> checkEmailAvailability(action.emailAddress)
        }
    }

    /**
     * Builds the account from fields already stored in sign-up state. The first missing required
     * field dispatches SignupFailedAction and stops. A missing token is wrapped as a retryable
     * ProcessingRetryException, while missing names, email or password use a plain
     * IllegalArgumentException. The password is not sent to createAccount; it is used only for the
     * later login.
     */
    private fun signUpWithAccount(state: AppState, dispatch: (Action) -> Unit) {
        val signUpState = state.unAuthenticatedAppState.signUpAppState
        // `return dispatch(...)` returns Unit from the function, so each guard both reports the
        // error and exits.
        val continuationToken = signUpState.continuationToken ?: return dispatch(SignupFailedAction(ProcessingRetryException(IllegalStateException("Sign up error, continuation token is null"))))
        val firstName = signUpState.firstName ?: return dispatch(SignupFailedAction(IllegalArgumentException("First Name is null")))
        val lastName = signUpState.lastName ?: return dispatch(SignupFailedAction(IllegalArgumentException("Last Name is null")))
        val emailAddress = signUpState.emailAddress ?: return dispatch(SignupFailedAction(IllegalArgumentException("Email Address is null")))
        val password = signUpState.password ?: return dispatch(SignupFailedAction(IllegalArgumentException("Password is null")))
        val referralCode = signUpState.referralCode
        val referralLink = signUpState.referralLink

        // Because the error mapping comes before flatMap, only createAccount failures become
        // ProcessingFailureException. Errors from the login steps keep the types given in
        // loginAfterCreateAccount.
        networkApi.createAccount(continuationToken, firstName, lastName, emailAddress, referralCode, referralLink)
            .doOnSuccess {
            val eventData = hashMapOf<String, Any?>()
            eventData.put("cognito_id", it.userId)
            // The AppsFlyer event is logged with the new user's id before the login steps run.
            appsFlyerLib.logEvent(context, "User Activated", eventData)
        }
            .onErrorResumeNext { wrapCreateAccountError(it) }
            .flatMap { loginAfterCreateAccount(password, it) }
            .doOnSuccess {
                trackSignUpSuccess(emailAddress, it)
            }
            .observeOn(mainScheduler)
            .subscribe({
                dispatchSignUpSuccess(dispatch, firstName, lastName, it)
            }, {
                dispatchSignUpError(dispatch, it)
            })
    }

    private fun wrapCreateAccountError(it: Throwable) = Single.error<CreateAccountResponse>(ProcessingFailureException(it))

    // Logs in with the temporary password, replaces it with the chosen one and logs in again
    private fun loginAfterCreateAccount(password: String, it: CreateAccountResponse): Single<Optional<Toast>> {
        // A failure of this first login propagates unwrapped. A password-change failure first
        // triggers a logout and then becomes AccountSetupFailureException. A failure of the final
        // login becomes AccountSetupRetryException. On success, the response's toast is emitted in
        // an Optional whose value may be null.
        val loginTempPassword = authService.login(it.userId, it.temporaryPassword)

        val changePasswordAndLogin = authService.changePassword(it.userId, it.temporaryPassword, password)
            .doOnError { handlePasswordChangeError(it) }
            .onErrorResumeNext { wrapPasswordChangeError(it) }

        val loginNewPassword = authService.login(it.userId, password)
            .onErrorResumeNext { wrapLoginError(it) }

        return loginTempPassword
            .andThen(changePasswordAndLogin)
            .andThen(loginNewPassword)
            .toSingleDefault(Optional(it.toast))
    }

    /**
     * The logout runs detached from the sign-up chain, and both of its callbacks have empty
     * bodies, so its outcome does not affect what is dispatched.
     */
    private fun handlePasswordChangeError(it: Throwable?) {
        authService.logOut().subscribe({
            onRollbackSuccess()
        }, {
            onRollbackError(it)
        })
    }

    private fun onRollbackSuccess() {}

    private fun onRollbackError(it: Throwable?) {}

    private fun wrapPasswordChangeError(it: Throwable) = Completable.error(AccountSetupFailureException(it))

    private fun wrapLoginError(it: Throwable) = Completable.error(AccountSetupRetryException(it))

    /**
     * Runs before observeOn, so it executes on whatever thread the login chain completes on. It
     * also overwrites the saved referral link preference.
     */
    private fun trackSignUpSuccess(emailAddress: String, it: Optional<Toast>) {
        onBoardingAnalyticsService.signupAccountCreated()
        analyticsService.setPrimaryEmail(emailAddress)
        globalPreferences.save("referral_link_pref", "")
    }

    /**
     * Dispatch order matters: SignupCompletedAction comes back through this middleware into
     * activateCardExperiment after the login and feature-visibility actions. The toast is shown
     * only when the create-account response carried one.
     */
    private fun dispatchSignUpSuccess(dispatch: (Action) -> Unit, firstName: String, lastName: String, it: Optional<Toast>) {
        dispatch(AuthAction.LoggedIn)
        dispatch(FeatureExperimentAction.FetchFeatureVisibility)
        dispatch(SignupCompletedAction(firstName, lastName))
        it.value?.let { dispatch(ToastAction.DisplayToast(it)) }
    }

    private fun dispatchSignUpError(dispatch: (Action) -> Unit, it: Throwable) {
        dispatch(SignupFailedAction(it))
    }

    /**
     * Skips a new SMS only when the phone is already VERIFIED and unchanged. In that case it
     * stores the details and starts account creation; otherwise it requests a new code. Example:
     * status VERIFIED, phoneNumberChanged false, password null gives an early return with nothing
     * dispatched at all.
     */
    private fun handleVerifyPhone(state: AppState, dispatch: (Action) -> Unit, action: UpdateSignupDetailsAction) {
        val signUpState = state.unAuthenticatedAppState.signUpAppState

        val feature = if (signUpState.status == SignupStatusStatus.VERIFIED && !signUpState.phoneNumberChanged) {
            dispatch(SignupDetailsAction(
                action.firstName ?: return,
                action.lastName ?: return,
                action.emailAddress ?: return,
                action.password ?: return,
                action.referralCode,
                action.referralLink))
            StartSignupLoadingAction
        } else {
            // A changed or unverified phone with a null number also returns without dispatching.
            InitiateSignUpAction(action.phoneNumber ?: return)
        }
        dispatch(feature)
    }

    /**
     * Cancelling the previous request first ensures that a late reply for an older number cannot
     * dispatch a token after a newer request has started.
     */
    private fun subscribeToPhoneCode(dispatch: (Action) -> Unit, phoneNumber: PhoneNumber) {
        onBoardingAnalyticsService.signupVerificationSent(false)
        activeSubscription?.unsubscribe()
        activeSubscription = networkApi.sendPhoneVerification(phoneNumber.internationalNumber())
            .observeOn(mainScheduler)
            .subscribe({
            dispatchPhoneCodeResult(dispatch, it)
        }, {
            dispatchPhoneCodeError(dispatch, it)
        })
    }

    /**
     * The token and the alert are checked independently, so a reply can dispatch both, either or
     * neither.
     */
    private fun dispatchPhoneCodeResult(dispatch: (Action) -> Unit, it: SignupAlert) {
        it.signupToken?.let {
            dispatch(SignupContinuationTokenAction(it))
        }
        it.alert?.let {
            dispatch(SignupErrorAction(SignUpPhoneFailureException(it)))
        }
    }

    /**
     * Transport errors are treated as retryable, unlike an alert in a successful reply, which
     * becomes SignUpPhoneFailureException.
     */
    private fun dispatchPhoneCodeError(dispatch: (Action) -> Unit, it: Throwable) {
        val error = ProcessingRetryException(it)
        dispatch(SignupErrorAction(error))
    }

    /**
     * Runs on SignupCompletedAction, which dispatchSignUpSuccess emits after login.
     */
    private fun activateCardExperiment(dispatch: (Action) -> Unit) {
        dispatch(WalletAction.ResetItems())
        dispatch(FeatureExperimentAction.ActivateExperiment(listOf("ca_onboarding_card_link_v2")))
        onBoardingAnalyticsService.signupSuccess()
    }

    class CheckEmailSubscriber : ErrorLoggingSubscriber<Any>()

    private fun checkEmailAvailability(emailAddress: String) {
        /**
         * The result is not dispatched, and the subscription is not kept, so a reset does not
         * cancel it.
         */
        networkApi.sendEmailVerification(emailAddress).subscribe(CheckEmailSubscriber())
    }

    private fun trackOnboardingStart() {
        onBoardingAnalyticsService.signupEnterPhone()
        onBoardingAnalyticsService.signupEnterPhoneScreen()
    }

    private fun trackOnboardingCardShown() {
        onBoardingAnalyticsService.signupFinalStepScreen()
    }

    private fun trackOnboardingStepShown() {
        onBoardingAnalyticsService.signupLocationScreen()
    }

    private fun trackOnboardingBack() {
        onBoardingAnalyticsService.signupNotificationsScreen()
    }

    private fun noOpHandler() = Unit

    private fun trackOnboardingFinish() {
        onBoardingAnalyticsService.signupVerifyPhone()
    }

    private fun trackOnboardingSkip() {
        onBoardingAnalyticsService.signupVerifyPhoneScreen()
    }

    /**
     * A resend shares activeSubscription with the initial send, so a newer request cancels an
     * older one. A missing phone number dispatches ResendCodeErrorAction instead.
     */
    private fun sendPhoneCode(state: AppState, dispatch: (Action) -> Unit) {
        // The elvis branch runs only when phoneNumber is null. The let block ends in an
        // assignment, so it yields Unit rather than null.
        state.unAuthenticatedAppState.signUpAppState.phoneNumber?.let { phoneNumber ->
            activeSubscription?.unsubscribe()
            activeSubscription = networkApi.sendPhoneVerification(phoneNumber.internationalNumber())
                .observeOn(mainScheduler)
                .subscribe({
                    dispatchResendSuccess(phoneNumber, dispatch, it)
                },
                    {
                        dispatchResendError(dispatch, it)
                    })
        } ?: dispatch(ResendCodeErrorAction(ProcessingRetryException(IllegalStateException("Sign up error, phone number is null"))))
    }

    /**
     * Unlike the first send, this path ignores any alert in the reply. The toast, lasting 1000, is
     * dispatched only together with a returned token.
     */
    private fun dispatchResendSuccess(phoneNumber: PhoneNumber, dispatch: (Action) -> Unit, it: SignupAlert) {
        val displayPhoneNumber = phoneNumber.internationalNumber()
        val toastText = context.getString(R.string.onboarding_enter_code_sms_resent, displayPhoneNumber)
        it.signupToken?.let {
            dispatch(SignUpTokenToastAction(it, Toast(message = toastText, duration = 1000)))
        }
    }

    private fun dispatchResendError(dispatch: (Action) -> Unit, it: Throwable) {
        dispatch(ResendCodeErrorAction(it))
    }

    /**
     * Only cancels the phone-code request; an in-flight account creation or code verification
     * still dispatches its result.
     */
    private fun cancelSubscriptions() {
        activeSubscription?.unsubscribe()
    }

    private fun trackPermissionSkipped(action: SkipPermissionAction) {
        onBoardingAnalyticsService.signupLocation(action.didSkipPermission)
    }

    private fun trackPermissionResult(action: PermissionResultAction) {
        onBoardingAnalyticsService.signupNotifications(action.didSkipPermission)
    }

    /**
     * Requires the continuation token from an earlier code send. If it is absent, no request is
     * made and a retryable error is dispatched instead.
     */
    private fun submitCode(state: AppState, dispatch: (Action) -> Unit, action: CodeSubmitAction) {
        val continuationToken = state.unAuthenticatedAppState.signUpAppState.continuationToken
        continuationToken?.let {
            // The analytics call in doOnSuccess runs before observeOn, so it is not guaranteed to
            // be on mainScheduler.
            networkApi.verifyPhoneCode(it, action.code).doOnSuccess {
                trackCodeSubmitted(it)
            }.observeOn(mainScheduler).subscribe({
                dispatchCodeSuccess(dispatch, action, it)
            }, {
                dispatchCodeError(dispatch, it)
            })
        } ?: dispatch(SignUpErrorAction(ProcessingRetryException(IllegalStateException("Sign up error, continuation token is null"))))
    }

    private fun trackCodeSubmitted(it: String?) {
        onBoardingAnalyticsService.signupFinalStep()
    }

    /**
     * The verification result becomes the SignUpVerifiedAction payload. Example: with
     * completeAccount true, StartSignupLoadingAction follows immediately and dispatchOther sends
     * it to signUpWithAccount.
     */
    private fun dispatchCodeSuccess(dispatch: (Action) -> Unit, action: CodeSubmitAction, it: String) {
        dispatch(SignUpVerifiedAction(it))
        if (action.completeAccount) {
            dispatch(StartSignupLoadingAction)
        }
    }

    private fun dispatchCodeError(dispatch: (Action) -> Unit, it: Throwable) {
        dispatch(SignUpErrorAction(it))
    }
}
