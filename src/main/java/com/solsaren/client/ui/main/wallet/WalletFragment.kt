/*
 * Runs the wallet screen: it shows balances, a paged transaction list, an empty state and an error
 * state, and routes taps to alert dialogs or to navigation destinations. onViewCreated builds the
 * transaction adapter with its listener, wires the nav bar, list, pull-to-refresh and retry
 * button, and then subscribes to the WalletViewModel LiveData that drives every later UI change.
 * The view model's current alert value is shared state. When an alert is set, transfer taps,
 * donation taps and the info icon all show that alert instead of navigating. A separate
 * RateAppViewModel decides only whether the rate-app modal follows the transfer alert.
 */
package com.solsaren.client.ui.main.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.poweredby.ui.wallet.TransactionAdapter
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.deeplink.DeepLinkManager
import dosh.core.extensions.setItemsAndRestoreInstanceState
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import com.solsaren.client.model.CardLinkContext
import dosh.core.model.PendingTransaction
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.ui.TransactionItemWrapper
import javax.inject.Inject
import app.di.store.BaseFeedFragment
import app.mapper.ResendEmailVerificationAlert
import app.ui.binding.WalletBinding
import ui.extensions.alertGravity
import ui.extensions.gravityOf
import ui.extensions.handleClick
import app.ui.modals.RateAppFragment
import app.ui.modals.RateAppViewModel
import app.ui.modals.VerifyEmailFragment
import app.textstyles.GreenCaptionStyle
import app.textstyles.NoTransactionsTitleStyle
import app.textstyles.MediumCustomColor11Style
import app.textstyles.MediumGrayRegular15Style
import app.textstyles.MediumHeader16Style
import app.wallet.inject.AlertException
import app.wallet.inject.WalletViewModel
import app.donate.TransactionAlerts
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import analytics.events.WalletDonationTracker
import app.di.factories.PoweredByDoshDrawables
import com.solsaren.client.analytics.StateAnalyticsService
import errors.ErrorMessageMapper

/**
 * Fragment whose layout is bound through WalletBinding; the injected fields are lateinit, so they
 * must be injected before any view setup reads them.
 */
