package dosh.core.authentication

import okhttp3.Interceptor

/**
 * Signs each request with the credentials of the current session once they are set.
 */
interface AuthSignerInterceptor : Interceptor {
    fun setCredentialsInHeader(credentials: SessionCredentials)
}
