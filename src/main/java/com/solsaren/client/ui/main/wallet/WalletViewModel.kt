/*
 * Drives a wallet screen from a redux store: the view model subscribes to the store, and each
 * state change is turned into LiveData values and a flat list of transaction rows. User actions
 * such as refresh, paging, retry, dismissing the error modal and acknowledging a transfer are
 * dispatched as store actions. The resulting state then comes back through onStateChanged. The
 * companion object builds the row list from the wallet state, adding headers, separators and
 * loading placeholders. The store subscription lasts from construction until onCleared.
 */
package com.solsaren.client.ui.main.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.App
import com.solsaren.client.analytics.TransferAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.wallet.FlowStatus
import com.solsaren.client.arch.redux.wallet.TransferActions
import com.solsaren.client.arch.redux.wallet.WalletAction
import com.solsaren.client.arch.redux.wallet.WalletAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.Alert
import com.solsaren.client.model.BasicAlert
import com.solsaren.client.model.PendingTransaction
import com.solsaren.client.model.TransactionItem
import com.solsaren.client.model.TransactionStatus
import com.solsaren.client.model.WalletInfo
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.FailedTransaction
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.Header
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.LineSeparator
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.Loading
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.Pending
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.PendingHeader
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.RecentHeader
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.SucceedTransaction
import javax.inject.Inject
import redux.api.Store

class WalletViewModel(application: Application) : AndroidViewModel(application), Store.Subscriber
{
    // Filled by the DI component in init; it must be set before subscribe is called there.
    @Inject
    lateinit var store: Store<AppState>

    @Inject
    lateinit var transferEventLogger: TransferAnalyticsService

    val presentBalance = MutableLiveData<String>()
    val availableToTransfer = MutableLiveData<String>()
    val pendingCashBack = MutableLiveData<PendingCashBackUiModel>()
    val transactions = MutableLiveData<List<TransactionItemWrapper>>()
    // Holds the alert attached to the wallet's canTransfer data, or null when the static data or
    // its canTransfer is absent.
    val transactionGate = MutableLiveData<Alert>()

    val pullToRefreshLoading = MutableLiveData<Boolean>()
    val inlineError = MutableLiveData<Boolean>()
    val modalError = MutableLiveData<Throwable>()
    val canTransfer = MutableLiveData<Boolean>()
    val walletStaticData = MutableLiveData<WalletInfo.StaticData>()
    val transactionAlert = MutableLiveData<BasicAlert>()

    // Kept so onCleared can unsubscribe; otherwise the store would keep calling a cleared view
    // model.
    private val subscription: Store.Subscription

    init
    {
        // Injection must come first, because both store properties are lateinit and the next line
        // already reads store.
        App.getDiComponent().inject(this)
        // After subscribing, a wallet state that differs from a fresh WalletAppState() is rendered
        // at once; a default state triggers a Refresh dispatch instead.
        subscription = store.subscribe(this)

        // Load initial set of items
        if(store.state.authedAppState.walletAppState != WalletAppState()) onStateChanged()
        else refresh()
    }

    fun refresh()
    {
        store.dispatch(WalletAction.Refresh())
    }

    // With no next page, or null pagination, no action is dispatched. The current state is
    // re-emitted instead, so the list is rebuilt, for example dropping stale loading rows.
    fun loadMore()
    {
        if (shouldLoadMore(store.state.authedAppState.walletAppState))
        {
            store.dispatch(WalletAction.LoadMoreItems())
        }
        else
        {
            onStateChanged()
        }
    }

    // Dispatches the same action as refresh.
    fun retry()
    {
        store.dispatch(WalletAction.Refresh())
    }

    fun modalErrorDismissed()
    {
        store.dispatch(WalletAction.ErrorModalDismissed())
    }

    // Always reports a successful submission to analytics before telling the store that the
    // transfer result was handled.
    fun transferAlerHandled()
    {
        transferEventLogger.trackSubmissionResult(true)
        store.dispatch(TransferActions.TransferCompletedManagedAction)
    }

