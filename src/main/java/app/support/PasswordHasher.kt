package app.support

import java.security.MessageDigest

/**
 * Hashes a password for failure analytics, so the typed text itself is never reported: the
 * lower-case hex SHA-256 of its UTF-8 bytes.
 */
object PasswordHasher {
    fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
