package dosh.core.encryption

/**
 * Encrypts a customer's credential before it is sent to the API: the cipher text and the IV, both
 * as hex strings.
 */
interface Encryption {
    fun encryptWithAES256CBC(plainText: String, encryptionKey: String): Pair<String, String>
}
