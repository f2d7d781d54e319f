/*
 * SHA-256 hashing of stream contents. The lowercase hex hash of an empty payload is computed once,
 * when the object is first loaded.
 */
package com.solsaren.client.network.apollo

import com.amazonaws.util.IOUtils
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest

object JCloudTools {

  val emptyPayloadContentHash = createEmptyPayloadContentHash()

  fun hash(inputStream: InputStream): ByteArray {
    // Reads the whole stream into memory before hashing. A new MessageDigest is created on each
    // call, so concurrent callers never share digest state.
    val data = IOUtils.toByteArray(inputStream)
    val md = MessageDigest.getInstance("SHA-256")
    return md.digest(data)
  }

  private fun createEmptyPayloadContentHash(): String =
      hash(ByteArrayInputStream(ByteArray(0))).toHex().toLowerCase()
}
