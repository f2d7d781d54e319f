/*
 * Holds one immutable snapshot of what the accounts tab shows. Its defaults describe the first
 * frame: dots loading on, with no accounts, errors or toast.
 */
package com.solsaren.client.ui.main.accounts.accounts

import com.solsaren.client.model.Account
import com.solsaren.client.model.Toast
import com.solsaren.client.mvp.UIModel

/**
 * accounts stays null until the store holds accounts, which is a different case from an empty
 * list.
 */
data class AccountsTabUiModel(val accounts: List<Account>? = null,
                              val dotsLoading: Boolean = true,
                              val toast: Toast? = null,
                              val fullscreenLoading: Boolean = false,
                              val modalError: Throwable? = null,
                              val fullScreenError: Throwable? = null,
                              val canTransfer: Boolean = false,
                              val minimumWithdrawBalance: String? = null,
                              val pullToRefreshLoading: Boolean = false) : UIModel
