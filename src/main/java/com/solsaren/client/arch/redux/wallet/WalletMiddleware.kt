/*
 * Runs the wallet screen's side effects as a Redux middleware. Each action is first passed down
 * the chain, then matched against wallet, transfer and donate actions to start network calls.
 * Their results come back as new actions dispatched on the main scheduler. The store seen on the
 * latest dispatch is kept in a field, so callbacks and the charity search pipeline dispatch into
 * it, and nothing is dispatched from them before the first action arrives. Charity search text
 * flows through a subject that is filtered and throttled before it triggers a search, and each new
 * search cancels the previous request.
 */
package com.solsaren.client.arch.redux.wallet

import android.net.Uri
import android.util.Patterns
import androidx.annotation.VisibleForTesting
import com.solsaren.client.analytics.WalletAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.TransactionStatus
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.utils.rx.IOScheduler
import com.solsaren.client.utils.rx.MainScheduler
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Scheduler
import rx.Subscription
import rx.subjects.BehaviorSubject

class WalletMiddleware @Inject constructor(
    networkAPI: NetworkAPI,
    @MainScheduler private val mainScheduler: Scheduler,
    @IOScheduler private val ioScheduler: Scheduler,
    private val walletAnalyticsService: WalletAnalyticsService
) : Middleware<AppState> {
    private val networkAPI = networkAPI

    /**
     * Receives every search text from searchCriteriaChanged; its only subscriber is the filtered,
     * throttled pipeline built in init.
     */
    private val charitiesSearchCriteriaSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Stays null until the first dispatch. The search pipeline, featured-charity loading and
     * donate initiation read the store from here instead of taking it as a parameter.
     */
    private var store: Store<AppState>? = null
    /**
     * Holds the in-flight search request so that a newer search can unsubscribe it and stale
     * results never reach the store.
     */
    private var charitiesSearchSubscription: Subscription? = null

    init {
        setupFilteredSubject()
    }

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        this.store = store
        // The action goes down the chain before any side effect, so the branches below read state
        // that the reducers have already updated for this action.
        val result = next?.dispatch(action)

        when (action) {
            is WalletAction.LoadMoreItems -> {
                // Paging continues from the stored pagination token; if that token is null, this
                // behaves like a refresh.
                loadItems(store?.state?.authedAppState?.walletAppState?.pagination?.token,
                        store = store)
            }

            is WalletAction.Refresh -> {
                // A null token requests the first page and makes loadItems replace the current
                // list instead of appending to it.
                loadItems(null, store = store)
            }

            is TransferActions.ConfirmAction -> {
                transfer(store)
            }

            is DonateActions.Confirm -> {
                donate(store)
            }

            is DonateActions.ContinuationCallback -> {
                donateCallback(action.uri, store)
            }

            is DonateActions.Initiate -> {
                initiateDonateFlow()
            }

            is DonateActions.LoadFeaturedCharities -> {
                loadFeaturedCharities()
            }

            is DonateActions.SearchCriteriaChanged -> {
                searchCriteriaChanged(action.criteria)
            }

            is DonateActions.SearchCharities -> {
                searchCharities()
            }
        }

        return result
    }

    @VisibleForTesting
    fun loadItems(token: String?, store: Store<AppState>?) {
        // Captured before the request, so appended pages build on the items present when paging
        // started.
        val items = store?.state?.authedAppState?.walletAppState?.items
        networkAPI.wallet(token, LIMIT, statusFilter)
                .observeOn(mainScheduler)
                .subscribe({ walletInfo ->
                    val finalItems = if (token == null) walletInfo.transactions.items else (items
                            ?: emptyList()) + walletInfo.transactions.items
                    store?.dispatch(WalletAction.LoadItemsResponse(
                            data = walletInfo.staticData,
                            items = finalItems,
                            pagination = walletInfo.transactions.pagination,
                            error = null))
                }, {
                    // On failure the static data is kept and pagination is reset. Items survive
                    // only for a paging request, so a failed refresh clears them.
                    store?.dispatch(WalletAction.LoadItemsResponse(
                            data = store?.state?.authedAppState?.walletAppState?.staticData,
                            items = if (token == null) null else items,
                            pagination = null,
                            error = it))
                })
    }

    private fun transfer(store: Store<AppState>?) {
        if (store == null) return
        val state = store.state?.authedAppState?.walletAppState
        val requestToken = state?.transferState?.requestToken
        val selectedAccount = state?.transferState?.selectedAccount
        val amount = state?.transferState?.selectedAmount
        val decimalFractionDigits = state?.staticData?.wallet?.withdrawBalance?.decimalFractionDigits
        // If any piece of this state is missing, the transfer stops here and no action is
        // dispatched.
        if (requestToken == null || selectedAccount == null || amount == null || decimalFractionDigits == null) {
            return
        }
        // Converts the amount to whole minor units. Example: 2 fraction digits and an amount of
        // 12.34 give a factor of 100 and a value of 1234. longValueExact throws
        // ArithmeticException if a fractional part remains or the value exceeds the Long range.
        val factor = BigDecimal.TEN.pow(decimalFractionDigits)
        val amountBigDecimal = amount.multiply(factor)
        val amountLongValue = amountBigDecimal.longValueExact()
        networkAPI.transfer(requestToken, selectedAccount, amountLongValue)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            // Analytics receive the scaled minor-unit value, not the decimal
                            // amount.
                            walletAnalyticsService.onTransferSucceed(true, amountLongValue.toDouble())
                            store.dispatch(TransferActions.TransferSuccessAction(it.alert))
                            // Refresh re-enters this middleware and reloads the first wallet page,
                            // so the new balance and transaction appear.
                            store.dispatch(WalletAction.Refresh())
                        },
                        {
                            store.dispatch(TransferActions.TransferErrorAction(it))
                        }
                )
    }

    private fun donate(store: Store<AppState>?) {
        if (store == null) return
        val state = store.state?.authedAppState?.walletAppState
        val requestToken = state?.donateAppState?.requestToken
        val selectedCharity = state?.donateAppState?.selectedCharity
        val amount = state?.donateAppState?.selectedAmount
        val decimalFractionDigits = state?.staticData?.wallet?.withdrawBalance?.decimalFractionDigits
        if (requestToken == null || selectedCharity == null || amount == null || decimalFractionDigits == null) {
            return
        }
        val factor = BigDecimal.TEN.pow(decimalFractionDigits)
        val amountBigDecimal = amount.multiply(factor)
        // Uses the same minor-unit scaling as transfer, based on the withdraw balance's fraction
        // digits.
        val amountLongValue = amountBigDecimal.longValueExact()
        networkAPI.donate(requestToken, selectedCharity, amountLongValue)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            // The response is treated as a continuation URL. Only strings matching
                            // the web URL pattern move the flow on; anything else is reported as
                            // malformed.
                            if (Patterns.WEB_URL.matcher(it).matches()) {
                                store.dispatch(DonateActions.ContinuationSuccess(it))
                            } else {
                                store.dispatch(DonateActions.MalformedDonationUrl(it))
                            }
                        },
                        { store.dispatch(DonateActions.ContinuationError(it)) })
    }

    private fun donateCallback(uri: Uri, store: Store<AppState>?) {
        // Only callbacks whose host is charity count, and only while the donate flow is loading;
        // all others are ignored.
        if (uri.host == "charity") {
            val flowStatus = store?.state?.authedAppState?.walletAppState?.donateAppState?.flowStatus
            if (flowStatus == FlowStatus.LOADING) {
                // Any status other than success, including a missing parameter, sends the user
                // back to confirmation.
                if (uri.getQueryParameter("status") == "success") {
                    store?.dispatch(DonateActions.TransactionCompleted)
                    store?.dispatch(WalletAction.Refresh())
                } else {
                    store?.dispatch(DonateActions.ShowConfirmation)
                }
            }
        }
    }

    private fun initiateDonateFlow() {
        val isLoadingCharities = store?.state?.authedAppState?.walletAppState?.donateAppState?.loadingFeaturedCharities
        val charities = store?.state?.authedAppState?.walletAppState?.donateAppState?.featuredCharities
        // A null loading flag skips loading. Otherwise this dispatch re-enters this middleware and
        // reaches loadFeaturedCharities.
        if (isLoadingCharities == false && charities == null) {
            store?.dispatch(DonateActions.LoadFeaturedCharities)
        }
    }

    private fun loadFeaturedCharities() {
        networkAPI.getFeaturedCharities()
                .observeOn(mainScheduler)
                .subscribe({ store?.dispatch(DonateActions.LoadFeaturedCharitiesSuccess(it)) })
                {
                    store?.dispatch(DonateActions.LoadFeaturedCharitiesError(it))
                }
    }

    private fun searchCriteriaChanged(criteria: String) {
        charitiesSearchCriteriaSubject.onNext(criteria)
    }

    private fun setupFilteredSubject() {
        charitiesSearchCriteriaSubject
                .filter { (it?.length ?: 0) >= 2 }
                .throttleLast(CHARITIES_FILTER_TIME_WINDOW, TimeUnit.MILLISECONDS, ioScheduler)
                .observeOn(mainScheduler)
                .subscribe {
                    // The text itself is not passed on; searchCharities reads the criteria from
                    // state.
                    store?.dispatch(DonateActions.SearchCharities)
                }
    }

    private fun searchCharities() {
        val state = store?.state?.authedAppState?.walletAppState?.donateAppState
        if (state == null) {
            return
        }

        // Cancels the previous request so that an older response cannot overwrite the newer
        // result.
        charitiesSearchSubscription?.unsubscribe()
        // Every search fetches from the start, with a null token and LIMIT results.
        charitiesSearchSubscription = networkAPI.searchCharities(state.searchCriteria, null, LIMIT)
                .observeOn(mainScheduler)
                .subscribe({ store?.dispatch(DonateActions.SearchCharitiesSuccess(it.charities)) })
                { store?.dispatch(DonateActions.SearchCharitiesError(it)) }
    }

    companion object {
        /**
         * Page size for both wallet items and charity search.
         */
        private const val LIMIT = 30
        /**
         * Wallet requests include only succeeded and failed transactions.
         */
        private val statusFilter = listOf(TransactionStatus.SUCCEEDED, TransactionStatus.FAILED)
        private const val CHARITIES_FILTER_TIME_WINDOW = 300L
    }
}
