/*
 * Pairs an account id with an isEnabled flag; both fields are required.
 */
package com.solsaren.client.model

data class DisableTransferForAccount(val isEnabled: Boolean, val accountId: String)
