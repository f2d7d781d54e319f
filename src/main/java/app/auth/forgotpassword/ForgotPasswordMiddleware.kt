/*
 * Redux middleware for the forgot-password flow. After forwarding each action, it reads app state
 * and reacts to three auth actions. Requesting or resending a reset code asks AccountApi to send a
 * phone verification. A new password is AES-encrypted with a key taken from state or fetched from
 * the unauthed configuration, then sent with the verification code, and a login with the plain
 * password follows. Outcomes return only as dispatched AuthActions.
 */
package app.auth.forgotpassword

import account.errors.GenericFailureException
import account.errors.WrappedFailureException
import analytics.events.OnboardingAuthAnalytics
import app.gateway.AccountApi
import dosh.core.authentication.AuthService
import dosh.core.encryption.Encryption
import dosh.core.extensions.internationalNumber
import dosh.core.redux.appstate.AppState
import redux.Action
import rx.Scheduler

/**
 * Curried middleware: called with dispatch and a state provider, then with the next handler, and
 * returns the per-action handler.
 */
class ForgotPasswordMiddleware(
    private val authService: AuthService<Any>,
    private val mainScheduler: Scheduler,
    private val doshThreadRepository: AccountApi,
    private val onBoardingAnalyticsService: OnboardingAuthAnalytics,
    private val encryption: Encryption
) : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {
    // Passes every action on first, then reacts to the password reset actions.
    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState?
    ): ((Action) -> Unit) -> (Action) -> Unit = { next ->
        { action ->

            next(action)

            // State is read after next(action), so it reflects what the rest of the chain did with
            // this action. A null state skips all handling.
            val appState = state()
            if (appState != null) {
                when (action) {
                    is AuthActions.ResetPasswordAction -> requestResetCode(appState, dispatch)
                    is AuthActions.ResendForgotPasswordCode -> resendResetCode(appState, dispatch)
                    is AuthActions.CreateNewPassword -> resetPasswordWithConfig(
                        action.password,
                        state,
                        dispatch
                    )
                }
            }

        }
    }

    /**
     * State is fetched again through the provider because this can run inside an async callback. A
     * missing state, unauthenticated state or phone number returns silently, with no action
     * dispatched.
     */
    private fun resetPasswordWithKey(
        password: String,
        passwordEncryptionKey: String,
        appStateProvider: () -> AppState?,
        dispatch: (Action) -> Unit
    ) {
        val appState = appStateProvider() ?: return
        val unAuthenticatedAppState =
            appState.unAuthenticatedAppState ?: return
        val number = unAuthenticatedAppState.loginAppState.phoneNumber ?: return
        val verificationCode =
            unAuthenticatedAppState.forgotPasswordAppState.code
        try {
            // Any exception thrown synchronously here or by verifyPhoneWithPassword lands in the
            // catch below and is reported as an encryption failure. The first and second parts of
            // the encryption result go to the API as two separate arguments.
            val encryptedPair = encryption.encryptWithAES256CBC(
                password,
                passwordEncryptionKey
            )
            // Once verification succeeds, a login with the unencrypted password follows. Its
            // result is observed on mainScheduler, so the success or error action is dispatched
            // there.
            doshThreadRepository.verifyPhoneWithPassword(
                number.internationalNumber(),
                verificationCode,
                encryptedPair.first,
                encryptedPair.second,
                onSuccess = {
                    authService.login(
                        number.internationalNumber(),
                        password
                    ).observeOn(mainScheduler)
                        .subscribe({ dispatch(AuthActions.ResetPasswordSuccess) },
                            {
                                // A login failure dispatches ResetPasswordError with the number
                                // and records no analytics. Every other reset failure goes through
                                // dispatchResetError as ResetPasswordFailed.
                                dispatch(
                                    AuthActions.ResetPasswordError(
                                        number,
                                        it
                                    )
                                )
                            })
                },
                onError = {
                    dispatchResetError(
                        dispatch,
                        GenericFailureException(it)
                    ) { analytics ->
                        analytics.resetPasswordFailed()
                    }
                }
            )
        } catch (e: Exception) {
            dispatchResetError(
                dispatch,
                WrappedFailureException(e)
            ) { analytics ->
                analytics.resetPasswordEncryptionFailed()
            }
        }
    }

    /**
     * Prefers the key already held in unauthenticated state. Only when it is absent does this
     * fetch the configuration before continuing.
     */
    private fun resetPasswordWithConfig(
        password: String,
        appStateProvider: () -> AppState?,
        dispatch: (Action) -> Unit
    ) {
        val passwordEncryptionKey =
            appStateProvider()?.unAuthenticatedAppState?.unauthedAppConfiguration?.passwordEncryptionKey
        if (passwordEncryptionKey != null) {
            resetPasswordWithKey(
                password,
                passwordEncryptionKey,
                appStateProvider,
                dispatch
            )
        } else {
            // A fetched key is passed straight to resetPasswordWithKey and is not written back to
            // state. A later attempt without a stored key fetches it again.
            doshThreadRepository.getUnauthedConfiguration(
                onSuccess = { configuration ->
                    val configuredKey = configuration?.passwordEncryptionKey
                    if (configuredKey != null) {
                        resetPasswordWithKey(
                            password,
                            configuredKey,
                            appStateProvider,
                            dispatch
                        )
                    } else {
                        // A null configuration or a configuration without a key is reported like a
                        // load error, wrapping a null cause.
                        dispatchResetError(
                            dispatch,
                            WrappedFailureException(null)
                        ) {
                            it.resetPasswordAppConfigLoadFailed()
                        }
                    }
                },
                onError = { error ->
                    dispatchResetError(
                        dispatch,
                        WrappedFailureException(error)
                    ) {
                        it.resetPasswordAppConfigLoadFailed()
                    }
                })
        }
    }

    /**
     * Dispatches the failure action first, then runs the given analytics call against the shared
     * analytics service.
     */
    private fun dispatchResetError(
        dispatch: (Action) -> Unit,
        error: Throwable,
        analyticCall: (OnboardingAuthAnalytics) -> Unit,
    ) {
        dispatch(AuthActions.ResetPasswordFailed(error))
        analyticCall(onBoardingAnalyticsService)
    }

    /**
     * Uses the snapshot passed in rather than the provider. Without a phone number, no request is
     * made and nothing is dispatched.
     */
    private fun requestResetCode(appState: AppState, dispatch: (Action) -> Unit) {
        val number = appState.unAuthenticatedAppState.loginAppState.phoneNumber ?: return
        doshThreadRepository.requestPhoneVerification(
            number.internationalNumber(),
            onSuccess = { dispatch(AuthActions.RequestResetCodeSuccess()) },
            onError = {
                dispatch(AuthActions.RequestResetCodeFailure(it))
            })
    }

    /**
     * Makes the same verification call as requestResetCode. Only the success and failure actions
     * differ, so reducers can tell a resend from a first request.
     */
    private fun resendResetCode(appState: AppState, dispatch: (Action) -> Unit) {
        val number = appState.unAuthenticatedAppState.loginAppState.phoneNumber ?: return
        doshThreadRepository.requestPhoneVerification(
            number.internationalNumber(),
            onSuccess = { dispatch(AuthActions.ResendResetCodeSuccess()) },
            onError = {
                dispatch(AuthActions.ResendResetCodeFailure(it))
            })
    }
}
