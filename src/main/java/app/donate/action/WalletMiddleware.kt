/*
 * Redux-style middleware that passes each action down the chain, then reacts to wallet, donation
 * and transfer actions by starting network calls and dispatching their results back as new
 * actions. Each handler reads the current AppState, calls ApiService or AccountApi, observes on
 * the main scheduler, and hands success or failure to a companion helper that turns it into an
 * action. Search text goes through a throttled subject that later dispatches StartFilteredLoading,
 * which returns here and runs the actual search. Instance state is shared across actions: the last
 * dispatch seen and the current search subscription.
 */
package app.donate.action

import android.util.Patterns
import analytics.events.WalletDonationTracker
import androidx.annotation.VisibleForTesting
import app.gateway.AccountApi
import app.logging.LogManager
import app.network.ApiService
import app.referral.redux.ReferralProgramLoadedAction
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Charity
import dosh.core.model.HomeStatus
import dosh.core.model.ReferralProgram
import dosh.core.model.SearchCharitiesResult
import dosh.core.model.TransactionItem
import com.solsaren.client.model.TransactionStatus
import dosh.core.model.TransferUpdate
import dosh.core.model.wallet.WalletInfo
import dosh.core.redux.appstate.AppState
import rx.Scheduler
import rx.Subscription
import rx.Single
import rx.subjects.BehaviorSubject
import redux.Action
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * The curried type takes dispatch and a state getter, then the next handler, and returns the
 * per-action handler that is built in invoke.
 */