    // Called by the store after each dispatch. Every LiveData is recomputed from the whole wallet
    // state, so the order of earlier events does not matter.
    override fun onStateChanged()
    {
        val walletAppState = store.state.authedAppState.walletAppState
        val loading = walletAppState.itemsLoading
        val items = walletAppState.items

        val staticData: WalletInfo.StaticData? = walletAppState.staticData
        val pendingTransactions = staticData?.wallet?.pendingTransactions

        pullToRefreshLoading.update(loading)
        transactionGate.update(walletAppState.staticData?.wallet?.canTransfer?.alert)
        walletStaticData.update(walletAppState.staticData)
        canTransfer.update(walletAppState.staticData?.wallet?.canTransfer?.available)
        presentBalance.update(walletAppState.staticData?.wallet?.totalBalance?.display)
        availableToTransfer.update(walletAppState.staticData?.wallet?.withdrawBalance?.display)
        // Pairs the pending balance text with the list loading flag, so the view can show a
        // loading state for that balance.
        pendingCashBack.update(PendingCashBackUiModel(walletAppState.staticData?.wallet?.pendingBalance?.display, walletAppState.itemsLoading))
        // Assigned through value directly, unlike the fields above, so a new list is set on every
        // state change.
        transactions.value = getTransactionList(walletAppState)

        val error = walletAppState.error
        val hasWalletItems = items != null && items.isNotEmpty()
        val hasPendingItems = pendingTransactions != null && pendingTransactions.isNotEmpty()
        val hasTransactions = hasWalletItems || hasPendingItems
        // The inline error depends only on emptiness and not on the error field. For example, with
        // loading false, items empty and pending null, it becomes true.
        val isInlineError = !loading && !hasTransactions
        inlineError.update(isInlineError)

        // modalError is only set here and never cleared, so dismissal relies on the store clearing
        // error via ErrorModalDismissed.
        if (error != null)
        {
            modalError.update(error)
        }

        // Transfer feedback is broadcast via an alert in walletAppState.transferState; it is shown once the flow is idle
        store.state.authedAppState.walletAppState.transferState.alert?.let {
            // The alert is only published while the transfer flow is IDLE. It is set again on each
            // state change until the store removes it.
            if (store.state.authedAppState.walletAppState.transferState.flowStatus == FlowStatus.IDLE)
            {
                transactionAlert.value = it
            }
        }
    }

    override fun onCleared()
    {
        super.onCleared()
        // Stops store callbacks once the view model is cleared.
        subscription.unsubscribe()
    }

    data class PendingCashBackUiModel(val balance: String?, val isLoading: Boolean)

    // Null pagination or a null hasNextPage counts as no further page.
    private fun shouldLoadMore(state: WalletAppState) = state.pagination?.hasNextPage ?: false
    private fun shouldLoad(state: WalletAppState) = false

