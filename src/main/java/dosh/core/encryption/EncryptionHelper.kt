package dosh.core.encryption

import androidx.annotation.VisibleForTesting
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Provides encryption means to credentials before sending them to the API.
 *
 * In order to send the credentials securely to the network, customer input must be encrypted and formatted.
 * This class encrypts customer credentials by use of symmetric-key algorithm.
 * The underlying algorithm is AES encryption in CBC mode with PKCS5 padding.
 *
 * @property encryptWithAES256CBC Returns the encrypted credentials with the IV.
 */
object EncryptionHelper : Encryption {

    private const val HEX_CHARS = "0123456789abcdef"

    /**
     * Only lowercase hex digits are recognised, since other characters make indexOf return -1. An
     * odd length throws on this[i + 1].
     */
    fun String.decodeHexString(): ByteArray {
        val result = ByteArray(length / 2)

        for (i in 0 until length step 2) {
            val high = HEX_CHARS.indexOf(this[i]) shl 4
            val low = HEX_CHARS.indexOf(this[i + 1])
            // Each pair of characters becomes one byte, e.g. "1f" gives (1 shl 4) or 15 = 31.
            result[i shr 1] = (high or low).toByte()
        }

        return result
    }

    fun ByteArray.encodeAsHexString(): String {
        val result = StringBuilder()

        forEach {
            val i = it.toInt()
            // This reads as (i and 0xf0) ushr 4. The mask drops sign-extension bits, so byte -1
            // (0xff) gives index 15 rather than a negative one.
            val high = i and 0xf0 ushr 4
            val low = i and 0x0f
            result.append(HEX_CHARS[high])
            result.append(HEX_CHARS[low])
        }

        return result.toString()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun encryptWithAES256CBC(plainText: String, encryptionKey: String): Pair<String, String> {
        // 16 bytes matches the AES block size that CBC requires for the IV. A fresh IV per call
        // makes equal plaintexts encrypt differently.
        val randomBytes = ByteArray(16)
        SecureRandom().nextBytes(randomBytes)
        return encryptWithAES256CBC(plainText, encryptionKey, randomBytes)
    }

    /**
     * Encrypt the plain text to an encrypted text and its iv string.
     *
     * @param plainText       Plain text to encrypt.
     * @param encryptionKey   Hex encoded key used to encrypt data.
     * @param iv              Initialization vector for the cipher.
     * @return hex encoded encrypted text and hex encoded iv.
     */
    @VisibleForTesting
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The decoded key length selects the AES variant: 64 hex characters give a 32-byte AES-256
     * key. Other invalid lengths fail in init.
     */
    fun encryptWithAES256CBC(plainText: String, encryptionKey: String, iv: ByteArray): Pair<String, String> {
        // Key
        val keySpec = SecretKeySpec(encryptionKey.decodeHexString(), "AES")

        // Create the cipher
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING").apply {
            init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
        }

        // Encrypt
        val encryptedText = cipher.doFinal(plainText.toByteArray()).encodeAsHexString()
        val encryptedIv = iv.encodeAsHexString()

        // The IV is returned with the ciphertext because decryption needs it.
        return encryptedText to encryptedIv
    }
}
