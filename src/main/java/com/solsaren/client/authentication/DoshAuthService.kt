/*
 * Wraps the Cognito user-pool callbacks for sign-in, password change and password reset in RxJava
 * Single and Completable streams, and turns a user-pool session's ID token into federated AWS
 * credentials. Login wipes cached sync data and credentials, gets a session for the given user,
 * and registers its ID token as the login for the configured provider. It then resolves the
 * identity ID through getID, which stores it in cognitoId. The session property reads the current
 * user's session and backs getSession, getSessionCredentials and isUserLoggedIn.
 * AmazonServiceException failures are also reported to the analytics service.
 */
package com.solsaren.client.authentication

import com.amazonaws.AmazonServiceException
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
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.App
import com.solsaren.client.analytics.CAEAnalyticsService
import dosh.core.CognitoProperties
import dosh.core.authentication.AmazonSessionCredentials
import dosh.core.authentication.AuthService
import dosh.core.authentication.SessionCredentials
import com.solsaren.client.ui.common.errors.LogOutEvent

import javax.inject.Inject
import javax.inject.Singleton

import rx.Completable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A single injected instance keeps cognitoId and twoFaCode for every caller in its scope.
 */
@Singleton
class DoshAuthService @Inject constructor(private val userPool: CognitoUserPool,
                                          private val credentialsProvider: CognitoCachingCredentialsProvider,
                                          private val cognitoSyncManager: CognitoSyncManager,
                                          private val cognitoProperties: CognitoProperties,
                                          private val caeAnalyticsService: CAEAnalyticsService) : AuthService<CognitoUserSession>
{

	/**
	 * Stays empty until getID first succeeds; neither login nor logout resets it, so it keeps the
	 * last resolved ID until it is overwritten.
	 */
	private var cognitoId: String = ""

	// This service has no SMS challenge step: the code is only held, and a 2FA login is the password login.
	private var twoFaCode: String? = null

	override fun getTwoFaCode(): String? = twoFaCode

	override fun setTwoFaCode(value: String?)
	{
		twoFaCode = value
	}

	override fun login2Fa(userID: String, password: String): Completable = login(userID, password)

	override fun getCognitoProviderId(): String = cognitoProviderID

	/**
	 * The subscription is not kept, so it cannot be cancelled; both callbacks run on an io thread
	 * because session observes on Schedulers.io().
	 */
	override fun getSession(onSuccess: (CognitoUserSession) -> Unit, onFailure: (Throwable) -> Unit)
	{
		session.subscribe({ onSuccess(it) }, { onFailure(it) })
	}

	override fun login(userId: String, password: String): Completable
	{
		// This runs eagerly when login() is called, before anyone subscribes, so the caches are
		// wiped even if the returned Completable is never subscribed.
		clearCachedData()

		// The chain gets the session, then on io maps the provider ID to the session's ID-token
		// JWT in the provider's logins and drops the session. It completes only after getID has
		// fetched and stored the identity ID.
		return Single.create<CognitoUserSession> { subscriber ->
			val sessionHandler = object : AuthenticationHandler
			{
				// The SDK calls this when it needs credentials; the captured userId and password
				// are passed on with null validation data.
				override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation, uID: String?)
				{
					authenticationContinuation.setAuthenticationDetails(AuthenticationDetails(userId, password, null))
					authenticationContinuation.continueTask()
				}

				// The continuation is never resumed, so a login that needs an MFA code fails with
				// this error.
				override fun getMFACode(continuation: MultiFactorAuthenticationContinuation)
				{
					subscriber.onError(RuntimeException("Multi-factor code not supported"))
				}

				override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?)
				{
					subscriber.onSuccess (userSession)
				}

				override fun authenticationChallenge(continuation: ChallengeContinuation)
				{
					subscriber.onError(RuntimeException("Authentication challenge not supported"))
				}

				override fun onFailure(exception: Exception)
				{
					// The error is emitted first and only then tracked in analytics.
					subscriber.onError (exception)
					if (exception is AmazonServiceException)
					{
						caeAnalyticsService.trackCognitoError(exception)
					}
				}

			}

			userPool.getUser(userId).getSessionInBackground(sessionHandler)
		}
				.observeOn(Schedulers.io())
				.doOnSuccess { session -> credentialsProvider.setLogins(mapOf(Pair(cognitoProviderID, session.idToken.jwtToken))) }
				.toCompletable()
				.andThen(getID().toCompletable())
				.subscribeOn(Schedulers.io())
	}

	/**
	 * Read from cognitoProperties on every access rather than cached.
	 */
	private val cognitoProviderID: String
		get() = cognitoProperties.providerID

	/**
	 * Completes on GenericHandler success; unlike the other flows, failures here are not tracked
	 * in analytics.
	 */
	override fun changePassword(userId: String, currentPassword: String, newPassword: String): Completable
	{
		return Completable.create { subscriber ->
			val handler = object : GenericHandler
			{
				override fun onSuccess()
				{
					subscriber.onCompleted()
				}

				override fun onFailure(exception: Exception)
				{
					subscriber.onError(exception)
				}
			}

			userPool.getUser(userId).changePassword(currentPassword, newPassword, handler)
		}.subscribeOn(Schedulers.io())
	}

	/**
	 * Runs the synchronous logout on io; session also calls logout directly when the SDK asks it
	 * for credentials.
	 */
	override fun logOut(): Completable = Completable.fromAction { logout() }.subscribeOn(Schedulers.io())

	fun logout()
	{
		// Signs the current user out of the pool first, then wipes sync data and cached AWS
		// credentials.
		userPool.currentUser.signOut()
		clearCachedData()
	}

	override fun getID(): Single<String>
	{
		return Single.create<String> { subscriber ->
			try
			{
				// cognitoId is assigned only if reading identityId does not throw; the result is
				// then delivered on the Android main thread.
				cognitoId = credentialsProvider.identityId
				subscriber.onSuccess (cognitoId)
			} catch (e: Exception)
			{
				subscriber.onError (e)
				if (e is AmazonServiceException)
				{
					caeAnalyticsService.trackCognitoError(e)
				}
			}
		}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun getCognitoId(): String
	{
		return cognitoId
	}

	override fun getSessionCredentials(): Single<SessionCredentials>
		{
			// When the provider has no credential expiration, for example after clearCachedData,
			// the session's ID token is registered as the login again so that the credentials read
			// that follows can authenticate.
			return session.doOnSuccess { cognitoUserSession ->
						   if (credentialsProvider.sessionCredentitalsExpiration == null)
						   {
							   credentialsProvider.setLogins(mapOf(Pair(cognitoProviderID, cognitoUserSession.idToken.jwtToken)))
						   }
					   }
					   .map<SessionCredentials> { credentialsProvider.credentials.let { AmazonSessionCredentials(it.awsAccessKeyId, it.awsSecretKey, it.sessionToken) } }
		}

	override fun isUserLoggedIn(): Single<Boolean>
	{
		// Any error, including the "No credentials" error from session, becomes false; that path
		// also logs the user out and posts LogOutEvent.
		return session.map { it.isValid }
				.onErrorResumeNext { Single.just(false) }
				.subscribeOn(Schedulers.io())
	}

	override fun resetPassword(userId: String):Completable
	{
		return Completable.create { subscriber ->
			val handler = object : ForgotPasswordHandler
			{
				override fun onSuccess()
				{
					subscriber.onCompleted()
				}

				// The task is not continued here, so the stream completes as soon as Cognito asks
				// for the reset code; verifyAndResetPassword supplies the code and new password
				// later.
				override fun getResetCode(continuation: ForgotPasswordContinuation)
				{
					subscriber.onCompleted()
				}

				override fun onFailure(exception: Exception)
				{
					subscriber.onError(exception)
					if (exception is AmazonServiceException)
					{
						caeAnalyticsService.trackCognitoError(exception)
					}
				}
			}

			userPool.getUser(userId).forgotPasswordInBackground(handler)
		}.subscribeOn(Schedulers.io())
	}

	override fun verifyAndResetPassword(userId: String, verificationCode: String, newPassword: String):Completable
	{
		return Completable.create { subscriber ->
			val handler = object : ForgotPasswordHandler
			{
				override fun onSuccess()
				{
					subscriber.onCompleted()
				}

				// If the SDK still asks for the reset code, the same code and password are filled
				// in and the task continues.
				override fun getResetCode(continuation: ForgotPasswordContinuation)
				{
					continuation.setPassword(newPassword)
					continuation.setVerificationCode(verificationCode)
					continuation.continueTask()
				}

				override fun onFailure(exception: Exception)
				{
					subscriber.onError(exception)
					if (exception is AmazonServiceException)
					{
						caeAnalyticsService.trackCognitoError(exception)
					}
				}
			}

			// The code and new password are also passed directly to confirmPasswordInBackground.
			userPool.getUser(userId).confirmPasswordInBackground(verificationCode, newPassword, handler)
		}.subscribeOn(Schedulers.io())
	}

	/**
	 * Each access builds a new Single, so every subscription makes its own getSessionInBackground
	 * call on the current user.
	 */
	internal val session: Single<CognitoUserSession>
		get()
		{
			return Single.create<CognitoUserSession> { subscriber ->
				userPool.currentUser.getSessionInBackground(object : AuthenticationHandler {

					override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?)
					{
						subscriber.onSuccess(userSession)
					}
					override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?)
					{
						// Reached when the SDK has no usable session. The error is emitted, the
						// user is signed out, and LogOutEvent is posted on the app's event bus so
						// the UI can react.
						subscriber.onError(RuntimeException("No credentials"))
						logout()
						App.getDiComponent().eventBus().post(LogOutEvent())
					}
					// Unlike the credentials case, this and the challenge case fail without
					// logging the user out.
					override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?)
					{
						subscriber.onError(RuntimeException("No credentials"))
					}
					override fun authenticationChallenge(continuation: ChallengeContinuation?)
					{
						subscriber.onError(RuntimeException("No credentials"))
					}
					override fun onFailure(exception: Exception)
					{
						subscriber.onError(exception)
						if (exception is AmazonServiceException)
						{
							caeAnalyticsService.trackCognitoError(exception)
						}
					}
				})
			}
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
		}

	/**
	 * Called at the start of login and during logout; it clears the local sync datasets and the
	 * provider's cached identity and credentials.
	 */
	private fun clearCachedData()
	{
		cognitoSyncManager.wipeData()
		credentialsProvider.clear()
	}
}
