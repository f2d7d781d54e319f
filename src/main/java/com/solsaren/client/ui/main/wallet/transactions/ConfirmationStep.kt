/*
 * Holds the chosen account and the preformatted selected and remaining amounts for the
 * confirmation step.
 */
package com.solsaren.client.ui.main.wallet.transactions

import com.solsaren.client.model.Account

data class ConfirmationStep(
    val selectedAccount: Account,
    val selectedAmountToDisplay: String,
    val remainingAmountToDisplay: String
) : TransferStep()
