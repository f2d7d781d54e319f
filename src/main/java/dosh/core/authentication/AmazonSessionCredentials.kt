package dosh.core.authentication

/**
 * Temporary AWS credentials of the session: the access key id, the secret key and the session token.
 */
class AmazonSessionCredentials(
    private val accessKeyID: String,
    private val secretKey: String,
    private val sessionToken: String
) : SessionCredentials {
    fun accessKeyID(): String = accessKeyID

    fun secretKey(): String = secretKey

    fun sessionToken(): String = sessionToken
}
