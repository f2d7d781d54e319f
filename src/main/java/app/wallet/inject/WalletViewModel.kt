/*
 * Keeps the wallet screen's LiveData in step with the Redux store. On each store notification, the
 * wallet slice of AppState is copied into LiveData fields for balances, alerts, flags and a flat
 * list of transaction rows. The companion builds that list of rows. On creation the view model
 * subscribes, then either dispatches a reset or pushes the current state at once. User actions
 * only dispatch actions or call newState again. onCleared ends the subscription.
 */
package app.wallet.inject

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.donate.action.TransferAction
import app.donate.action.WalletAction
import analytics.events.TransferAnalytics
import com.solsaren.client.R
import dosh.core.extensions.update
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import dosh.core.model.PendingTransaction
import dosh.core.model.TransactionItem
import com.solsaren.client.model.TransactionStatus
import dosh.core.model.wallet.WalletInfo
import dosh.core.model.wallet.WalletStreakStatus
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.referral.ReferralAppState
import dosh.core.redux.appstate.wallet.FlowStatus
import dosh.core.redux.appstate.wallet.WalletAppState
import dosh.core.ui.TransactionItemWrapper
import dosh.core.utils.noOp
import redux.StoreSubscriber
import redux.Store

class WalletViewModel(
    private val store: Store<AppState>,
    private val transferEventLogger: TransferAnalytics,
    application: Application,
) : AndroidViewModel(application),
    StoreSubscriber<AppState> {
    val withdrawBalance = MutableLiveData<String>()
    val totalBalance = MutableLiveData<String>()
    /**
     * Shows "0.00" only until the first updateBalances call. After that it holds null while items
     * load, when static data is missing or when the lifetime amount is zero.
     */
    val lifetimeBalance = MutableLiveData("0.00")
    val pendingBalance = MutableLiveData<String>()
    val transactionItems = MutableLiveData<List<TransactionItemWrapper>>()
    val alert = MutableLiveData<Alert?>()
    val pullToRefreshLoading = MutableLiveData<Boolean>()
    /**
     * True only when there is no error, nothing is loading and there are neither items nor pending
     * transactions.
     */
    val contentVisible = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()
    val canTransfer = MutableLiveData<Boolean>()
    val staticData = MutableLiveData<WalletInfo.StaticData?>()
    val transferAlert = MutableLiveData<BasicAlert?>()

    init {
        // Subscribes before the first read, so any state dispatched after this point reaches
        // newState.
        store.subscribe(this)
        // The check below copies a default WalletAppState with the current balance. It is equal
        // only when every other field still holds its default value.
        val walletAppState = store.state.authedAppState.walletAppState
        // Nothing loaded yet apart from the balance: start loading from scratch
        if (walletAppState == WalletAppState().copy(balance = walletAppState.balance)) {
            startLoading()
        } else {
            newState(store.state)
        }
    }

    /**
     * A missing pagination object counts as having no next page.
     */
    private fun hasNextPage(state: WalletAppState) = state.pagination?.hasNextPage == true

    /**
     * While items load or static data is absent, both balances become null. A zero lifetime amount
     * also clears the lifetime text. A non-zero pending amount is formatted into the header
     * string; any other case falls through and clears the pending balance.
     */
    private fun updateBalances(walletAppState: WalletAppState) {
        val staticData = walletAppState.staticData
        if (walletAppState.itemsLoading || staticData == null) {
            lifetimeBalance.update(null)
        } else {
            if (staticData.wallet.lifetimeBalance.amount == 0L) {
                lifetimeBalance.update(null)
            } else {
                lifetimeBalance.update(staticData.wallet.lifetimeBalance.display)
            }
            if (staticData.wallet.pendingBalance.amount != 0L) {
                pendingBalance.update(
                    getApplication<Application>().getString(
                        R.string.dosh_wallet_header_pending_balance,
                        staticData.wallet.pendingBalance.display
                    )
                )
                // Returning here keeps the formatted pending text from being reset to null below.
                return
            }
        }
        pendingBalance.update(null)
    }

    /**
     * Without a next page no action is dispatched; the current state is pushed through newState
     * again instead.
     */
    fun loadMore() {
        if (hasNextPage(store.state.authedAppState.walletAppState)) {
            store.dispatch(WalletAction.ShowLoadingMore())
        } else {
            newState(store.state)
        }
    }

    /**
     * Only clears the wallet error in the store; nothing else is dispatched from here.
     */
    fun refresh() {
        store.dispatch(WalletAction.ClearWalletError())
    }

    /**
     * Reads store.state directly rather than the state argument.
     */
    override fun newState(state: AppState) {
        val walletAppState = store.state.authedAppState.walletAppState
        val walletItems = walletAppState.items
        val pendingTransactions = walletAppState.staticData?.wallet?.pendingTransactions
        pullToRefreshLoading.update(walletAppState.itemsLoading)
        // Null whenever static data, the wallet or canTransfer is missing.
        alert.update(walletAppState.staticData?.wallet?.canTransfer?.alert)
        staticData.update(walletAppState.staticData)
        canTransfer.update(walletAppState.staticData?.wallet?.canTransfer?.available)
        // Falls back to the top-level balance when static data has no total, for example before
        // static data has loaded.
        totalBalance.update(
            walletAppState.staticData?.wallet?.totalBalance?.display ?: walletAppState.balance?.display
        )
        withdrawBalance.update(walletAppState.staticData?.wallet?.withdrawBalance?.display)
        updateBalances(walletAppState)
        // Set through value on every call, so a freshly built list is emitted each time.
        transactionItems.value = buildTransactionItems(
            walletAppState,
            store.state.authedAppState.referralAppState,
        )
        contentVisible.update(
            walletAppState.error == null && !walletAppState.itemsLoading && walletItems.isNullOrEmpty() && pendingTransactions.isNullOrEmpty()
        )
        // Only written when non-null, so an earlier error stays in the LiveData after the state's
        // error clears.
        if (walletAppState.error != null) error.update(walletAppState.error)

        // With an alert present, transferAlert is set only while the flow is IDLE; otherwise it
        // keeps its old value. The let block returns Unit, so the elvis branch runs only when the
        // alert itself is null.
        store.state.authedAppState.walletAppState.transferState.alert?.let { transferAlertError ->
            if (store.state.authedAppState.walletAppState.transferState.flowStatus == FlowStatus.IDLE) {
                transferAlert.value = transferAlertError
            }
        } ?: transferAlert.update(null)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops store callbacks into a view model that has been cleared.
        store.unsubscribe(this)
    }

    fun startLoading() {
        store.dispatch(WalletAction.ResetItems())
    }

    /**
     * The submission result is logged as true before the transfer state is reset.
     */
    fun onTransferClicked() {
        transferEventLogger.transferSubmissionResult(true)
        store.dispatch(TransferAction.ResetTransfer)
    }

    companion object {
        /**
         * The number of Loading and separator pairs shown while items load.
         */
        const val pageSize = 10

        private fun addRecentSeparator(
            index: Int,
            recentTransactions: List<TransactionItem>,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            // Skips the separator after the last index, so the list does not end with a line.
            if (index < recentTransactions.size - 1) {
                transactionItemWrapperList += TransactionItemWrapper.LineSeparator()
            }
        }

        private fun addLoadMoreIndicator(
            walletAppState: WalletAppState,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            // Appends a separator and a spinner row at the end of the list while the next page
            // loads.
            if (walletAppState.loadingMore) {
                transactionItemWrapperList += TransactionItemWrapper.LineSeparator()
                transactionItemWrapperList += TransactionItemWrapper.Loading()
            }
        }

        private fun addLoadingPlaceholders(transactionItemWrapperList: MutableList<TransactionItemWrapper>) {
            // Ten repetitions give 20 rows, alternating Loading and LineSeparator.
            repeat(pageSize) {
                transactionItemWrapperList += TransactionItemWrapper.Loading()
                transactionItemWrapperList += TransactionItemWrapper.LineSeparator()
            }
        }

        private fun addPendingSection(
            title: String?,
            pendingTransactions: List<PendingTransaction>?,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            // A null list adds nothing. An empty list adds no header, and its loop runs zero
            // times.
            if (pendingTransactions != null) {
                if (pendingTransactions.isNotEmpty()) {
                    transactionItemWrapperList += TransactionItemWrapper.PendingHeader(title)
                    transactionItemWrapperList += TransactionItemWrapper.LineSeparator()
                }
                pendingTransactions.forEachIndexed { index, transactionItem ->
                    transactionItemWrapperList += TransactionItemWrapper.Pending(
                        transactionItem
                    )
                    // Separators go only between pending rows, not after the last one.
                    if (index < pendingTransactions.size - 1) {
                        transactionItemWrapperList += TransactionItemWrapper.LineSeparator()
                    }
                }
            }
        }

        private fun addRecentSection(
            title: String?,
            recentTransactions: List<TransactionItem>?,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            if (recentTransactions != null) {
                if (recentTransactions.isNotEmpty()) {
                    transactionItemWrapperList += TransactionItemWrapper.RecentHeader(title)
                    transactionItemWrapperList += TransactionItemWrapper.LineSeparator()
                }
                // Only SUCCEEDED and FAILED items become rows; every other status is skipped.
                recentTransactions.forEachIndexed { index, transactionItem ->
                    when (transactionItem.status) {
                        TransactionStatus.SUCCEEDED -> {
                            transactionItemWrapperList += TransactionItemWrapper.SucceedTransaction(transactionItem)
                            addRecentSeparator(index, recentTransactions, transactionItemWrapperList)
                        }

                        TransactionStatus.FAILED -> {
                            transactionItemWrapperList += TransactionItemWrapper.FailedTransaction(transactionItem)
                            addRecentSeparator(index, recentTransactions, transactionItemWrapperList)
                        }

                        else -> noOp()
                    }
                }
            }
        }

        private fun addStreakSection(
            streakStatus: WalletStreakStatus?,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            if (streakStatus != null) {
                transactionItemWrapperList += TransactionItemWrapper.StreakStatus(streakStatus)
            }
        }

        /**
         * Row order is Header, streak, pending section, recent section, then the load-more
         * indicator. When not loading and there is no content, the result is an empty list.
         */
        fun buildTransactionItems(
            walletAppState: WalletAppState,
            referralAppState: ReferralAppState,
        ): List<TransactionItemWrapper> {
            val transactionItemWrapperList: MutableList<TransactionItemWrapper> = ArrayList()
            val staticData = walletAppState.staticData
            val pendingTransactions = staticData?.wallet?.pendingTransactions
            val recentTransactions = walletAppState.items
            if (!walletAppState.itemsLoading) {
                // Any one of recent items, pending transactions or a streak status is enough to
                // build the full list.
                if (!recentTransactions.isNullOrEmpty() || !pendingTransactions.isNullOrEmpty() || staticData?.streakStatus != null) {
                    transactionItemWrapperList += TransactionItemWrapper.Header()

                    addStreakSection(staticData?.streakStatus, transactionItemWrapperList)
                    addPendingSection(staticData?.pendingTransactionsTitle, pendingTransactions, transactionItemWrapperList)
                    addRecentSection(staticData?.transactionsTitle, recentTransactions, transactionItemWrapperList)
                    addLoadMoreIndicator(walletAppState, transactionItemWrapperList)

                    return transactionItemWrapperList
                }
            }
            // Reached either while loading, which gives 20 placeholder rows, or when there is
            // nothing to show, which leaves the list empty.
            if (walletAppState.itemsLoading) {
                addLoadingPlaceholders(transactionItemWrapperList)
            }
            return transactionItemWrapperList
        }
    }
}
