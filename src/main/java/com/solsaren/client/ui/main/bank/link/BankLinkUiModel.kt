/*
 * Immutable snapshot of the bank-link screen: widget HTML with its loading and error state, plus
 * flags that choose which panel shows, whether it can be cancelled, and whether to exit.
 */
package com.solsaren.client.ui.main.bank.link

import com.solsaren.client.mvp.UIModel

data class BankLinkUiModel(val html: String? = null,
                           val loading: Boolean = false,
                           val showWidget: Boolean = false,
                           val showVerifyUserInfo: Boolean = false,
                           val cancelable: Boolean = false,
                           val showLinkBankAccount: Boolean = false,
                           val exit: Boolean = false,
                           val error: Throwable? = null) : UIModel
