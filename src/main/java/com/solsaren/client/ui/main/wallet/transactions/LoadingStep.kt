/*
 * Transfer-flow loading step whose completed flag separates in-progress from finished.
 */
package com.solsaren.client.ui.main.wallet.transactions

data class LoadingStep(val completed: Boolean) : TransferStep()
