/*
 * Wraps a Cognito user pool and caching credentials provider behind AuthService, turning the SDK's
 * callback handlers into RxJava Completable and Single streams that subscribe on the io scheduler.
 * A password login first clears cached credentials, then authenticates. It copies the session's ID
 * token into the provider's logins map and finally fetches the identity id, which is kept in
 * cognitoId for getCognitoId. The two-factor path shares a SmsChallengeHandler: login2Fa installs
 * a fresh one and starts authentication, the SMS challenge parks its continuation, and a later
 * setTwoFaCode call resumes it with the user's code. Failures are reported to CaeTracker.
 */
package app.network

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler

import dosh.core.CognitoProperties
import dosh.core.authentication.AuthService
import dosh.core.authentication.SessionCredentials

import analytics.cae.CaeTracker
import session.SessionProvider
import rx.android.schedulers.AndroidSchedulers

import java.util.LinkedHashMap

import rx.Completable
import rx.Single
import rx.schedulers.Schedulers

/**
 * Mutable state below is shared across calls, so a login, a later setTwoFaCode and getCognitoId
 * all read and write the same fields.
 */
class CognitoAuthService(
    private val userPool: CognitoUserPool,
    private val credentialsProvider: CognitoCachingCredentialsProvider,
    private val cognitoSyncManager: CognitoSyncManager,
    private val cognitoProperties: CognitoProperties,
    private val caeAnalyticsService: CaeTracker,
    private val sessionProvider: SessionProvider,
    private val authServiceHooks: ListenerRegistry
) : AuthService<CognitoUserSession> {

    /**
     * Last value passed to setTwoFaCode; only read back by getTwoFaCode.
     */
    private var twoFaCode: String? = null
    /**
     * Empty until getID succeeds, and reset to empty by logOut.
     */
    private var cognitoId: String = ""
    /**
     * Replaced on every login2Fa, so setTwoFaCode always reaches the handler of the most recent
     * two-factor attempt.
     */
    private var challengeHandler = SmsChallengeHandler(authServiceHooks, caeAnalyticsService)

    override fun changePassword(
        userID: String,
        currentPassword: String,
        newPassword: String
    ): Completable {
        // Adapts the GenericHandler callbacks into the Completable's completion or error.
        return Completable.create {
            val cognitoCallBackHandler = object : GenericHandler {
                override fun onSuccess() = it.onCompleted()

                override fun onFailure(exception: Exception) = it.onError(exception)
            }
            userPool.getUser(userID)
                .changePassword(currentPassword, newPassword, cognitoCallBackHandler)
        }.subscribeOn(Schedulers.io())
    }

    override fun getCognitoId(): String = cognitoId

    override fun getCognitoProviderId(): String = cognitoProperties.providerID

    /**
     * Reading identityId from the caching provider can block, so work subscribes on io while the
     * result is observed on the main thread.
     */
    override fun getID(): Single<String> {
        return Single.create<String> {
            try {
                cognitoId = credentialsProvider.identityId
                it.onSuccess(cognitoId)
            } catch (exception: Exception) {
                // The error is emitted before it is tracked.
                it.onError(exception)
                caeAnalyticsService.trackCognitoError(exception)
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The internal Single is subscribed here immediately and its errors are swallowed by
     * onErrorComplete, so the two lambdas are the caller's only way to see the outcome.
     */
    override fun getSession(onSuccess: (CognitoUserSession) -> Unit, onFailure: (Throwable) -> Unit) {
        Single.create<CognitoUserSession> {
            val errorHandler = object : AuthenticationHandler {
                override fun authenticationChallenge(continuation: ChallengeContinuation?) {
                    // Any challenge or MFA request means no stored session is usable without user
                    // input, so it is reported as a failure instead of being answered.
                    onFailure.invoke(RuntimeException("No credentials"))
                    it.onError(RuntimeException("No credentials"))
                }

                override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {
                    onFailure.invoke(RuntimeException("No credentials"))
                    it.onError(RuntimeException("No credentials"))
                    // The pool asking for credentials means the cached user has no usable session.
                    // Logout runs fire-and-forget with its errors ignored, then listeners are
                    // notified as connected.
                    logOut().subscribe({}, {})
                    authServiceHooks.notifyConnected()
                }

                override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
                    onFailure.invoke(RuntimeException("No credentials"))
                    it.onError(RuntimeException("No credentials"))
                }

                override fun onFailure(exception: Exception) {
                    caeAnalyticsService.trackCognitoError(exception)
                    onFailure.invoke(exception)
                    it.onError(exception)
                }

                override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) {
                    // The Single is resolved before the caller's lambda runs.
                    it.onSuccess(userSession)
                    onSuccess.invoke(userSession)
                }
            }
            // Uses the blocking getSession on the current user, which runs on the io thread chosen
            // below.
            userPool.currentUser.getSession(errorHandler)
        }.toCompletable().onErrorComplete().subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * The session is only a gate: its value is discarded and the credentials come from
     * sessionProvider, so a missing session fails this Single.
     */
    override fun getSessionCredentials(): Single<SessionCredentials> {
        return getCurrentSession().map {
            sessionProvider.getSessionCredentials()
        }.subscribeOn(Schedulers.io())
    }

    override fun getTwoFaCode(): String? = twoFaCode

    /**
     * A session that is returned but not valid gives false, and so does any error, such as "No
     * credentials".
     */
    override fun isUserLoggedIn(): Single<Boolean> =
            getCurrentSession().map { it.isValid }
                    .onErrorResumeNext {
                        Single.just(false)
                    }.subscribeOn(Schedulers.io())

    /**
     * Local cleanup in finally runs whether or not signOut throws. A signOut error is emitted only
     * after the session is cleared and cognitoId is reset.
     */
    override fun logOut(): Completable =
        Completable.create {
            var signOutError: Exception? = null
            try {
                userPool.currentUser.signOut()
            } catch (exception: Exception) {
                signOutError = exception
            } finally {
                clearSession()
                cognitoId = ""
                if (signOutError != null) it.onError(signOutError) else it.onCompleted()
            }
        }.subscribeOn(Schedulers.io())

    override fun login(userID: String, password: String): Completable {
        // Runs when login is called, not on subscription, so cached data is wiped even if the
        // Completable is never subscribed.
        clearSession()

        return Single.create<CognitoUserSession> {
            val authenticationHandler = object : AuthenticationHandler {
                // Single-factor login does not answer challenges or MFA; either one fails the
                // stream.
                override fun authenticationChallenge(continuation: ChallengeContinuation) {
                    it.onError(RuntimeException("No credentials"))
                }
                override fun getMFACode(continuation: MultiFactorAuthenticationContinuation) {
                    it.onError(RuntimeException("No credentials"))
                }

                override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) {
                    it.onSuccess(userSession)
                }

                // Supplies the userID and password captured by login, ignoring the uID passed in,
                // and resumes the pool's task.
                override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation, uID: String?) {
                    authenticationContinuation.setAuthenticationDetails(AuthenticationDetails(userID, password, null))
                    authenticationContinuation.continueTask()
                }

                override fun onFailure(exception: Exception) {
                    it.onError(exception)
                    caeAnalyticsService.trackCognitoError(exception)
                }
            }
            // On success, updateLogins stores the ID token, then getID must also succeed for the
            // login Completable to complete.
            userPool.getUser(userID).getSessionInBackground(authenticationHandler)
        }.observeOn(Schedulers.io()).doOnSuccess { updateLogins(it) }.toCompletable().andThen(getID().toCompletable()).subscribeOn(Schedulers.io())
    }

    override fun login2Fa(userID: String, password: String): Completable {
        clearSession()
        // A fresh handler keeps a previous attempt's continuation and callbacks out of this
        // attempt.
        challengeHandler = SmsChallengeHandler(authServiceHooks, caeAnalyticsService) // reset challengeHandler
        return Single.create<CognitoUserSession> {
            // Binds the handler's callbacks to this subscription's emitter.
            challengeHandler.setSuccessCallback { userSession -> it.onSuccess(userSession) }
            challengeHandler.setErrorCallback { exception -> it.onError(exception) }
            val authenticationDetails = AuthenticationDetails(userID, password, LinkedHashMap<String, String>(), LinkedHashMap<String, String>())
            // initiateUserAuthentication returns a Runnable that is run on the subscribing thread.
            // The Single then waits for the handler's callbacks; for an SMS_CODE challenge those
            // come only after setTwoFaCode resumes the task.
            val result = userPool.getUser(userID).initiateUserAuthentication(authenticationDetails, challengeHandler, true)
            result.run()
        }.observeOn(Schedulers.io()).doOnSuccess { updateLoginsFor2Fa(it) }.toCompletable().andThen(getID().toCompletable()).subscribeOn(Schedulers.io())
    }

    override fun resetPassword(userID: String): Completable {
        return Completable.create {
            val cognitoCallBackHandler = object : ForgotPasswordHandler {
                // Reaching the reset-code step means a code has been sent, so the Completable
                // finishes here without continuing the task.
                override fun getResetCode(continuation: ForgotPasswordContinuation) = it.onCompleted()

                override fun onFailure(exception: Exception) {
                    it.onError(exception)
                    caeAnalyticsService.trackCognitoError(exception)
                }

                override fun onSuccess() = it.onCompleted()
            }
            userPool.getUser(userID).forgotPasswordInBackground(cognitoCallBackHandler)
        }.subscribeOn(Schedulers.io())
    }

    override fun setTwoFaCode(value: String?) {
        twoFaCode = value
        // Forwards the code to the current challenge handler. Nothing resumes if the value is null
        // or no SMS challenge is parked.
        challengeHandler.submitSmsCode(value)
    }

    override fun verifyAndResetPassword(userID: String, verificationCode: String, newPassword: String): Completable {
        return Completable.create {
            val cognitoCallBackHandler = object : ForgotPasswordHandler {
                override fun onSuccess() = it.onCompleted()

                // Fills the continuation with the new password and code and resumes it.
                override fun getResetCode(continuation: ForgotPasswordContinuation) {
                    continuation.setPassword(newPassword)
                    continuation.setVerificationCode(verificationCode)
                    continuation.continueTask()
                }

                override fun onFailure(exception: Exception) {
                    it.onError(exception)
                    caeAnalyticsService.trackCognitoError(exception)
                }
            }
            // Confirms directly with the code and new password, so the handler's getResetCode path
            // is a second route to the same data.
            userPool
                    .getUser(userID)
                    .confirmPasswordInBackground(verificationCode, newPassword, cognitoCallBackHandler)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Replaces the provider's logins with a single entry mapping the configured provider id to the
     * session's ID token JWT.
     */
    private fun updateLogins(userSession: CognitoUserSession) {
        val logins = mapOf(getCognitoProviderId() to userSession.idToken.jwtToken)
        credentialsProvider.logins = logins
    }

    private fun updateLoginsFor2Fa(userSession: CognitoUserSession) {
        val logins = mapOf(getCognitoProviderId() to userSession.idToken.jwtToken)
        credentialsProvider.logins = logins
    }

    /**
     * Used as the session check behind getSessionCredentials and isUserLoggedIn. It uses the same
     * handler rules as getSession but returns the result as a Single.
     */
    fun getCurrentSession(): Single<CognitoUserSession> {
        return Single.create<CognitoUserSession> {
            val errorHandler = object : AuthenticationHandler {
                override fun authenticationChallenge(continuation: ChallengeContinuation?) {
                    it.onError(RuntimeException("No credentials"))
                }

                override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {
                    // Same cleanup as getSession: a request for credentials logs out in the
                    // background and notifies listeners as connected.
                    it.onError(RuntimeException("No credentials"))
                    logOut().subscribe({}, {})
                    authServiceHooks.notifyConnected()
                }

                override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
                    it.onError(RuntimeException("No credentials"))
                }

                override fun onFailure(exception: Exception) {
                    it.onError(exception)
                    caeAnalyticsService.trackCognitoError(exception)
                }

                override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) {
                    it.onSuccess(userSession)
                }
            }
            userPool.currentUser.getSessionInBackground(errorHandler)
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Wipes Cognito Sync data and clears the credentials provider's cache; called before every
     * login and during logOut.
     */
    private fun clearSession() {
        cognitoSyncManager.wipeData()
        credentialsProvider.clear()
    }

    /**
     * This class is a handler for the 2-factor
     * authentication process. It receives a callback request
     * once a challenge is initiated and a second callback
     * once the user has completed a challenge code/response
     */
    private class SmsChallengeHandler(
        private val authServiceHooks: ListenerRegistry,
        private val caeAnalyticsService: CaeTracker
    ) : AuthenticationHandler {
        /**
         * Set by login2Fa for each attempt. The safe calls mean events that arrive before a
         * callback is set are dropped.
         */
        private var successCallback: ((CognitoUserSession) -> Unit)? = null
        private var errorCallback: ((Exception) -> Unit)? = null
        /**
         * Held from an SMS_CODE challenge until submitSmsCode resumes it. Being non-null also
         * tells error tracking that the failure came after the challenge began.
         */
        private var challengeContinuation: ChallengeContinuation? = null

        override fun getMFACode(continuation: MultiFactorAuthenticationContinuation) {}

        fun setErrorCallback(callback: ((Exception) -> Unit)?) {
            errorCallback = callback
        }

        override fun authenticationChallenge(continuation: ChallengeContinuation) {
            // An "SMS_CODE" challenge parks the continuation and notifies listeners as
            // disconnected. Any other value, including a missing one that is tracked as an empty
            // string, fails the attempt with UnsupportedOperationException.
            when (val challengeType = continuation.parameters.get("challengeType")) {
                "SMS_CODE" -> {
                    authServiceHooks.notifyDisconnected()
                    challengeContinuation = continuation
                }
                else -> {
                    caeAnalyticsService.trackLoginUnsupportedChallenge(challengeType.orEmpty())
                    errorCallback?.invoke(UnsupportedOperationException("Challenge Type Not Supported"))
                }
            }
        }

        fun setSuccessCallback(callback: ((CognitoUserSession) -> Unit)?) {
            successCallback = callback
        }

        override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation, uID: String?) {}

        override fun onFailure(exception: Exception) {
            errorCallback?.invoke(exception)
            // The flag is true when the failure follows an SMS challenge, for example after a
            // wrong code was submitted.
            caeAnalyticsService.trackCognitoError(exception, challengeContinuation != null)
        }

        override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) {
            successCallback?.invoke(userSession)
        }

        /**
         * A null answer is ignored. Otherwise the code is set as the "ANSWER" response and the
         * parked task continues, which leads to onSuccess or onFailure.
         */
        fun submitSmsCode(answer: String?) {
            answer?.let {
                challengeContinuation?.setChallengeResponse("ANSWER", it)
                challengeContinuation?.continueTask()
            }
        }
    }
}
