/*
 * Hashes a stream with SHA-256 after reading it fully into memory; EMPTY_PAYLOAD_HASH, the
 * lowercase hex digest of zero bytes, is computed once and used by RequestSigner for requests
 * without a body.
 */
package app.network2

import com.amazonaws.util.IOUtils
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.Locale

object Sha256Hasher {

    val EMPTY_PAYLOAD_HASH = computeEmptyPayloadHash()

    private fun computeEmptyPayloadHash(): String {
        return sha256(ByteArrayInputStream(byteArrayOf())).toHex().lowercase(Locale.getDefault())
    }

    fun sha256(inputStream: InputStream): ByteArray {
        val inputBytes = IOUtils.toByteArray(inputStream)
        return MessageDigest.getInstance("SHA-256").digest(inputBytes)
    }
}
