package app.headers

import app.network2.HeaderName
import okhttp3.Request

/**
 * Adds the header under its wire name.
 */
fun Request.Builder.addHeader(header: HeaderName, value: String): Request.Builder = addHeader(header.keyName, value)

/**
 * Adds the header once per value, in the collection's order.
 */
fun Request.Builder.addHeaders(header: HeaderName, values: Collection<String>): Request.Builder = apply {
    values.forEach { addHeader(header.keyName, it) }
}
