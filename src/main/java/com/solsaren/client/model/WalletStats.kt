/*
 * Holds one calendar year's cashback beside lifetime cashback, with the year kept as text.
 */
package com.solsaren.client.model

data class WalletStats(
        val calendarYear : String,
        val calendarYearCashback : CalendarCashback,
        val lifetimeCashback : CalendarCashback
)
