/*
 * Base type for the transfer flow steps that TransferViewModel publishes.
 */
package com.solsaren.client.ui.main.wallet.transactions

sealed class TransferStep
