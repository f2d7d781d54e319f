/*
 * Formats the input's DateTime as the compact GMT timestamp. It never returns null, so the
 * interceptor always writes the date header.
 */
package com.solsaren.client.network.apollo

open class TimestampHeaderProvider : HeaderProvider {
  override fun provide(headerProviderInput: HeaderProviderInput) =
      headerProviderInput.dateTime.let { Formatter.DATE_TIME_FORMATTER.print(it) }
}
