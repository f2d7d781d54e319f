/*
 * Mutable Plaid accounts state changed in place by reducers; null means no response, error or
 * newly linked token yet.
 */
package com.solsaren.client.arch.redux.plaid.accounts

import com.solsaren.client.model.AuthedFinancialInfoResponse

data class PlaidAccountsAppState(
    var isLoading: Boolean = false,
    var response: AuthedFinancialInfoResponse? = null,
    var loadingError: Throwable? = null,
    var newlyLinkedInstitutionToken: String? = null
)
