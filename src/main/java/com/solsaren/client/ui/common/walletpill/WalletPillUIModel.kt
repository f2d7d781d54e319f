/*
 * Display state for the wallet pill. The defaults mean loading, with no amount.
 */
package com.solsaren.client.ui.common.walletpill

data class WalletPillUIModel(
    val amount: String = "",
    val loading: Boolean = true,
    val error: Throwable? = null
)
