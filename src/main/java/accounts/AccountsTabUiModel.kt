/*
 * Holds one snapshot of what the accounts tab shows: the account list, loading flags for dots,
 * fullscreen and pull-to-refresh, errors, a toast and transfer details, with defaults.
 */
package accounts

import com.solsaren.client.mvp.UIModel
import com.solsaren.client.model.Account
import dosh.core.model.Toast

data class AccountsTabUiModel(
    val accounts: List<Account>? = null,
    val dotsLoading: Boolean = true,
    val toast: Toast? = null,
    val fullscreenLoading: Boolean = false,
    val modalError: Throwable? = null,
    val fullScreenError: Throwable? = null,
    val canTransfer: Boolean = false,
    val minimumWithdrawBalance: String? = null,
    val pullToRefreshLoading: Boolean = false,
) : UIModel