class WalletMiddleware(
        private val networkAPI: ApiService,
        private val threadRepository: AccountApi,
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler,
        private val walletAnalyticsService: WalletDonationTracker
) : (Function1<Action, Unit>, () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {

    /**
     * Holds only the latest search request, so an earlier in-flight search can be dropped when a
     * new one starts.
     */
    private var searchSubscription: Subscription? = null
    /**
     * Captured from whichever action passed through most recently; while it is still null,
     * throttled queries dispatch nothing.
     */
    private var filterDispatch: ((Action) -> Unit)? = null
    private val searchSubject = BehaviorSubject.create<String>()

    init {
        // Subscribes once per middleware instance, so the search pipeline exists before any action
        // arrives.
        setUpSearchFilter()
    }

    override operator fun invoke(dispatch: (Action) -> Unit, state: () -> AppState): ((Action) -> Unit) -> (Action) -> Unit = { next ->
        { action ->
            filterDispatch = dispatch
            // state() is called only after next, so the handlers below read the state as it is
            // once this action has passed down the chain.
            next(action)
            // ShowLoadingMore passes the stored pagination token to fetch the next page.
            // ResetItems passes null, which makes the result replace the list instead of extending
            // it.
            when (action) {
                is WalletAction.ShowLoadingMore -> loadTransactions(state()?.authedAppState?.walletAppState?.pagination?.token, state(), dispatch)
                is WalletAction.ResetItems -> loadTransactions(null, state(), dispatch)
                is WalletAction.ShowItemsLoading -> loadHomeStatus(state(), dispatch)
                is DonateAction.ShowLoading -> donateToCharity(state(), dispatch)
                is DonateAction.DeepLinkReceived -> handleDonateCharityResult(state(), action.deepLink, dispatch)
                is DonateAction.ResetDonation -> loadFeaturedCharities(state(), dispatch)
                is DonateAction.StartFeaturedLoading -> loadCharities(dispatch)
                is DonateAction.SearchCriteriaChanged -> { submitSearchQuery(action.criteria) }
                is DonateAction.StartFilteredLoading -> searchCharities(state(), dispatch)
                is TransferAction.StartTransfer -> fetchTransferInfo(dispatch)
                is TransferAction.ShowLoading -> transferToAccount(state(), dispatch)
            }
            // Analytics tracking sits in a separate when, so it runs alongside the dispatch logic
            // above rather than in place of it.
            when(action) {
                is WalletAction.NoOp -> {
                    walletAnalyticsService.trackWalletClicked()
                }
            }
        }
    }

    private fun donateToCharity(state: AppState?, dispatch: (Action) -> Unit) {
        state?.authedAppState?.walletAppState?.let {
            val requestToken = it.donateAppState.requestToken
            val charityId = it.donateAppState.selectedCharity
            val amount = it.donateAppState.selectedAmount
            val decimalFactor = it.staticData?.wallet?.withdrawBalance?.decimalFractionDigits
            // If any input is missing, no request is sent and nothing is dispatched.
            if (requestToken != null &&
                    charityId != null &&
                    amount != null &&
                    decimalFactor != null
            ) {
                // Amount in the balance's smallest unit
                val factor = BigDecimal.TEN.pow(decimalFactor)
                // Converts to the smallest unit. For example, 12.34 with 2 fraction digits becomes
                // 12.34 × 100 = 1234. longValueExact throws right here, outside the subscribe
                // error handler, if a fraction remains (12.345 → 1234.5) or if the result does not
                // fit in a Long.
                val scaledAmount = amount.multiply(factor).longValueExact()
                // The success value is a string that onDonationUrl checks before treating it as a
                // continuation URL.
                networkAPI.donateToCharity(requestToken, charityId, scaledAmount)
                        .observeOn(mainScheduler)
                        .subscribe({ result -> onDonationUrl(dispatch, result) }, {
                            onDonationError(dispatch, it) })
            }
        }
    }

    private fun handleDonateCharityResult(
            state: AppState?,
            deepLink: DeepLinkAction.DonateCharity,
            dispatch: (Action) -> Unit
    ) {
        // On success, analytics get the charity title, or "" and 0f when the title or amount is
        // missing. The donation is then shown as completed, and the transaction list and balance
        // are reloaded. On failure, the flow goes back to the confirm step.
        if (deepLink.success) {
            state?.let {
                val donateState = it.authedAppState.walletAppState.donateAppState
                val title = donateState.selectedCharity?.title ?: ""
                walletAnalyticsService.trackDonationSuccess(title, donateState.selectedAmount?.toFloat() ?: 0f)
            }
            dispatch(DonateAction.ShowCompleted)
            dispatch(WalletAction.ResetItems())
            dispatch(WalletAction.ShowItemsLoading())
        } else {
            dispatch(DonateAction.ShowConfirm)
        }
    }

    private fun fetchTransferInfo(dispatch: (Action) -> Unit) {
        // The result callbacks map straight to the transfer info loaded or failed actions.
        threadRepository.loadTransferInfo(
                false,
                { dispatch(TransferAction.TransferInfoLoaded(it)) },
                { dispatch(TransferAction.TransferInfoFailed(it)) })
    }

    private fun loadFeaturedCharities(state: AppState?, dispatch: (Action) -> Unit) {
        val walletAppState = state?.authedAppState?.walletAppState
        // This only triggers when the featured list is neither loading nor cached. A null state
        // makes the comparison false, so it skips. StartFeaturedLoading comes back through invoke
        // and calls loadCharities.
        if (walletAppState?.donateAppState?.loadingFeaturedCharities == false &&
                walletAppState.donateAppState.featuredCharities == null) {
            dispatch(DonateAction.StartFeaturedLoading)
        }
    }

    private fun loadHomeStatus(state: AppState?, dispatch: (Action) -> Unit) {
        // Only an explicit false stops the call; a null state still requests home status.
        if (state?.isAuthenticated == false) return
        networkAPI.getHomeStatus()
                .observeOn(mainScheduler)
                .subscribe( { result -> onHomeStatus(dispatch, result) }, {
                    onHomeStatusError(dispatch, it) })
    }

    private fun loadCharities(dispatch: (Action) -> Unit) {
        // The charity list is dispatched as FeaturedCharitiesLoaded, and errors as
        // FeaturedCharitiesFailed.
        networkAPI.getCharities()
                .observeOn(mainScheduler)
                .subscribe({ result -> onReferralsLoaded(dispatch, result) }, {
                    onReferralsError(dispatch, it) })
    }

    @VisibleForTesting
    fun loadTransactions(
            nextToken: String?,
            state: AppState?,
            dispatch: (Action) -> Unit
    ) {
        // A non-null program means the referral data is already in state, so it is not fetched
        // again.
        val hasReferralProgram = state?.authedAppState?.referralAppState?.referralProgram?.program

        // Fetch the referral program alongside the transactions only when it is not loaded yet
        val programObservable = if (hasReferralProgram == null) networkAPI.getReferralProgram()
                .onErrorReturn { null }
                .observeOn(mainScheduler)
                .map { program -> onProgramLoaded(dispatch, program) }
        else Single.just(null)

        // Captured before the request so a later page can be appended to the list as it was when
        // loading started.
        val existingItems = state?.authedAppState?.walletAppState?.items

        // Requests pages of 30. The zip waits for both the wallet page and the referral step, then
        // keeps only the wallet info.
        networkAPI.getWalletInfo(nextToken, 30, terminalStatuses)
                .zipWith(programObservable) { walletInfo, _ -> walletInfo }
                .observeOn(mainScheduler)
                .subscribe({ result -> onTransactionsLoaded(nextToken, existingItems, dispatch, result) }, {
                    onTransactionsError(nextToken, existingItems, state, dispatch, it) })
    }

    private fun searchCharities(state: AppState?, dispatch: (Action) -> Unit) {
        val walletAppState = state?.authedAppState?.walletAppState
        walletAppState?.donateAppState?.let { donateAppState ->
            searchSubscription?.unsubscribe()
            searchSubscription = networkAPI.searchCharities(
                            donateAppState.searchCriteria, null, 30)
                            .observeOn(mainScheduler)
                            .subscribe({ result -> onSearchResult(dispatch, result) }, {
                                onSearchError(dispatch, it) })
        }
    }

    private fun submitSearchQuery(criteria: String?) {
        searchSubject.onNext(criteria)
    }

    private fun setUpSearchFilter() {
        searchSubject
                .filter { it?.length ?: 0 >= 2 }
                .throttleLast(300, TimeUnit.MILLISECONDS, ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ query ->
                    filterDispatch?.let { it(DonateAction.StartFilteredLoading) } },
                        { error -> LogManager.error("WalletMiddleware",
                                "Error setting up filtered subject ${error.message}") })
    }

    private fun transferToAccount(state: AppState?, dispatch: (Action) -> Unit) {
        state?.authedAppState?.walletAppState?.let {
            val requestToken = it.transferState.requestToken
            val transferAccountId = it.transferState.selectedAccount
            val amount = it.transferState.selectedAmount
            // The same precondition and smallest-unit scaling as donateToCharity apply, including
            // longValueExact throwing on a leftover fraction.
            val decimalFactor = it.staticData?.wallet?.withdrawBalance?.decimalFractionDigits
            if (requestToken != null &&
                    transferAccountId != null &&
                    amount != null &&
                    decimalFactor != null
            ) {
                // Amount in the balance's smallest unit
                val factor = BigDecimal.TEN.pow(decimalFactor)
                val scaledAmount = amount.multiply(factor).longValueExact()
                networkAPI.transferFunds(requestToken, transferAccountId, scaledAmount)
                        .observeOn(mainScheduler)
                        .subscribe({ result -> onTransferUpdate(this, scaledAmount, dispatch, result) }, {
                            onTransferError(dispatch, it) })
            }
        }
    }

    companion object {

        /**
         * Passed with every wallet page request.
         */
        private val terminalStatuses = listOf(TransactionStatus.SUCCEEDED, TransactionStatus.FAILED)

        private fun onTransferUpdate(
                walletMiddleware: WalletMiddleware,
                scaledAmount: Long,
                dispatch: (Action) -> Unit,
                result: TransferUpdate
        ) {
            // The helper lives in the companion, so it takes the middleware to reach its private
            // tracker.
            walletMiddleware.walletAnalyticsService.trackTransferSuccess(true, scaledAmount.toDouble())
            dispatch(TransferAction.TransferCompleted(result.alert))
            dispatch(WalletAction.ResetItems())
            dispatch(WalletAction.ShowItemsLoading())
        }

        private fun onTransferError(dispatch: (Action) -> Unit, it: Throwable) {
            dispatch(TransferAction.TransferFailed(it))
        }

        private fun onSearchResult(
                dispatch: (Action) -> Unit,
                result: SearchCharitiesResult
        ) {
            dispatch(DonateAction.FilteredCharitiesLoaded(result.charities))
        }

        private fun onSearchError(dispatch: (Action) -> Unit, it: Throwable) {
            dispatch(DonateAction.FilteredCharitiesFailed(it))
        }

        private fun onTransactionsLoaded(
                nextToken: String?,
                existingItems: List<TransactionItem>?,
                dispatch: (Action) -> Unit,
                result: WalletInfo
        ) {
            // A first page (null token) replaces the list. A later page appends to it: 30 existing
            // items plus 30 new ones gives 60. Pagination always comes from the response.
            dispatch(WalletAction.ItemsLoaded(
                    result.staticData,
                    if (nextToken == null) result.transactions.items
                    else (existingItems ?: emptyList()) + result.transactions.items,
                    result.transactions.pagination,
                    null
            ))
        }

        private fun onTransactionsError(
                nextToken: String?,
                existingItems: List<TransactionItem>?,
                state: AppState?,
                dispatch: (Action) -> Unit,
                it: Throwable
        ) {
            // On failure, the static data is kept from state and pagination is cleared. A first
            // page clears the items, while a later page keeps those already loaded.
            dispatch(WalletAction.ItemsLoaded(
                    state?.authedAppState?.walletAppState?.staticData,
                    if (nextToken == null) null else existingItems,
                    null,
                    it))
        }


        private fun onProgramLoaded(
                dispatch: (Action) -> Unit,
                program: ReferralProgram?
        ) {
            // A null program, including one caused by a swallowed fetch error, dispatches nothing.
            program?.let { dispatch(ReferralProgramLoadedAction(it)) }
        }

        private fun onReferralsError(dispatch: (Action) -> Unit, it: Throwable) {
            dispatch(DonateAction.FeaturedCharitiesFailed(it))
        }

        private fun onReferralsLoaded(dispatch: (Action) -> Unit, result: List<Charity>) {
            dispatch(DonateAction.FeaturedCharitiesLoaded(result))
        }

        private fun onHomeStatusError(dispatch: (Action) -> Unit, it: Throwable) {
            dispatch(WalletAction.ItemsFailed(it))
        }

        private fun onHomeStatus(dispatch: (Action) -> Unit, result: HomeStatus) {
            dispatch(WalletAction.BalanceLoaded(result))
        }

        private fun onDonationError(dispatch: (Action) -> Unit, error: Throwable) {
            dispatch(DonateAction.ConfirmFailed(error))
        }

        private fun onDonationUrl(dispatch: (Action) -> Unit, result: String) {
            // WEB_URL must match the whole string; anything else is reported as a malformed
            // donation URL.
            if (Patterns.WEB_URL.matcher(result).matches()) {
                dispatch(DonateAction.ContinuationUrlReceived(result))
            } else {
                dispatch(DonateAction.MalformedDonationUrl(result))
            }
        }
    }
}
