/*
 * Pairs an on/off flag with the account id it applies to.
 */
package com.solsaren.client.model

data class SetTransactionDataEnabledForAccount(val enabled: Boolean, val accountId: String)
