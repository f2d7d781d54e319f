/*
 * Runs the transfer modal as a state machine: stateObserver maps each AccountStep from
 * TransferViewModel onto which content view of the loading layout is shown, hidden or
 * height-animated. LinkAccountViewModel handles adding accounts, so its navigation, alert, loading
 * and error streams drive screens outside the modal. onViewCreated prepares things in a fixed
 * order: bind, style, hide all content, attach listeners, then observe. The listener objects turn
 * taps and amount entry back into view model calls, which emit the next step. onDestroyView
 * detaches the listeners and drops both bindings, whose getters throw if used after that.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.R
import com.solsaren.client.ui.main.accounts.AccountsFragment
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment
import com.solsaren.client.ui.main.bank.link.BankLinkFragment
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import com.solsaren.client.arch.redux.accounts.Screen
import dosh.core.utils.noOp
import app.ui.binding.TransactionAmountBinding
import app.ui.binding.TransferLoadingBinding
import app.ui.binding.WalletTopBinding
import app.mapper.ResendEmailVerificationAlert
import app.donate.AccountConfirmationStep
import app.donate.AddAccountStep
import app.donate.AccountLoadingStep
import app.donate.AccountSelectionStep
import app.donate.AccountAmountStep
import app.donate.AccountStep
import app.donate.TransferViewModel
import app.donate.ConfirmAddAccountStep
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.PrimaryMediumLargeStyle
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.ui.util.UiUtil
import accounts.LinkAccountViewModel
import com.solsaren.client.analytics.StateAnalyticsService
import analytics.events.TransferAnalytics
import java.math.BigDecimal

class TransferModalFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val stateAnalytics: StateAnalyticsService,
    private val transferAnalyticsService: TransferAnalytics
) :
    TransactionModal<TransferLoadingBinding>() {

    /**
     * Both view models are created lazily through the injected factory and scoped to this
     * fragment; linkViewModel is first touched in onCreate, before any view exists.
     */
    private val linkViewModel: LinkAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LinkAccountViewModel::class.java)
    }

    private val transferViewModel: TransferViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TransferViewModel::class.java)
    }

    private var _contentBinding: TransactionAmountBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val contentBinding: TransactionAmountBinding get() = _contentBinding!!

    private val loadingDialog = LoadingDialogUtil()

    /**
     * Each step also sets dismissable, so the modal can only be closed by the user in steps that
     * are not fetching accounts or running the transfer.
     */
    private val stateObserver = Observer<AccountStep> {
        when (it) {
            is ConfirmAddAccountStep -> {
                // A failed account fetch switches the loading layout to its error state, with the
                // retry button bound to transferViewModel.reset(), which fetches them again.
                dismissable = true
                with(binding) {
                    errorIcon.visible()
                    errorRetryButton.visible()
                    accountsLoadingDots.invisible()
                    accountsLoadingMessage.setText(R.string.dosh_fetching_accounts_failure)
                }
            }
            is AddAccountStep -> {
                dismissable = false
                with(binding) {
                    // On the first emission nothing is shown yet, so the loading layout becomes
                    // the current view and the method returns early; later emissions, such as
                    // after a retry, instead reset the error widgets back to the loading dots.
                    if (currentContentView == null) {
                        currentContentView = accountsLoadingLayout
                        showContent(accountsLoadingLayout, false)
                        view?.let { view -> onContentSetupFinished(view) }
                        return@Observer
                    }
                    errorIcon.invisible()
                    errorRetryButton.invisible()
                    accountsLoadingDots.visible()
                    accountsLoadingMessage.setText(R.string.dosh_fetching_accounts)
                }
            }
            is AccountSelectionStep -> {
                dismissable = true
                // When the account list is already the current view, the current view is set back
                // to the loading layout and setup is finished again before the list is refreshed.
                val isAccountSelection = currentContentView?.id == R.id.transferAccountsView
                with(binding) {
                    if (isAccountSelection) {
                        currentContentView = accountsLoadingLayout
                        view?.let { view -> onContentSetupFinished(view) }
                    }
                    hideContent(accountsLoadingLayout, false)
                    // The amount container is looked up by id, so if it is not in the view tree
                    // the call is skipped.
                    view?.findViewById<View>(R.id.amountContainer)?.run {
                        showContent(this, false)
                    }
                    transferAccountsView.run {
                        // The existing accounts and the account types that can still be added are
                        // handed to the list, then the modal height is animated to fit it.
                        showAccounts(it.accounts, it.accountTypesToAdd)
                        animateModalContentHeight(this)
                    }
                }
            }
            is AccountAmountStep -> {
                dismissable = true
                with(binding) {
                    showContent(transactionAmountBinding.root, false)
                    transactionAmountView.bind(it.wallet, TransactionAmountView.DataSource.fromAccount(it.selectedAccount))
                    // The keyboard opens on the amount field only after the height animation ends,
                    // so the resize does not fight the keyboard.
                    animateModalContentHeight(transactionAmountView) {
                        UiUtil.showKeyboard(contentBinding.amountET)
                    }
                }
            }
            is AccountConfirmationStep -> {
                with(binding) {
                    showContent(transactionAmountBinding.root, true)
                    dismissable = true
                    transferConfirmationView.show(
                        TransactionConfirmationView.DataSource.fromAccount(it.selectedAccount),
                        it.selectedAmountToDisplay,
                        it.remainingAmountToDisplay
                    )
                    animateModalContentHeight(transferConfirmationView)
                    // The keyboard is closed once the confirmation is shown, because no text entry
                    // is needed there.
                    hideKeyboard()
                }
            }
            is AccountLoadingStep -> {
                dismissable = false
                with(binding) {
                    hideContent(transactionAmountBinding.root, true)
                    // The loader is shown and animated only while it is not already the current
                    // view, so repeated loading emissions go straight to the completed check.
                    if (currentContentView != transferLoaderView) {
                        // Progress updates from the loader are ignored.
                        transferLoaderView.show(
                            rootBinding.content.height,
                            R.string.transfer_loading_message
                        ) { }
                        animateModalContentHeight(transferLoaderView)
                    }
                    // A completed transfer plays the loader's completion and then dismisses the
                    // modal; the return skips startLooping.
                    if (it.completed) {
                        transferLoaderView.complete { dismiss() }
                        return@Observer
                    }
                    transferLoaderView.startLooping()
                }
            }
        }
    }

    /**
     * The error modal is posted to the root view's queue, so it appears after this callback
     * returns, while reset runs at once and restarts the state flow first.
     */
    private val transferErrorObserver = Observer<Throwable> {errorState ->
        rootBinding.root.post {
            showErrorOnModal(errorState)
        }
        transferViewModel.reset()
    }

    /**
     * Link errors are shown right away, then the link flow is told it was dismissed.
     */
    private val linkErrorObserver = Observer<Throwable> { error ->
        showErrorOnModal(error)
        linkViewModel.onDismiss()
    }

    /**
     * Each link target opens its destination screen, flagged fromTransfer = true where arguments
     * are built; other targets are ignored, and nothing happens while
     * DestinationNavigator.getInstance returns null.
     */
    private val linkStateObserver = Observer<LinkAccountViewModel.LinkTarget> {
        when (it) {
            LinkAccountViewModel.LinkTarget.PAYPAL -> {
                DestinationNavigator.getInstance()?.navigate(Destination.Dashboard)
            }
            LinkAccountViewModel.LinkTarget.SHOW_CFS -> {
                DestinationNavigator.getInstance()?.navigate(Destination.BankLink(BankLinkFragment.createArguments(fromTransfer = true)))
            }
            LinkAccountViewModel.LinkTarget.USER_VERIFICATION -> {
                DestinationNavigator.getInstance()?.navigate(Destination.PersonalInformation(PersonalInformationFragment.createArgs(cancelable = false, fromTransfer = true)))
            }
            LinkAccountViewModel.LinkTarget.MANUAL_LINK_FLOW -> {
                DestinationNavigator.getInstance()?.navigate(Destination.AccountAndRouting(AccountAndRoutingFragment.createArgs(cancelable = false, fromTransfer = true)))
            }
            LinkAccountViewModel.LinkTarget.VENMO -> {
                DestinationNavigator.getInstance()?.navigate(Destination.ConnectVenmoAccount(ConnectVenmoAccountFragment.createArgs(fromTransfer = true)))
            }
            else -> noOp()
        }
    }

    private val alertObserver = Observer<Alert>(::showAlert)

    private val loadingObserver = Observer<Boolean>(::updateLoading)

    private val accountsListener = object :
        TransferAccountsView.Listener {
        override fun onAccountSelected(account: Account) = transferViewModel.selectAccount(account)

        // The analytics event is recorded before linking starts, so it is logged even if linking
        // fails.
        override fun onAccountTypeSelected(accountType: AccountType) {
            transferAnalyticsService.transferClickAddAccount(accountType)
            linkViewModel.linkAccount(accountType)
        }

        override fun onManageAccountsClicked() {
            val args = AccountsFragment.createArguments(true, false)
            DestinationNavigator.getInstance()?.navigate(Destination.Accounts(args, true))
        }
    }

    private val amountListener = object :
        TransactionAmountView.AmountListener {
        // The amount goes to the view model together with whether it came from the prefilled
        // value; the view model then emits the next step.
        override fun onAmountSubmitted(
            amount: BigDecimal,
            wasFromPreFilled: Boolean
        ) = transferViewModel.setAmount(amount, wasFromPreFilled)

        // Cancel only hides the keyboard; the step change comes from onKeyboardVisibilityChanged,
        // which calls onBackPressed when the keyboard closes.
        override fun onCancel() {
            hideKeyboard()
        }
    }

    private val confirmationListener = object :
        TransactionConfirmationView.Listener {
        // Each action on the confirmation screen goes back to the view model: submitting starts
        // the transfer, and tapping the account or amount returns to that step.
        override fun onSubmit() = transferViewModel.confirmTransfer()

        override fun onAccountSelected() = transferViewModel.showDestinations()

        override fun onAmountSelected() = transferViewModel.showAmountScreen()
    }

    private var _transactionAmountBinding: WalletTopBinding? = null
    /**
     * Wraps the first child of topContainer; it follows the same null rules as contentBinding.
     */
    private val transactionAmountBinding: WalletTopBinding get() = _transactionAmountBinding!!

    override fun bindView(view: View): TransferLoadingBinding {
        return TransferLoadingBinding.bind(view)
    }

    override fun getContentLayout(): Int {
        return R.layout.transfer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        linkViewModel.setScreen(Screen.WALLET_TAB)
    }

    override fun onDestroy() {
        // Clears the view model's pending error before the fragment is destroyed.
        transferViewModel.dismissError()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Listeners are cleared before super.onDestroyView, while binding is still usable; both
        // local bindings are dropped afterwards.
        clearListeners()
        super.onDestroyView()
        _contentBinding = null
        _transactionAmountBinding = null
    }

    override fun onDismissed() {
        super.onDismissed()
        hideKeyboard()
    }

    override fun onKeyboardVisibilityChanged(
        visible: Boolean,
        keyboardHeight: Int
    ) {
        super.onKeyboardVisibilityChanged(visible, keyboardHeight)
        // Any keyboard close, whether from the amount view's cancel or from the system, is treated
        // as going back one step.
        if (!visible) transferViewModel.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        stateAnalytics.trackTransferFunds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bindings are created before setupViews and bindListeners use them, and the view models
        // are observed last, so any step delivered finds hidden views and attached listeners.
        _contentBinding = TransactionAmountBinding.bind(view)
        // Relies on the top container's first child being the wallet top layout.
        _transactionAmountBinding = WalletTopBinding.bind(rootBinding.topContainer.getChildAt(0))
        applyTextStyles()
        setupViews()
        bindListeners()
        keyboardPaddingEnabled = true
        observeViewModels()
    }

    private fun applyTextStyles() {
        with(binding) {
            accountsLoadingMessage.applyStyle(
                PrimaryMediumLargeStyle
            )
            errorRetryButton.applyStyle(
                PrimaryButtonTextStyle
            )
        }
    }

    private fun clearListeners() {
        with(binding) {
            transferAccountsView.listener = null
            transactionAmountView.listener = null
            transferConfirmationView.listener = null
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view and never touch bindings
     * that are already null.
     */
    private fun observeViewModels() {
        with(transferViewModel) {
            stateLiveData
                .observe(viewLifecycleOwner, stateObserver)
            errorLiveData.observe(viewLifecycleOwner, transferErrorObserver)
            messageLiveData.observe(viewLifecycleOwner, walletAmountObserver)
        }
        linkViewModel.navigationEvents.observe(viewLifecycleOwner, linkStateObserver)
        linkViewModel.alertLiveData.observe(viewLifecycleOwner, alertObserver)
        linkViewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        linkViewModel.errorLiveData.observe(viewLifecycleOwner, linkErrorObserver)
    }

    private fun bindListeners() {
        with(binding) {
            transferAccountsView.listener = accountsListener
            transactionAmountView.listener = amountListener
            transferConfirmationView.listener = confirmationListener
        }
    }

    /**
     * Bound by method reference to the error retry button in setupViews.
     */
    private fun onRetryClicked(view: View) {
        transferViewModel.reset()
    }

    private fun setupViews() {
        with(binding) {
            errorRetryButton.setOnClickListener(::onRetryClicked)

            // All five content views start hidden; stateObserver reveals the one that matches each
            // step.
            hideContent(accountsLoadingLayout, false)
            hideContent(transferAccountsView, false)
            hideContent(transactionAmountView, false)
            hideContent(transferConfirmationView, false)
            hideContent(transferLoaderView, false)
        }
    }

    /**
     * A null or unrecognised alert leaves every text empty and the primary button without an
     * action; only ResendEmailVerificationAlert sets cancel text and a primary action that submits
     * the stored email.
     */
    private fun showAlert(alert: Alert?) {
        var body = ""
        var title = ""
        var primaryButtonText = ""
        var negativeButtonText = ""
        var clickListener: (() -> Unit)? = null

        when (alert) {
            is BasicAlert -> {
                body = alert.body
                title = alert.title
                primaryButtonText = alert.button
            }
            is ResendEmailVerificationAlert -> {
                body = alert.body
                title = alert.title
                primaryButtonText = alert.actionButton
                negativeButtonText = alert.cancelButton
                clickListener = { linkViewModel.submitEmail(alert.email) }
            }
        }
        val builder = DoshAlertModalFragment.Builder()
            .setTitle(title)
            .hideImage()
            .setMessage(body)
            .setMessageGravity(Gravity.LEFT)
            .setDismissibleType(DoshAlertModalFragment.AlertDismissibleType.Dismissible)
            .setPrimaryButton(primaryButtonText) { clickListener?.invoke() }
            .setSecondaryButton(negativeButtonText)
        // The alert is shown only while the fragment is attached to an activity.
        this.activity?.let {
            builder.show(it)
        }
    }

    /**
     * A null loading value counts as false, and nothing happens while the fragment has no
     * activity; TAG identifies this fragment's loading dialog.
     */
    private fun updateLoading(loading: Boolean?) =
        activity?.let {
            loadingDialog.updateLoading(
                loading ?: false,
                it,
                TAG
            )
        }

    companion object {
        private const val TAG = "transfer-loading"
    }
}
