/*
 * Signs a request from HeaderProviderInput, returning a nullable String; it may throw IO or key
 * errors.
 */
package app.network

import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

interface RequestSigner {
    @Throws(IOException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun sign(headerProviderInput: HeaderProviderInput): String?
}
