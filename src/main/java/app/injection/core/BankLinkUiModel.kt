/*
 * Immutable view state for the bank-link screen, where every flag defaults to false and error to
 * null.
 */
package app.injection.core

import com.solsaren.client.mvp.UIModel

data class BankLinkUiModel(
    val loading: Boolean = false,
    val showWidget: Boolean = false,
    val showVerifyUserInfo: Boolean = false,
    val cancelable: Boolean = false,
    val showLinkBankAccount: Boolean = false,
    val exit: Boolean = false,
    val error: Throwable? = null,
) : UIModel
