/*
 * Wraps a nullable account list, so null and empty stay distinct.
 */
package com.solsaren.client.model

data class AuthedFinancialAccounts(val accounts: List<PlaidFinancialAccount>?)
