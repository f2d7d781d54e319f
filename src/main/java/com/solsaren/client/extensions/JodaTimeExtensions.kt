/*
 * Tells whether a date-time falls on a calendar day after today.
 */
package com.solsaren.client.extensions

import org.joda.time.DateTime
import org.joda.time.LocalDate

val DateTime.isAfterToday: Boolean get() {
    val now = LocalDate.now()

    // Only dates are compared, so a later hour today gives false.
    return this.toLocalDate().isAfter(now)
}
