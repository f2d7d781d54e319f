/*
 * Shows the user's linked accounts in a list, plus cells for linking a new bank, PayPal or Venmo
 * account, and routes every tap into one of two view models. AccountsTabViewModel emits
 * AccountsTabUiModel snapshots, and updateUI turns each one into list rows, visibility changes and
 * loading indicators. AccountCreationViewModel runs the linking flows and reports back through
 * four LiveData observers, which open link screens, alerts, a loading dialog or an error modal.
 * Taps on list rows come in through the RemoveAccountCallback methods, which pick a chain of
 * modals that ends in a view model call. Injection in onAttach must finish before either lazy view
 * model is first read in onCreate.
 */
package com.solsaren.client.ui.main.accounts.accounts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.client.analytics.AccountsAnalyticsService
import com.solsaren.client.analytics.PlaidAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.arch.redux.accounts.Screen
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.Alert
import com.solsaren.client.model.BasicAlert
import com.solsaren.client.model.ResendEmailVerificationAlert
import com.solsaren.client.model.Toast
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.BouncingDotsView
import com.solsaren.client.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.main.accounts.RefreshCallback
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.main.wallet.WalletWizardManager
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Bundle key that newInstance writes and isFromTransfer reads.
 */
private const val ARG_FROM_TRANSFER = "arg_from_transfer"

/**
 * Acts as the list adapter's callback, so row taps reach onAccountSelected, onTransactionsClicked
 * and onTransferClicked.
 */
class AccountsTabFragment : BaseFragment(), AccountsListAdapter.RemoveAccountCallback {

    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var walletWizardManager: WalletWizardManager
    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService
    @Inject
    lateinit var accountsEventLogger: AccountsAnalyticsService
    @Inject
    lateinit var plaidAnalyticsService: PlaidAnalyticsService

