/*
 * Bundles the alert shown after a transfer with the withdrawable balance that results.
 */
package dosh.core.model

import dosh.core.model.wallet.Balance

data class TransferUpdate(
    val alert: BasicAlert,
    val withdrawBalance: Balance
)
