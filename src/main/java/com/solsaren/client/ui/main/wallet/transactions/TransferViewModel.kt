/*
 * Bridges the redux store's transfer state to LiveData for the transfer screens and turns user
 * actions into store dispatches. The store subscription is made at construction, and
 * InitiateAction is dispatched in init. Every store change runs onStateChanged, which maps
 * flowStatus to a TransferStep built from the accounts, the selected account and amount, and the
 * wallet. It then pushes any error and the withdraw balance text. The UI methods log analytics and
 * dispatch actions, and their effects come back through onStateChanged. onCleared ends the
 * subscription.
 */
package com.solsaren.client.ui.main.wallet.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.analytics.TransferAnalyticsService
import com.solsaren.client.arch.redux.accounts.AccountsAction
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.wallet.FlowStatus.COMPLETED
import com.solsaren.client.arch.redux.wallet.FlowStatus.CONFIRM
import com.solsaren.client.arch.redux.wallet.FlowStatus.LOADING
import com.solsaren.client.arch.redux.wallet.FlowStatus.SELECT_AMOUNT
import com.solsaren.client.arch.redux.wallet.FlowStatus.SELECT_DESTINATION
import com.solsaren.client.arch.redux.wallet.TransferActions
import com.solsaren.client.extensions.update
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType.BANK
import com.solsaren.client.model.AccountType.PAYPAL
import com.solsaren.client.model.AccountType.VENMO
import com.solsaren.client.ui.utils.CurrencyFormatter
import java.math.BigDecimal
import javax.inject.Inject
import redux.api.Store

class TransferViewModel @Inject constructor(
    private val store: Store<AppState>,
    private val transferEventLogger: TransferAnalyticsService
) : ViewModel(), Store.Subscriber {
    /**
     * Field order puts this subscription ahead of the InitiateAction dispatch in init.
     */
    private val subscription: Store.Subscription = store.subscribe(this@TransferViewModel)

    val stepLiveData = MutableLiveData<TransferStep>()
    val amountLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<Throwable>()

    init {
        store.dispatch(TransferActions.InitiateAction)
    }

    override fun onStateChanged() {
        // Stays null when required state is missing or for unlisted statuses; stepLiveData then
        // keeps its previous step.
        var step: TransferStep? = null

        when (store.state.authedAppState.walletAppState.transferState.flowStatus) {
            SELECT_DESTINATION -> {
                val accounts = store.state.authedAppState.accountsAppState.accounts
                val transfersEnabledAccounts = mutableListOf<Account>()
                // Starts with all three types and removes each type the user already has an
                // account of. For example, a user with only a BANK account leaves VENMO and PAYPAL
                // disabled. When accounts is null, the enabled list is empty and all three types
                // stay disabled.
                val disabledAccounts = mutableListOf(BANK, VENMO, PAYPAL)

                accounts?.forEach { account ->
                    disabledAccounts.remove(account.type)

                    if (account.transfers.enabled) {
                        transfersEnabledAccounts.add(account)
                    }
                }

                step = SelectAccountStep(transfersEnabledAccounts, disabledAccounts)
            }
            SELECT_AMOUNT -> {
                val selectedAccount = store.state.authedAppState.walletAppState.transferState.selectedAccount
                val wallet = store.state.authedAppState.walletAppState.staticData?.wallet
                if (selectedAccount != null && wallet != null) {
                    step = SelectAmountStep(selectedAccount, wallet)
                }
            }
            CONFIRM -> {
                val selectedAccount = store.state.authedAppState.walletAppState.transferState.selectedAccount
                val selectedAmount = store.state.authedAppState.walletAppState.transferState.selectedAmount
                val wallet = store.state.authedAppState.walletAppState.staticData?.wallet
                if (selectedAccount != null && selectedAmount != null && wallet != null) {
                    // Example: a withdraw balance of 100.00 and a selected 30.00 give a pending
                    // display of 70.00; both amounts are formatted with the balance's locale.
                    val selectedAmountDisplay = CurrencyFormatter.formatAmount(selectedAmount, wallet.withdrawBalance.locale)
                    val totalPendingBalanceDisplay = CurrencyFormatter.formatAmount(wallet.withdrawBalance.moneyAmount.subtract(selectedAmount), wallet.withdrawBalance.locale)
                    step = ConfirmationStep(selectedAccount, selectedAmountDisplay, totalPendingBalanceDisplay)
                }
            }
            // LOADING and COMPLETED share LoadingStep and differ only in the completed flag.
            LOADING -> step = LoadingStep(completed = false)
            COMPLETED -> step = LoadingStep(completed = true)
            else -> { }
        }

        step?.let { stepLiveData.update(it) }
        // The error is pushed again on every state change while the store still holds one.
        store.state.authedAppState.walletAppState.transferState.error?.let { errorLiveData.update(it) }

        store.state.authedAppState.walletAppState.staticData?.wallet?.withdrawBalance?.let {
            amountLiveData.update(it.display)
        }
    }

    fun selectAccount(account: Account) {
        transferEventLogger.trackAccountClicked(account)

        store.dispatch(TransferActions.AccountSelectedAction(account))
    }

    fun onKeyboardDismissed() {
        // Only during amount entry does a keyboard dismissal dispatch ChangeAccountAction; in
        // other statuses it does nothing.
        if (store.state.authedAppState.walletAppState.transferState.flowStatus == SELECT_AMOUNT) {
            changeAccount()
        }
    }

    fun changeAccount() {
        store.dispatch(TransferActions.ChangeAccountAction)
    }

    fun changeAmount() {
        store.dispatch(TransferActions.ChangeAmountAction)
    }

    fun selectAmount(amount: BigDecimal, wasFromPrefilled: Boolean) {
        // Analytics receives the formatted amount only when the wallet is loaded; the action is
        // dispatched either way.
        val wallet = store.state.authedAppState.walletAppState.staticData?.wallet
        if (wallet != null) {
            transferEventLogger.trackEnteredAmount(wasFromPrefilled, CurrencyFormatter.formatAmount(amount, wallet.withdrawBalance.locale))
        }

        store.dispatch(TransferActions.AmountSelectedAction(amount))
    }

    fun confirmTransfer() {
        transferEventLogger.trackSummaryClickSubmit()

        store.dispatch(TransferActions.ConfirmAction)
    }

    fun errorHandled() {
        store.dispatch(TransferActions.TransferErrorManagedAction)
        // Logs a failed submission after dispatching the handled-error action.
        transferEventLogger.trackSubmissionResult(false)
    }

    fun finishFlow() {
        store.dispatch(TransferActions.FlowFinishedAction)
    }

    fun toastManaged() {
        // Dispatches an accounts action, not a transfer action.
        store.dispatch(AccountsAction.ResendVerification.Managed)
    }

    override fun onCleared() {
        super.onCleared()

        // Ends the store subscription so the store no longer calls onStateChanged on a cleared
        // ViewModel.
        subscription.unsubscribe()
    }
}
