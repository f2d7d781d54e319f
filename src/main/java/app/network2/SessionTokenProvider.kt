/*
 * Returns the session token when the credentials are AWSSessionCredentials, and null for any other
 * credential type.
 */
package app.network2

import app.network.RequestSigner
import app.network.HeaderProviderInput
import com.amazonaws.auth.AWSSessionCredentials

open class SessionTokenProvider : RequestSigner {
    override fun sign(headerProviderInput: HeaderProviderInput): String? {
        val awsCredentials = headerProviderInput.credentials
        val sessionCredentials = if (awsCredentials is AWSSessionCredentials) {
            awsCredentials
        } else {
            null
        }

        return sessionCredentials?.sessionToken
    }
}
