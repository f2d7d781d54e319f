/*
 * Shared Joda formatters for a compact timestamp and a date, both fixed to GMT.
 */
package com.solsaren.client.network.apollo

import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

internal object Formatter {
  /**
   * The trailing 'Z' is a literal, so only the GMT zone makes it accurate. Without withZone, local
   * time would be printed under a Z suffix.
   */
  val DATE_TIME_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss'Z'").withZone(
      DateTimeZone.forID("GMT"))
  val DATE_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.forID("GMT"))
}
