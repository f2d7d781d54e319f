/*
 * Holds a calendar year label with that year's cashback display and the lifetime cashback display.
 */
package dosh.core.model.user

data class WalletStats(
                                  val calendarYear: String,
                                  val calendarYearCashback: CalendarCashback,
                                  val lifetimeCashback: CalendarCashback
)
