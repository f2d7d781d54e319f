/*
 * Pairs account and institution wrappers; neither field may be null.
 */
package com.solsaren.client.model

data class AuthedFinancialInfoResponse(val authedFinancialAccounts: AuthedFinancialAccounts, val authedFinancialInstitutions: AuthedFinancialInstitutions)