    companion object
    {
        // Ten iterations of Loading plus LineSeparator give 20 placeholder rows.
        private var numberOfLoadingCells = 10

        // Builds rows in this order: Header, the pending section, the recent section, then an
        // optional trailing loader. For example, with loading false, 2 pending, 3 succeeded recent
        // and loadingMore false, it returns 13 rows: Header, PendingHeader, sep, P, sep, P,
        // RecentHeader, sep, S, sep, S, sep, S.
        fun getTransactionList(walletAppState: WalletAppState): List<TransactionItemWrapper>
        {
            val transactionItemWrapperList = ArrayList<TransactionItemWrapper>()

            val staticData: WalletInfo.StaticData? = walletAppState.staticData
            val pendingTransactions = staticData?.wallet?.pendingTransactions
            val recentTransactions = walletAppState.items
            // Real rows are only built when not loading and at least one list is non-empty;
            // loading shows placeholders, and otherwise the list is empty.
            if (!walletAppState.itemsLoading && (recentTransactions?.isNotEmpty() == true || pendingTransactions?.isNotEmpty() == true))
            {
                addHeaderItems(transactionItemWrapperList)
                addPendingTransactionsItems(pendingTransactions, transactionItemWrapperList)
                addRecentTransactionsItems(recentTransactions, transactionItemWrapperList)
                addLoadMoreItems(walletAppState, transactionItemWrapperList)
            }
            else if (walletAppState.itemsLoading)
            {
                addLoadingItems(transactionItemWrapperList)
            }
            return transactionItemWrapperList
        }

        private fun addLoadingItems(transactionItemWrapperList: MutableList<TransactionItemWrapper>)
        {
            for (i in 1..numberOfLoadingCells)
            {
                transactionItemWrapperList.add(Loading())
                transactionItemWrapperList.add(LineSeparator())
            }
        }

        private fun addHeaderItems(transactionItemWrapperList: MutableList<TransactionItemWrapper>)
        {
            transactionItemWrapperList.add(Header())
        }

        // A null list adds nothing. An empty list adds no header, because the loop body never
        // runs.
        private fun addPendingTransactionsItems(pendingTransactions: List<PendingTransaction>?, transactionItemWrapperList: MutableList<TransactionItemWrapper>)
        {
            with(pendingTransactions)
            {
                if (this != null)
                {
                    if (isNotEmpty())
                    {
                        transactionItemWrapperList.add(PendingHeader())
                        transactionItemWrapperList.add(LineSeparator())
                    }
                    forEachIndexed { i, pendingTransaction ->
                        transactionItemWrapperList.add(Pending(pendingTransaction))
                        // Separators go only between pending rows, so none is added between the
                        // last pending row and RecentHeader.
                        if (i < size - 1)
                        {
                            transactionItemWrapperList.add(LineSeparator())
                        }
                    }
                }
            }
        }

        private fun addRecentTransactionsItems(recentTransactions: List<TransactionItem>?, transactionItemWrapperList: MutableList<TransactionItemWrapper>)
        {
            with(recentTransactions)
            {
                if (this != null)
                {
                    if (isNotEmpty())
                    {
                        transactionItemWrapperList.add(RecentHeader())
                        transactionItemWrapperList.add(LineSeparator())
                    }
                    // Only SUCCEEDED and FAILED items get rows; any other status is skipped
                    // without a row or separator.
                    forEachIndexed { i, recentTransaction ->
                        when (recentTransaction.status)
                        {
                            TransactionStatus.SUCCEEDED ->
                            {
                                transactionItemWrapperList.add(SucceedTransaction(recentTransaction))
                                addLineSeparatorIfNotLastRecentItem(i, this, transactionItemWrapperList)
                            }
                            TransactionStatus.FAILED ->
                            {
                                transactionItemWrapperList.add(FailedTransaction(recentTransaction))
                                addLineSeparatorIfNotLastRecentItem(i, this, transactionItemWrapperList)
                            }
                            else ->
                            {
                                // Do nothing.
                            }
                        }
                    }
                }
            }
        }

        // The index is measured against the whole recent list, including items the caller skipped
        // by status.
        private fun addLineSeparatorIfNotLastRecentItem(index: Int, recentTransactions: List<TransactionItem>, transactionItemWrapperList: MutableList<TransactionItemWrapper>)
        {
            if (index < recentTransactions.size - 1)
            {
                transactionItemWrapperList.add(LineSeparator())
            }
        }

        // When another page is being fetched, a separator and one Loading row are appended after
        // the last transaction.
        private fun addLoadMoreItems(walletAppState: WalletAppState, transactionItemWrapperList: MutableList<TransactionItemWrapper>)
        {
            if (walletAppState.loadingMore)
            {
                transactionItemWrapperList.add(LineSeparator())
                transactionItemWrapperList.add(Loading())
            }
        }
    }
}
