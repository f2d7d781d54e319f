/*
 * Display state for the wallet pill; the defaults describe a loading pill with no amount and no
 * error.
 */
package app.wallet

data class WalletPillUIModel(
    val amount: String = "",
    val loading: Boolean = true,
    val error: Throwable? = null
)