    /**
     * Assigned in onViewCreated before observeEvents runs, so updateAccounts never sees it
     * uninitialized when called from a UI model.
     */
    private lateinit var accountsListAdapter: AccountsListAdapter
    /**
     * One dialog helper shared by three loading keys ("accounts-loading", TAG + "-loading",
     * "loading_enable_transactions"); onPause hides it whatever key showed it.
     */
    private val loadingDialogUtil = LoadingDialogUtil()
    /**
     * Scoped to this fragment, so it outlives view recreation; it is first built in onCreate,
     * which needs viewModelFactory injected already.
     */
    private val accountsTabViewModel: AccountsTabViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AccountsTabViewModel::class.java)
    }
    /**
     * Falls back to false when the fragment was created without arguments or without this key.
     */
    private val isFromTransfer: Boolean by lazy {
        arguments?.getBoolean(ARG_FROM_TRANSFER, false) ?: false
    }

    /**
     * Overwritten on every UI model, including with null when the model has no value.
     */
    private var minimumWithdrawBalance: String? = null
    /**
     * Optional; when it is null, pull-to-refresh state from the UI model is dropped.
     */
    protected var refreshCallback: RefreshCallback? = null
    internal val accountCreationViewModel: AccountCreationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AccountCreationViewModel::class.java)
    }

    /**
     * Must be called by the holder for handleRefreshLoading to have any effect.
     */
    fun setCallback(refreshCallback: RefreshCallback) {
        this.refreshCallback = refreshCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view; results arrive later through
        // uiModelStream, which hands its latest value to the observer added in onViewCreated.
        accountsTabViewModel.loadAccounts()
    }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.accounts_tab_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider drawable is set further down on this same decoration object, so it applies
        // even though it is attached to the list first.
        val itemDecor = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)

        accountsListAdapter = AccountsListAdapter(view.context, this)
        view.findViewById<RecyclerView>(R.id.accountsRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            // Rows are not expected to change the RecyclerView's own size, and nested scrolling is
            // turned off for the list.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecor)
            adapter = accountsListAdapter
        }

        ContextCompat.getDrawable(view.context, R.drawable.charities_divider)?.let {
            itemDecor.setDrawable(it)
        }

        // Click handlers are bound once per view; each one leads to a navigation event on
        // accountCreationViewModel.
        setAddAccountsButtons(view)

        // Observation starts only after the adapter exists, because updateUI calls setItems on it.
        observeEvents()
        sendEvents(view)
    }

    override fun onResume() {
        super.onResume()
        stateAnalyticsService.trackAccountsScreen()
    }

    override fun onAttach(context: Context) {
        // Runs before onCreate, which is what makes viewModelFactory ready for the lazy view
        // models; a host that is not a BaseActivity fails here with a ClassCastException.
        super.onAttach(context)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    /**
     * Maps the two known alert types onto modal texts; any other value, including null, keeps the
     * empty strings and null action, and the modal is still built and shown.
     */
    private val linkAlertObserver = object : Observer<Alert?> {

        override fun onChanged(alert: Alert?) {
            var title = ""
            var body = ""
            var actionButton = ""
            var cancelButton = ""
            var action: (() -> Unit)? = null

            when (alert) {
                is BasicAlert -> {
                    title = alert.title
                    body = alert.body
                    actionButton = alert.button
                }
                is ResendEmailVerificationAlert -> {
                    title = alert.title
                    body = alert.body
                    actionButton = alert.actionButton
                    cancelButton = alert.cancelButton
                    // Captures the alert's email so that the primary button resends verification
                    // to that address; for BasicAlert, action stays null and the primary lambda
                    // does nothing.
                    action = {
                        accountCreationViewModel.resendVerificationEmail(alert.email)
                    }
                }
            }

            // The modal is shown only while the fragment has an activity; otherwise it is built
            // and discarded.
            DoshAlertModalFragment.Builder()
                    .setTitle(title)
                    .hideImage()
                    .setMessage(body)
                    .setIsDismissible(true)
                    .setPrimaryButton(actionButton, { action?.invoke() })
                    .setSecondaryButton(cancelButton)
                    .also { builder ->
                        activity?.let {
                            builder.show(it)
                        }
                    }
        }

    }

    /**
     * A null value is treated as false, so it hides the "accounts-loading" dialog.
     */
    private val loadingObserver = object : Observer<Boolean?> {
        override fun onChanged(b: Boolean?) {
            activity?.let {
                loadingDialogUtil.updateLoading(b == true, it, "accounts-loading")
            }
        }
    }

    /**
     * errorHandled is called right after showing the error, so the same error is not shown again
     * when this observer gets the stored value later.
     */
    private val navigationErrorObserver = object : Observer<Throwable?> {

        override fun onChanged(e: Throwable?) {
            if (e != null) {
                showErrorOnModal(e)
                accountCreationViewModel.errorHandled()
            }
        }
    }

    /**
     * Each link target opens its wizard screen with false; a null value and any enum value not
     * listed do nothing.
     */
    private val linkNavigationObserver = object : Observer<AccountCreationViewModel.LinkAccountNavigation?> {
        override fun onChanged(navigation: AccountCreationViewModel.LinkAccountNavigation?) {
            navigation?.let {
                when (it) {
                    AccountCreationViewModel.LinkAccountNavigation.VENMO -> {
                        walletWizardManager.showConnectVenmoAccountScreen(false)
                    }
                    AccountCreationViewModel.LinkAccountNavigation.PAYPAL -> {
                        walletWizardManager.showAddPayPalAccountScreen(false)
                    }
                    AccountCreationViewModel.LinkAccountNavigation.SHOW_CFS -> {
                        walletWizardManager.showCfsWidget(false)
                    }
                    AccountCreationViewModel.LinkAccountNavigation.USER_VERIFICATION -> {
                        walletWizardManager.showPersonalInformationScreen(false)
                    }
                    AccountCreationViewModel.LinkAccountNavigation.MANUAL_LINK_FLOW -> {
                        walletWizardManager.showAccountAndRoutingScreen(false)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun observeEvents() {
        // Bound to the view lifecycle, so this new observer is removed when the view is destroyed,
        // and a fresh one is added with the next view.
        accountsTabViewModel.uiModelStream.observe(viewLifecycleOwner, object : Observer<AccountsTabUiModel> {
            override fun onChanged(model: AccountsTabUiModel?) {
                model?.also {
                    updateUI(it)
                }
            }
        })
        // Sets the origin screen before the linking observers are registered.
        accountCreationViewModel.from = Screen.ACCOUNTS_LIST_TAB
        // These four observers are the same field instances under the same owner, so LiveData
        // ignores the repeat registration when onViewCreated runs again.
        accountCreationViewModel.linkAccountNavigationLiveData.observe(this, linkNavigationObserver)
        accountCreationViewModel.linkAlertLiveData.observe(this, linkAlertObserver)
        accountCreationViewModel.loadingLiveData.observe(this, loadingObserver)
        accountCreationViewModel.errorLiveData.observe(this, navigationErrorObserver)
    }

    private fun sendEvents(view: View) {
        // A retry asks the view model to reload accounts and cards; the outcome comes back as a
        // new UI model.
        view.findViewById<Button>(R.id.errorRetryButton)?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                accountsTabViewModel.retryAccountsAndCards()
            }
        })
    }

    /**
     * Order matters: handleError sets errorState and accountsLayout, then handleDotsLoading may
     * override both. For example, with fullScreenError null and dotsLoading true, the layout is
     * first made visible and then hidden behind the dots.
     */
    private fun updateUI(uiModel: AccountsTabUiModel) {
        handleFullscreenLoading(uiModel.fullscreenLoading)
        // run { this } passes the value through unchanged, so null stays null.
        minimumWithdrawBalance = uiModel.minimumWithdrawBalance?.run { this }
        updateAddAccountsSection(uiModel.accounts)
        updateAccounts(uiModel.accounts, uiModel.canTransfer)
        uiModel.toast?.also { handleToast(it) }
        // errorOnModalManaged clears the error so that later UI models do not show it again.
        uiModel.modalError?.also {
            showErrorOnModal(it)
            accountsTabViewModel.errorOnModalManaged()
        }
        handleError(uiModel.fullScreenError)
        handleRefreshLoading(uiModel.pullToRefreshLoading)
        handleDotsLoading(uiModel.dotsLoading)
    }

    private fun handleError(error: Throwable?) {
        if (error == null) {
            view?.findViewById<View>(R.id.errorState)?.gone()
            view?.findViewById<LinearLayout>(R.id.accountsLayout)?.visible()
        } else {
            view?.findViewById<View>(R.id.errorState)?.visible()
            view?.findViewById<LinearLayout>(R.id.accountsLayout)?.gone()
        }
    }

    /**
     * Every toast, whatever it reports, also calls resendEmailVerificationManaged on
     * accountCreationViewModel.
     */
    private fun handleToast(toast: Toast) {
        showToast(toast.message)
        accountCreationViewModel.resendEmailVerificationManaged()
    }

    /**
     * When loading is false, only the dots are hidden, and the visibility that handleError set for
     * errorState and accountsLayout stays.
     */
    private fun handleDotsLoading(loading: Boolean) {
        if (loading) {
            view?.let {
                it.findViewById<View>(R.id.errorState)?.gone()
                it.findViewById<LinearLayout>(R.id.accountsLayout)?.gone()
                it.findViewById<BouncingDotsView>(R.id.bouncingDots)?.visible()
            }
        } else {
            view?.let {
                it.findViewById<BouncingDotsView>(R.id.bouncingDots)?.gone()
            }
        }
    }

    private fun handleRefreshLoading(loading: Boolean) {
        // Forwards the pull-to-refresh state to the holder's callback, if one was set.
        refreshCallback?.updateIsRefreshing(loading)
    }

    private fun handleFullscreenLoading(loading: Boolean) {
        activity?.also {
            // Uses a key separate from the other two loading dialogs.
            loadingDialogUtil.updateLoading(loading, it, TAG + "-loading")
        }
    }

    /**
     * A null list hides the whole add-accounts section. Any non-null list, even an empty one,
     * shows it. The Venmo cell and its separator are hidden once an account of type VENMO exists,
     * so [BANK, VENMO] hides them and [BANK] shows them.
     */
    private fun updateAddAccountsSection(accounts: List<Account>?) {
        if (accounts == null) {
            view?.findViewById<LinearLayout>(R.id.addAccountsContainer)?.gone()
        } else {
            view?.findViewById<LinearLayout>(R.id.addAccountsContainer)?.visible()
            if (accounts.any { it.type == AccountType.VENMO }) {
                view?.findViewById<View>(R.id.venmoSeparator)?.gone()
                view?.findViewById<ConstraintLayout>(R.id.addVenmoCell)?.gone()
            } else {
                view?.findViewById<View>(R.id.venmoSeparator)?.visible()
                view?.findViewById<ConstraintLayout>(R.id.addVenmoCell)?.visible()
            }
        }
    }

    /**
     * A null or empty list hides the list and its title and still gives the adapter an empty list,
     * so rows from an earlier model are not left behind.
     */
    private fun updateAccounts(accounts: List<Account>?, canTransfer: Boolean) {
        if (accounts.isNullOrEmpty()) {
            view?.findViewById<RecyclerView>(R.id.accountsRecyclerView)?.gone()
            view?.findViewById<TextView>(R.id.accountsTitle)?.gone()
            accountsListAdapter.setItems(emptyList(), canTransfer)
        } else {
            view?.findViewById<RecyclerView>(R.id.accountsRecyclerView)?.visible()
            view?.findViewById<TextView>(R.id.accountsTitle)?.visible()
            accountsListAdapter.setItems(accounts, canTransfer)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides any open loading dialog, so none stays on screen while the fragment is paused.
        loadingDialogUtil.hide()
    }

    /**
     * Public entry point for the holder's pull-to-refresh, which reloads accounts and cards.
     */
    fun refresh() {
        accountsTabViewModel.refreshAccountsAndCards()
    }

    /**
     * Each add cell logs its click and then asks accountCreationViewModel to start linking that
     * type; where to go next comes back through linkNavigationObserver.
     */
    private fun setAddAccountsButtons(view: View) {
        view.findViewById<ConstraintLayout>(R.id.addBankCell)?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                accountsEventLogger.trackAddBankAccountClicked()
                accountCreationViewModel.linkAccount(AccountType.BANK)
            }
        })
        view.findViewById<ConstraintLayout>(R.id.addPaypalCell)?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                accountsEventLogger.trackAddPaypalAccountClicked()
                accountCreationViewModel.linkAccount(AccountType.PAYPAL)
            }
        })
        view.findViewById<ConstraintLayout>(R.id.addVenmoCell)?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                accountsEventLogger.trackAddVenmoAccountClicked()
                accountCreationViewModel.linkAccount(AccountType.VENMO)
            }
        })
    }

    /**
     * The options alert appears only when transactions.supported is true and either transfers are
     * supported and enabled, or transactions are enabled. For example, with transactions supported
     * but disabled and transfers supported but disabled, the remove-account alert is shown
     * instead.
     */
    override fun onAccountSelected(account: Account) {
        val isTransfersSupported = account.transactions.supported
        val isTransfersEnabled = account.transfers.supported && account.transfers.enabled
        val isTransactionsEnabled =
            account.transactions.supported && account.transactions.enabled

        if (isTransfersSupported && (isTransfersEnabled || isTransactionsEnabled)) {
            showAccountOptionsAlert(account)
        } else {
            showRemoveAccountAlert(account)
        }
    }

    /**
     * The primary button depends on transactions.enabled. Disconnecting goes through a
     * confirmation modal, while connecting calls toggleTransactions at once. The remaining buttons
     * depend on transfers.supported: supported accounts get a transfer toggle plus a Cancel third
     * button, others get Cancel as the second button.
     */
    private fun showAccountOptionsAlert(account: Account) {
        val builder = DoshAlertModalFragment.Builder()
            .hideImage()
            .setTitle(account.title)
            .setMessage(account.subtitle)
        val primaryAction: () -> Unit
        val primaryButtonText: String
        if (account.transactions.enabled) {
            primaryButtonText = getString(R.string.disconnect_transactions)
            primaryAction = { showDisconnectTransactionAlert(account) }
        } else {
            primaryButtonText = getString(R.string.connect_transactions)
            primaryAction = { toggleTransactions(account) }
        }
        builder.setPrimaryButton(primaryButtonText, primaryAction)

        if (account.transfers.supported) {
            val secondaryButtonText = if (account.transfers.enabled) getString(R.string.turn_off_transfer_funds) else getString(R.string.turn_on_transfer_funds)
            builder.setSecondaryButton(secondaryButtonText, { toggleTransfers(account) })
            val tertiaryButtonText = getString(R.string.cancel)
            builder.setTertiaryButton(
                tertiaryButtonText,
                { plaidAnalyticsService.accountsClickEditAccount(account, PlaidAnalyticsService.AccountsListAction.Cancel) },
            )
        } else {
            val secondaryButtonText = getString(R.string.cancel)
            builder.setSecondaryButton(
                secondaryButtonText,
                { plaidAnalyticsService.accountsClickEditAccount(account, PlaidAnalyticsService.AccountsListAction.Cancel) },
            )
        }
        activity?.let {
            builder.show(it)
        }
    }

    /**
     * Confirmation step before disconnecting. The account passed in still has transactions.enabled
     * true, so toggleTransactions takes its disabling branch.
     */
    private fun showDisconnectTransactionAlert(account: Account) {
        activity?.let {
            DoshAlertModalFragment.Builder()
                .hideImage()
                .setTitle(getString(R.string.disconnect_transactions_alert_title))
                .setMessage(getString(R.string.disconnect_transactions_alert_disclaimer))
                .setPrimaryButton(getString(R.string.disconnect), { toggleTransactions(account) })
                .setSecondaryButton(getString(R.string.cancel))
                .show(it)
        }
    }

    /**
     * Works from the account snapshot held by the modal, not from fresh data. Disabling is a
     * direct view model call, while enabling goes through enableTransactions so that a loading
     * dialog is shown.
     */
    private fun toggleTransactions(account: Account) {
        if (account.transactions.enabled) {
            accountsTabViewModel.setTransactionsDataEnabled(false, account.accountId)
            plaidAnalyticsService.accountsClickEditAccount(account, PlaidAnalyticsService.AccountsListAction.DisconnectTransactions)
        } else {
            plaidAnalyticsService.accountsClickEditAccount(account, PlaidAnalyticsService.AccountsListAction.ConnectTransactions)
            enableTransactions(account)
        }
    }

    /**
     * Turning transfers off is a direct view model call, while turning them on restarts the bank
     * linking flow.
     */
    private fun toggleTransfers(account: Account) {
        if (account.transfers.enabled) {
            accountsTabViewModel.disconnectTransfer(account.accountId)
            plaidAnalyticsService.accountsClickEditAccount(account, PlaidAnalyticsService.AccountsListAction.TurnOffTransfers)
        } else {
            plaidAnalyticsService.accountsClickEditAccount(account, PlaidAnalyticsService.AccountsListAction.TurnOnTransfers)
            accountCreationViewModel.linkAccount(AccountType.BANK)
        }
    }

    /**
     * Shows the loading dialog under its own key before sending the enable request.
     */
    private fun enableTransactions(account: Account) {
        activity?.also {
            loadingDialogUtil.updateLoading(true, it, "loading_enable_transactions")
        }
        accountsTabViewModel.setTransactionsDataEnabled(true, account.accountId)
    }

    /**
     * A tap on the transactions control opens the options alert when transactions are already
     * enabled, and otherwise enables them directly.
     */
    override fun onTransactionsClicked(account: Account) {
        if (account.transactions.enabled) {
            showAccountOptionsAlert(account)
        } else {
            plaidAnalyticsService.accountsClickFixTransactions(account)
            enableTransactions(account)
        }
    }

    /**
     * A tap on the transfer control opens the options alert when transfers are already enabled,
     * and otherwise starts bank linking.
     */
    override fun onTransferClicked(account: Account) {
        if (account.transfers.enabled) {
            showAccountOptionsAlert(account)
        } else {
            plaidAnalyticsService.accountsClickAddTransfer(account)
            accountCreationViewModel.linkAccount(AccountType.BANK)
        }
    }

    /**
     * First step of a two-step removal; its wording depends on transfers.enabled, and nothing is
     * deleted until the confirmation modal's primary button is pressed.
     */
    private fun showRemoveAccountAlert(account: Account) {
        activity?.let {
            val message: String = if (account.transfers.enabled) {
                getString(R.string.delete_account_alert_message_transfer_supported)
            } else {
                getString(R.string.delete_account_alert_message_transfer_not_supported)
            }

            DoshAlertModalFragment.Builder()
                .hideImage()
                .setTitle(account.title)
                .setMessage(message)
                .setPrimaryButton(
                    getString(R.string.disconnect_account),
                    { showRemoveAccountConfirmationAlert(account) },
                )
                .setSecondaryButton(getString(R.string.cancel))
                .show(it)
        }
    }

    /**
     * Title and message both follow transactions.supported. The disconnect is logged before
     * deleteAccount is requested, and the list is then updated through the next UI model.
     */
    private fun showRemoveAccountConfirmationAlert(account: Account) {
        activity?.let {
            val title = if (account.transactions.supported) R.string.disconnect_account_confirmation_plaid_alert_title else R.string.disconnect_account_confirmation_nonplaid_alert_title
            val message = if (account.transactions.supported) R.string.disconnect_account_confirmation_plaid_alert_message else R.string.disconnect_account_confirmation_nonplaid_alert_message

            DoshAlertModalFragment.Builder()
                .hideImage()
                .setTitle(getString(title))
                .setMessage(getString(message))
                .setPrimaryButton(getString(R.string.disconnect_account), {
                    accountsEventLogger.trackDisconnectAccount(account)
                    accountsTabViewModel.deleteAccount(account)
                })
                .setSecondaryButton(getString(R.string.cancel))
                .show(it)
        }
    }

    companion object {
        /**
         * Also serves as the prefix of the fullscreen loading dialog's key.
         */
        val TAG: String = AccountsTabFragment::class.java.simpleName

        /**
         * Saves the flag in the arguments bundle, so it survives re-creation and is read lazily
         * through isFromTransfer.
         */
        fun newInstance(fromTransfer: Boolean): AccountsTabFragment {
            return AccountsTabFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_TRANSFER, fromTransfer)
                }
            }
        }
    }
}
