package app.support

import app.network2.Sha256Hasher
import app.network2.toHex
import java.util.Locale

/**
 * Hashes a password for failure analytics, so the typed text itself is never reported: the
 * lower-case hex SHA-256 of its UTF-8 bytes.
 */
object PasswordHasher {
    fun hash(password: String): String =
        Sha256Hasher.sha256(password.byteInputStream(Charsets.UTF_8)).toHex().lowercase(Locale.ROOT)
}
