package app.network2

import java.net.URLEncoder

/**
 * URL-encodes each character separately, encoding a space as "%20" rather than "+".
 */
@PublishedApi
internal fun String.urlEncode(): String {
    val stringBuffer = StringBuffer()
    for (i in 0 until this.length) {
        // The low half of a surrogate pair was encoded with its high half.
        if (i > 0 && Character.isSurrogatePair(this[i - 1], this[i])) continue
        val c = String(Character.toChars(this.codePointAt(i)))
        val urlEncodedCharacter = if (c == " ") {
            "%20"
        } else {
            // Each character (a surrogate pair being one) is encoded alone, so a space never
            // reaches URLEncoder and "+" never appears.
            URLEncoder.encode(c, Charsets.UTF_8.name())
        }

        stringBuffer.append(urlEncodedCharacter)
    }

    return stringBuffer.toString()
}

/**
 * Converts byte array to hex string
 */
internal fun ByteArray.toHex(): String {
    val result = StringBuffer()
    // Each byte gives two uppercase hex digits, e.g. 0x0A becomes "0A".
    for (byte in this) result.append(((byte.toInt() and 0xF0) ushr 4).toString(16).uppercase())
        .append((byte.toInt() and 0x0F).toString(16).uppercase())
    return result.toString()
}
