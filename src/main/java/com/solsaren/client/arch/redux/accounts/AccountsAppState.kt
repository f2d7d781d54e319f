/*
 * Holds the state for the accounts screens in one value. It keeps a separate flow state for each
 * of the bank, PayPal and Venmo links, plus loading and error fields for user info and the account
 * list. Each account action gets its own DataFetch, so one request's progress never overwrites
 * another's.
 */
package com.solsaren.client.arch.redux.accounts

import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.model.DisableTransferForAccount
import com.solsaren.client.model.RemoveLinkedCardResponse
import com.solsaren.client.model.SetTransactionDataEnabledForAccount
import com.solsaren.client.model.Toast

/**
 * Every field is a var, and the generated copy() is shallow, so a copy shares its nested state
 * objects and lists with the original. Accounts and cards start as null rather than as empty
 * lists.
 */
data class AccountsAppState(
    var bankFlowState: AccountFlowState = AccountFlowState(),

    var payPalFlowState: AccountFlowState = AccountFlowState(),

    var venmoFlowState: AccountFlowState = AccountFlowState(),

    var userInfoLoading: Boolean = false,

    var userInfoError: Throwable? = null,

    var accounts: List<Account>? = null,

    var cards: List<AccountsAndCardsResponse.Card>? = null,

    var accountsLoading: Loading = Loading(),

    var accountsError: Throwable? = null,

    var delink: DataFetch<RemoveLinkedCardResponse> = DataFetch(),

    var deleteAccount: DataFetch<DelinkAccountResponse> = DataFetch(),

    var resendEmailVerification: DataFetch<Toast> = DataFetch(),

    var setTransactionDataEnabled: DataFetch<SetTransactionDataEnabledForAccount> = DataFetch(),

    var disconnectTransfer: DataFetch<DisableTransferForAccount> = DataFetch()
)
