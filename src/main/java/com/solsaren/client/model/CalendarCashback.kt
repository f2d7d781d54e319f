/*
 * Holds only a display string for calendar cashback.
 */
package com.solsaren.client.model

data class CalendarCashback(
    val display: String
)