class WalletFragment : BaseFeedFragment<WalletBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var globalPreferences: IGlobalPreferences

    @Inject
    lateinit var eventLogger: WalletDonationTracker

    @Inject
    lateinit var stateAnalytics: StateAnalyticsService

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    /**
     * Created on first access and scoped to this fragment; reading it before injection throws,
     * because viewModelFactory is lateinit.
     */
    private val viewModel: WalletViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WalletViewModel::class.java)
    }

    private lateinit var walletTransactionsAdapter: TransactionAdapter

    /**
     * Shares the injected factory but is used only by promptPermissionIfNeeded to decide whether
     * the rate-app modal appears.
     */
    private val permissionViewModel: RateAppViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RateAppViewModel::class.java)
    }

    override fun bindView(view: View): WalletBinding = WalletBinding.bind(view)

    /**
     * The layout is inflated with attachToRoot false, leaving attachment to the fragment
     * machinery.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(R.layout.wallet, container, false)

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to the wallet from another screen is counted
        // again.
        stateAnalytics.trackWallet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStyles()

        activity?.let {
            walletTransactionsAdapter = TransactionAdapter(
                it,
                deepLinkManager,
                object : TransactionsListener {
                    override fun onItemClicked(wrapperItem: TransactionItemWrapper) {
                        onTransactionItemClicked(wrapperItem)
                    }

                    override fun onDeepLinkAction(action: UrlAction) {
                        DestinationNavigator.getInstance()?.navigate(
                            Destination.DeepLink(action)
                        )
                    }

                    // A set alert takes priority: it is shown instead of continuing the transfer.
                    // With no alert, requestAppReviewIfEligible decides whether to navigate at
                    // all.
                    override fun onTransferClicked() {
                        val alert = viewModel.alert.value
                        if (alert != null) {
                            showAlertDialog(alert)
                        } else {
                            requestAppReviewIfEligible()
                        }
                    }

                    // Same alert gating as transfer; with no alert the user is sent straight to
                    // Trips.
                    override fun onDonationClicked() {
                        val alert = viewModel.alert.value
                        if (alert != null) {
                            showAlertDialog(alert)
                        } else {
                            DestinationNavigator.getInstance()?.navigate(
                                Destination.Trips
                            )
                        }
                    }
                }
            )
        }

        // Left nav-bar container opens the menu; right container starts card linking with an
        // analytics event.
        binding.navBar.leftContainerClickListener = { onHamburgerMenuTapped() }
        binding.navBar.rightContainerClickListener = { openCardLink() }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            adapter = walletTransactionsAdapter
            // loadMore is handed to the list as its loader callback for fetching further pages.
            setLoader { viewModel.loadMore() }
        }

        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshRequested() }
        // Retry calls refresh before startLoading, whereas pull-to-refresh calls only
        // startLoading; both hide the error view first so it does not linger over new results.
        binding.errorView.errorRetryButton.handleClick {
            binding.errorView.gone()
            viewModel.refresh()
            viewModel.startLoading()
        }

        binding.walletEmptyState.cardSwipe.setImageDrawable(
            PoweredByDoshDrawables.createServerErrorIcon(binding.walletEmptyState.cardSwipe.context)
        )

        // Observers are registered last, so the binding, styles and adapter already exist when any
        // value is rendered.
        observeViewModel()
    }

    private fun setupStyles() {
        binding.fatNavBar.setBackgroundColor { palette -> palette.primary }
        binding.addCard.applyStyle(NavigationBarTextOptionStyle(true))

        // One caption style is reused for the present-balance, available-to-transfer and lifetime
        // labels; the two amount values share the header style.
        val presentBalanceTextStyle = MediumCustomColor11Style
        binding.presentBalanceLabel.applyStyle(presentBalanceTextStyle)

        val accentTextStyle = MediumHeader16Style
        binding.availableToTransfer.applyStyle(accentTextStyle)
        binding.availableToTransferLabel.applyStyle(presentBalanceTextStyle)

        binding.lifetimeCashBack.applyStyle(accentTextStyle)
        binding.lifetimeCashBackLabel.applyStyle(presentBalanceTextStyle)

        binding.pendingCashBackLabel.applyStyle(GreenCaptionStyle)

        // The refresh spinner takes the theme's primary colour, matching the nav bar background
        // set above.
        binding.swipeRefreshLayout.setColorSchemeColors(PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context).palette.primary.nativeColor)

        with(binding.walletEmptyState) {
            noTransactionTitle.applyStyle(NoTransactionsTitleStyle)
            noTransactionBody.applyStyle(MediumGrayRegular15Style)
        }
    }

    private fun requestAppReviewIfEligible() {
        // Navigation needs both loaded static data and canTransfer exactly true; a null
        // canTransfer counts as not allowed, and the tap then does nothing.
        if (viewModel.staticData.value != null && viewModel.canTransfer.value == true) {
            DestinationNavigator.getInstance()?.navigate(
                Destination.TravelHub
            )
        }
    }

    private fun observeViewModel() {
        // Each alert emission shows or hides the info icon and rebinds its click handler to the
        // newest alert.
        viewModel.alert.observe(viewLifecycleOwner) { alert ->
            updateInformationIcon(alert)
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showError(error)
        }
        // The text update is posted to the view's queue instead of being set immediately like the
        // other balances.
        viewModel.totalBalance.observe(viewLifecycleOwner) { balance ->
            binding.presentBalance.post {
                binding.presentBalance.text = balance
            }
        }
        viewModel.withdrawBalance.observe(viewLifecycleOwner) { formatted ->
            binding.availableToTransfer.text = formatted
        }
        viewModel.lifetimeBalance.observe(viewLifecycleOwner) { balance ->
            updateLifetimeCashBack(balance)
        }
        viewModel.pendingBalance.observe(viewLifecycleOwner) { balance ->
            updatePendingCashBack(balance)
        }
        viewModel.transactionItems.observe(viewLifecycleOwner) { transactions ->
            renderTransactions(transactions)
        }
        viewModel.pullToRefreshLoading.observe(viewLifecycleOwner) { pullToRefresh ->
            updateBalanceLoading(pullToRefresh)
        }
        // True shows the empty-state view; false or null hides it.
        viewModel.contentVisible.observe(viewLifecycleOwner) { contentVisible ->
            when (contentVisible) {
                true -> binding.walletEmptyState.root.visible()
                else -> binding.walletEmptyState.root.gone()
            }
        }
        // Null emissions are ignored, so clearing the alert never dismisses a dialog already
        // shown.
        viewModel.transferAlert.observe(viewLifecycleOwner) { alert ->
            if (alert != null) {
                showBasicAlertDialog(alert)
            }
        }
    }

    override val isNavigationBarPaddingEnabled: Boolean = true

    override fun getInsetsTargetView(view: View): View = binding.navBar

    /**
     * A null value changes nothing. True shows the spinner and swaps both amounts for bouncing
     * dots; false restores them and hides the dots.
     */
    private fun updateBalanceLoading(pullToRefresh: Boolean?) {
        if (pullToRefresh != null) {
            binding.swipeRefreshLayout.isRefreshing = pullToRefresh
            if (pullToRefresh) {
                binding.presentBalance.invisible()
                binding.balanceBouncingDots.visible()
                binding.availableToTransfer.invisible()
                binding.availableBouncingDots.visible()
            } else {
                binding.presentBalance.visible()
                binding.balanceBouncingDots.gone()
                binding.availableToTransfer.visible()
                binding.availableBouncingDots.gone()
            }
            // The list is reset whenever a non-null loading state arrives, both when loading
            // starts and when it ends.
            binding.recyclerView.reset()
        }
    }

    /**
     * visible() is applied to each argument; hideViews below uses gone(), so hidden views take no
     * layout space.
     */
    private fun showViews(vararg views: View) {
        for (view in views) {
            view.visible()
        }
    }

    private fun hideViews(vararg views: View) {
        for (view in views) {
            view.gone()
        }
    }

    /**
     * A null lifetime balance hides both the value and its label, so no label is left without an
     * amount.
     */
    private fun updateLifetimeCashBack(balance: String?) {
        if (balance != null) {
            binding.lifetimeCashBack.text = balance
            showViews(binding.lifetimeCashBack, binding.lifetimeCashBackLabel)
        } else {
            hideViews(binding.lifetimeCashBack, binding.lifetimeCashBackLabel)
        }
    }

    private fun updatePendingCashBack(balance: String?) {
        if (balance != null) {
            binding.pendingCashBackLabel.text = balance
            binding.pendingCashBackLabel.visible()
        } else {
            binding.pendingCashBackLabel.gone()
        }
    }

    /**
     * Hides any error view before loading starts, so it does not stay over fresh results.
     */
    private fun onRefreshRequested() {
        binding.errorView.gone()
        viewModel.startLoading()
    }

    private fun onTransactionItemClicked(wrapperItem: TransactionItemWrapper) {
        // Only pending deposits and withdrawals are logged. Every item, pending or not, is then
        // passed to TransactionAlerts when an activity exists.
        if (wrapperItem is TransactionItemWrapper.Pending) {
            when (wrapperItem.pendingTransaction) {
                is PendingTransaction.Deposit -> eventLogger.trackPendingDepositTapped()
                is PendingTransaction.Withdrawal -> eventLogger.trackPendingTransferTapped()
            }
        }

        activity?.let {
            TransactionAlerts.handleTransaction(wrapperItem, deepLinkManager, it)
        }
    }

    private fun renderTransactions(transactions: List<TransactionItemWrapper>?) {
        // An empty list hides the recycler view. A null list shows it but keeps the previous
        // items. A non-empty list is shown and passed to setItemsAndRestoreInstanceState.
        if (transactions?.isEmpty() == true) {
            binding.recyclerView.gone()
        } else {
            binding.recyclerView.visible()
            transactions?.let { binding.recyclerView.setItemsAndRestoreInstanceState(it) }
        }
    }

    /**
     * Null is ignored. An AlertException shows its attached alert as a dialog and leaves the list
     * as it is. Any other error hides the list and fills the error view with a message from
     * ErrorMessageMapper.
     */
    private fun showError(error: Throwable?) {
        if (error != null) {
            if (error is AlertException) {
                showAlertDialog(error.alert)
            } else {
                binding.recyclerView.gone()
                binding.errorView.visible()

                view?.findViewById<TextView>(R.id.errorMessage)?.apply {
                    text = ErrorMessageMapper.getErrorMessage(context, error)
                }
            }
        }
    }

    /**
     * The event is logged before any check, so it is recorded even when there is no activity or
     * the alert type has no dialog. BasicAlert gets the cash image and one button.
     * ResendEmailVerificationAlert gets a VerifyEmailBuilder carrying its email, with primary and
     * cancel buttons. Any other type, or null, returns without a dialog.
     */
    private fun showAlertDialog(alert: Alert?) {
        eventLogger.trackActionsRequiredToWithdraw()
        val fragmentActivity = activity ?: return

        val dialogBuilder: DoshAlertModalFragment.Builder = when (alert) {
            is BasicAlert -> DoshAlertModalFragment.Builder()
                .setTitle(alert.title)
                .setMessage(alert.body)
                .setMessageGravity(alert.alertGravity())
                .setImageRes(R.drawable.alert_cash)
                .setPrimaryButton(alert.button)
            is ResendEmailVerificationAlert -> VerifyEmailFragment.VerifyEmailBuilder(alert.email)
                .setTitle(alert.title)
                .setMessage(alert.body)
                .setMessageGravity(alert.gravityOf())
                .setPrimaryButton(alert.actionButton)
                .setSecondaryButton(alert.cancelButton)
            else -> return
        }

        dialogBuilder.show(fragmentActivity)
    }

    /**
     * The view model is told about the transfer before the dialog is built. The clock-image
     * dialog's primary button then chains into the rate-app prompt.
     */
    private fun showBasicAlertDialog(alert: BasicAlert) {
        viewModel.onTransferClicked()
        activity?.let {
            DoshAlertModalFragment.Builder()
                .setTitle(alert.title)
                .setMessage(alert.body)
                .setMessageGravity(alert.alertGravity())
                .setImageRes(R.drawable.alert_clock)
                .setPrimaryButton(alert.button) { promptPermissionIfNeeded() }
                .show(it)
        }
    }

    private fun promptPermissionIfNeeded() {
        // The modal needs both the view model's approval and an attached activity; otherwise
        // nothing is shown.
        if (permissionViewModel.shouldDisplayModal()) {
            activity?.let { RateAppFragment.show(it) }
        }
    }

    /**
     * The click listener captures this specific alert, and each non-null emission replaces it.
     */
    private fun updateInformationIcon(alert: Alert?) {
        if (alert != null) {
            binding.informationIcon.visible()
            binding.informationIcon.setOnClickListener {
                showAlertDialog(alert)
            }
        } else {
            binding.informationIcon.gone()
        }
    }

    /**
     * The card-link flow is opened in its NORMAL context after the add-card event is logged.
     */
    private fun openCardLink() {
        eventLogger.trackAddACardFromWallet()
        DestinationNavigator.getInstance()?.navigate(
            Destination.CardLink(
                CardLinkContext.NORMAL
            )
        )
    }

    companion object {
        private val TAG = WalletFragment::class.java.simpleName
    }
}
