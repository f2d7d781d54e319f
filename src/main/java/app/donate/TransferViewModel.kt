/*
 * Turns the wallet transfer flow in a redux store into LiveData for a screen. Construction
 * subscribes to the store and dispatches StartTransfer. After that, each user method dispatches a
 * TransferAction, some of them also logging an analytics event. Each store update comes back
 * through newState, which maps the flow status to an AccountStep and also pushes any error and the
 * withdraw balance text. onCleared unsubscribes, so the store stops calling back once the
 * ViewModel is gone.
 */
package app.donate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events.TransferAnalytics
import app.deeplink2.CurrencyFormatter
import app.donate.action.TransferAction
import dosh.core.extensions.update
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.wallet.FlowStatus
import dosh.core.utils.noOp
import redux.Store
import redux.StoreSubscriber
import java.math.BigDecimal

class TransferViewModel(private val store: Store<AppState>,
    private val transferEventLogger: TransferAnalytics) :
        ViewModel(),
        StoreSubscriber<AppState> {

    val stateLiveData = MutableLiveData<AccountStep>()
    val errorLiveData = MutableLiveData<Throwable>()
    val messageLiveData = MutableLiveData<String>()

    init {
        store.subscribe(this)
        // Subscribing before dispatching lets the state produced by StartTransfer reach newState.
        store.dispatch(TransferAction.StartTransfer)
    }

    fun showDestinations() {
        store.dispatch(TransferAction.ShowSelectDestination)
    }

    fun showAmountScreen() {
        store.dispatch(TransferAction.ShowSelectAmount)
    }

    /**
     * The submit click is logged before the dispatch. Nothing is sent here beyond ShowLoading.
     */
    fun confirmTransfer() {
        transferEventLogger.transferSummaryClickSubmit()
        store.dispatch(TransferAction.ShowLoading)
    }

    fun cancelTransfer() {
        store.dispatch(TransferAction.ShowConfirm)
        transferEventLogger.transferSubmissionResult(false)
    }

    fun dismissError() {
        store.dispatch(TransferAction.IdleTransfer)
    }

    override fun newState(state: AppState) {
        // Reads from store.state, not from the state argument.
        val walletState = store.state.authedAppState.walletAppState
        val flowState = walletState.transferState
        val accountState = store.state.authedAppState.accountsAppState
        val step: AccountStep? =
            when (flowState.flowStatus) {
                FlowStatus.SELECT_DESTINATION -> {
                    // Supported account types that are left over once the user's linked accounts are removed
                    val supportedAccounts = mutableListOf(AccountType.VENMO, AccountType.PAYPAL)
                    // The lambda always returns the account, so nothing is dropped here. It only
                    // removes each linked account's type from supportedAccounts. For example, with
                    // a linked Venmo account, supportedAccounts ends as [PAYPAL]. When accounts is
                    // null, both types remain and the eligible list is empty.
                    val eligibleAccounts = accountState.accounts?.mapNotNull {
                        supportedAccounts.remove(it.type)
                        it
                    }?.filter { it.transfers.enabled }
                    AccountSelectionStep(ArrayList(
                        eligibleAccounts.orEmpty()), supportedAccounts)
                }
                FlowStatus.SELECT_AMOUNT -> {
                    val selectedAccount = flowState.selectedAccount
                    val wallet = walletState.staticData?.wallet
                    // Without both an account and a loaded wallet, no step is emitted and the
                    // screen keeps its last step.
                    if (selectedAccount != null && wallet != null) {
                        AccountAmountStep(selectedAccount, wallet)
                    } else null
                }
                FlowStatus.CONFIRM -> {
                    val selectedAccount = flowState.selectedAccount
                    val selectedAmount = flowState.selectedAmount
                    val wallet = walletState.staticData?.wallet
                    if (selectedAccount != null && selectedAmount != null && wallet != null) {
                        val transferAmount = CurrencyFormatter.formatAmount(
                                selectedAmount, wallet.withdrawBalance.locale)
                        // The remaining balance is the withdrawable balance minus the chosen
                        // amount, e.g. 25.00 - 10.00 = 15.00, formatted in the balance's locale.
                        val remainingAmount = wallet.withdrawBalance.moneyAmount - selectedAmount
                        val formattedRemainingAmount =
                            CurrencyFormatter.formatAmount(remainingAmount,
                                wallet.withdrawBalance.locale)
                        AccountConfirmationStep(selectedAccount,
                            transferAmount,
                            formattedRemainingAmount)
                    } else null
                }
                FlowStatus.LOADING_ACCOUNTS -> AddAccountStep
                FlowStatus.LOADING -> AccountLoadingStep(completed = false)
                FlowStatus.COMPLETED -> AccountLoadingStep(completed = true)
                FlowStatus.LOADING_ACCOUNTS_ERROR -> ConfirmAddAccountStep
                else -> {
                    noOp()
                    null
                }
            }
        if (step != null) {
            stateLiveData.update(step)
        }
        // The flow error is sent only alongside a step, and never with ConfirmAddAccountStep.
        if (step != null && step !is ConfirmAddAccountStep) {
            flowState.error?.let { errorLiveData.update(it) }
        }

        // The balance text is pushed on every store update once the wallet is loaded, whatever the
        // flow status.
        walletState.staticData?.wallet?.withdrawBalance?.let {
            messageLiveData.update(it.display)
        }
    }

    fun onBackPressed() {
        // Back only moves from the amount step to destinations. In other statuses it does nothing.
        if (store.state.authedAppState.walletAppState.transferState.flowStatus ==
            FlowStatus.SELECT_AMOUNT) {
            showDestinations()
        }
    }

    fun reset() {
        store.dispatch(TransferAction.StartTransfer)
    }

    fun selectAccount(account: Account) {
        transferEventLogger.transferClickAccount(account)
        store.dispatch(TransferAction.SelectAccount(account))
    }

    fun setAmount(amount: BigDecimal, wasFromPrefilled: Boolean) {
        val wallet = store.state.authedAppState.walletAppState.staticData?.wallet
        // The amount is logged only once the wallet is loaded, but it is dispatched either way.
        if (wallet != null) {
            transferEventLogger.transferEnteredAmount(wasFromPrefilled, amount)
        }
        store.dispatch(TransferAction.SetAmount(amount))
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

}
