package com.solsaren.client.ui.main.plaid.accounts.list

import com.solsaren.client.model.AuthedFinancialInstitution
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.mvp.UIModel

/**
 * Mutable state for the Plaid accounts screen: loading and view flags, optional account and bank
 * lists, link progress, a load error and a newly linked Plaid token. Every field defaults to false
 * or null.
 */
data class PlaidAccountsUIModel(
        var isLoading: Boolean = false,
        var accounts: List<PlaidFinancialAccount>? = null,
        var banks: List<AuthedFinancialInstitution>? = null,
        var showEmptyView: Boolean = false,
        var showAccountsView: Boolean = false,
        var hasLinkedAnAccount: Boolean = false,
        var hasLinkedAllAccounts: Boolean = false,
        var loadingError: Throwable? = null,
        var newlyLinkedPlaidToken: String? = null
): UIModel
