/*
 * Pairs a BasicAlert with a Balance named withdrawBalance in one immutable value.
 */
package com.solsaren.client.model

data class TransferUpdate(val alert: BasicAlert, val withdrawBalance: Balance)
