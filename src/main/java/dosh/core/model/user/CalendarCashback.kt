/*
 * Wraps a single cashback display string, used by WalletStats for both totals.
 */
package dosh.core.model.user

data class CalendarCashback(
                                  val display: String
)
