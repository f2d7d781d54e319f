/*
 * Helpers for request signing: uppercase hex encoding of bytes, per-character percent-encoding,
 * and OkHttp builder overloads that take a Header instead of a raw name.
 */
package com.solsaren.client.network.apollo

import okhttp3.Request
import java.io.UnsupportedEncodingException
import kotlin.text.Charsets

/**
 * Writes two uppercase hex digits per byte, high nibble first. For byte 0xAB (-85), -85 and 0xf0
 * gives 0xA0, which shifted right by 4 is 10 ('A'), and -85 and 0x0f gives 11 ('B').
 */
internal fun ByteArray.toHex(): String = with(StringBuffer()) {
  val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
  this@toHex.forEach {
    this.append(HEX_DIGITS[(it.toInt() and 0xf0).ushr(4)])
    this.append(HEX_DIGITS[it.toInt() and 0x0f])
  }
  this.toString()
}

/**
 * Encodes one character at a time with URLEncoder. URLEncoder turns a space into '+', so spaces
 * are special-cased to %20; for example, "a b/c" becomes "a%20b%2Fc".
 */
@Throws(UnsupportedEncodingException::class)
internal fun String.encodeNotUnreserved() = with(StringBuffer()) {
  this@encodeNotUnreserved.forEach {
    if (it == ' ') {
      this.append("%20")
    } else {
      this.append(java.net.URLEncoder.encode(it.toString(), Charsets.UTF_8.name()))
    }
  }
  this.toString()
}

internal fun Request.Builder.removeHeader(header: Header): Request.Builder = this.removeHeader(header.keyName)
internal fun Request.Builder.addHeader(header: Header, value: String): Request.Builder = this.addHeader(header.keyName, value)
