/*
 * Keeps AWS credentials in step with the current Cognito session. The auth service supplies a
 * session, and only a CognitoUserSession is used: its ID token becomes the credentials provider's
 * login, and the resulting AWS keys are copied into the session provider and the signing
 * interceptor. isSatisfied blocks for up to 30 seconds on that fetch, while
 * onPreconditionUnsatisfied does not wait. Both lock on this instance and run the handler stored
 * for the given key only after a successful fetch.
 */
package app.network

import auth.CaeAuthSignerInterceptor
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import dosh.core.authentication.AuthService
import dosh.core.log.DoshLogger
import session.SessionProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 *
 * Common and reusable precondition that ensures a valid cognito session exists.
 *
 */
class CognitoSessionGate(
    authService: AuthService<*>,
    private val sessionProvider: SessionProvider,
    private val credentialsProvider: CognitoCachingCredentialsProvider,
    private val interceptor: CaeAuthSignerInterceptor
) : Precondition() {
    /**
     * Cast so the callbacks can accept any session type; handleSession then ignores anything that
     * is not a CognitoUserSession.
     */
    private val authService = authService as AuthService<Any>

    override var priority: Int = 0
    override fun isSatisfied(k: Int): Boolean {
        synchronized(this) {
            val latch = CountDownLatch(1)
            // Set only on success, because the error callback also releases the latch, so await
            // alone cannot tell the two apart.
            var finished = false

            authService.getSession(
                { session ->
                    handleSession(session)
                    finished = true
                    latch.countDown()
                    handlers[k]?.invoke()
                },
                CountDownOnError(latch)
            )

            // False on timeout or on the error path; true only when the success callback ran in
            // time, though the handler may still be running after countDown.
            return latch.await(30, TimeUnit.SECONDS) && finished
        }
    }

    /**
     * Fetches the session, applies it and invokes the handler registered for i.
     */
    override fun onPreconditionUnsatisfied(i: Int) {
        synchronized(this) {
            authService.getSession(
                { session ->
                    handleSession(session)
                    handlers[i]?.invoke()
                },
                FailureLogger.instance
            )
        }
    }

    /**
     * Applies the session if it is a Cognito user session.
     */
    private fun handleSession(session: Any) = when (session) {
        is CognitoUserSession -> applyCognitoSession(session)
        else -> Unit
    }

    /**
     * Handles mapping the Cognito session credentials to session provider.
     */
    private fun applyCognitoSession(session: CognitoUserSession) {
        val auth = authService
        // Logins are replaced only when no cached expiration exists or the user session is
        // valid.
        if (credentialsProvider.sessionCredentitalsExpiration == null || session.isValid) {
            credentialsProvider.logins =
                mapOf<String, String>(
                    auth.getCognitoProviderId() to session.idToken.jwtToken
                )
        }
        credentialsProvider.credentials.run {
            sessionProvider.setAccessKeyId(awsAccessKeyId)
            sessionProvider.secretKey = awsSecretKey
            sessionProvider.sessionToken = sessionToken
            interceptor.setCredentialsInHeader(sessionProvider.sessionCredentials)
        }
    }

    private class FailureLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            DoshLogger.e("Networking", "Failed to resolve session precondition", e)
        }

        companion object {
            val instance = FailureLogger()
        }
    }

    /**
     * Releases the waiting thread on failure, so isSatisfied returns false at once instead of
     * after the full 30 seconds.
     */
    private class CountDownOnError(private val latch: CountDownLatch) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            latch.countDown()
        }
    }
}
