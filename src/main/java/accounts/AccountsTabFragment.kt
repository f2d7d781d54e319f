/*
 * Renders a tab that lists the user's connected accounts and lets them add, edit or disconnect
 * them. Three view models work together: tabViewModel's uiState drives all rendering through
 * renderUiModel; eventsViewModel emits navigation targets, alerts, loading flags and errors; the
 * activity-scoped accountsViewModel receives the pull-to-refresh flag. Taps on list rows arrive
 * through the adapter callbacks and open modal dialogs whose buttons call back into the view
 * models and the analytics trackers. onViewCreated must create the adapter before observeEvents
 * subscribes, because each render writes to accountsListAdapter.
 */
package accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

import app.di.store.BaseFragment
import app.di.factories.ViewModelFactory
import app.mapper.ResendEmailVerificationAlert
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.ConnectAccountsBinding

import analytics.AccountsAndCardsAnalytics
import com.solsaren.client.analytics.StateAnalyticsService
import analytics.events.AccountsTracker

import com.solsaren.client.R
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment
import com.solsaren.client.ui.main.bank.link.BankLinkFragment
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.cards.AccountsViewModel
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.AccountCardsItemSubtitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsItemTitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsSectionHeaderStyle

import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import dosh.core.model.Toast
import com.solsaren.client.arch.redux.accounts.Screen
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.ui.common.DoshDividerItemDecoration
import dosh.core.utils.noOp

/**
 * Implements the adapter's ConnectedAccountCallback, so row taps in the list land in
 * onAccountClick, onTransferClick and onTransactionsClick below.
 */
class AccountsTabFragment : BaseFragment<ConnectAccountsBinding>(), ConnectedAccountsAdapter.ConnectedAccountCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onViewCreated; any render before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountsListAdapter: ConnectedAccountsAdapter
    /**
     * Overwritten on every render with minimumWithdrawBalance; the delete and disconnect dialogs
     * declare a local of the same name, fetched from tabViewModel, which shadows this field.
     */
    private var uiToken: String? = null

    /**
     * Fragment-scoped and built through the injected factory, so viewModelFactory must be injected
     * before the first access.
     */
    private val eventsViewModel: LinkAccountViewModel by viewModels { viewModelFactory }
    private val tabViewModel: AccountsTabViewModel by viewModels { viewModelFactory }
    /**
     * Activity-scoped with the default factory, so other components in the same activity share
     * this instance and its pull-to-refresh state.
     */
    private val accountsViewModel: AccountsViewModel by activityViewModels()

    /**
     * A single loading dialog helper is shared by three callers with different tags
     * ("loading_enable_transactions", the TAG-based tag and "accounts-loading"), and onPause hides
     * it.
     */
    private val loadingDialogUtil = LoadingDialogUtil()

    /**
     * Each observer forwards to one of the companion's extension functions; observeEvents attaches
     * them to the eventsViewModel streams.
     */
    private val alertObserver = Observer<Alert> { showAlert(it) }

    private val pullToRefreshObserver = Observer<Boolean?> { updateAccountsLoading(it) }

    private val errorObserver = Observer<Throwable?> { onError(it) }

    private val accountsObserver = Observer<LinkAccountViewModel.LinkTarget?> { navigateToLinkFlow(it) }

    @Inject
    lateinit var accountsEventLogger: AccountsAndCardsAnalytics

    @Inject
    lateinit var accountsTabAnalyticsService: AccountsTracker

    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService

    /**
     * The loading dialog is shown first, then the enable request is sent; with no attached
     * activity the dialog is skipped, but the request still goes out.
     */
    private fun startEnablingTransactions(account: Account) {
        activity?.let { ctx ->
            loadingDialogUtil.updateLoading(true, ctx, "loading_enable_transactions")
        }
        tabViewModel.setAccountEnabled(true , account.accountId)
    }

    /**
     * Only the loading branch hides the error view and the content; the false branch hides just
     * the dots and leaves visibility to handleError. Because renderUiModel calls this last,
     * dotsLoading = true overrides whatever handleError just made visible.
     */
    private fun setPageLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.errorView.gone()
            binding.accountsLayout.gone()
            binding.bouncingDots.visible()
        } else {
            binding.bouncingDots.gone()
        }
    }

    // region LoadingDialogUtils
    private fun updateLoadingDialog(isLoading: Boolean) {
        activity?.let { ctx ->
            loadingDialogUtil.updateLoading(isLoading, ctx, "${TAG}-loading")
        }
    }
    // endregion

    private fun setPullToRefresh2(isLoading: Boolean) {
        accountsViewModel.setPullToRefresh(isLoading)
    }

    /**
     * renderUiModel calls this whenever the model carries a toast; after showing the message it
     * calls onContinue on the events model.
     */
    private fun showToast(toast: Toast) {
        showSuccessMessage(toast.message)
        eventsViewModel.onContinue()
    }

    /**
     * Builds the edit dialog for an account. Example: transactions enabled, transfers supported
     * but off gives a primary "disconnect transactions" button that opens a confirmation, a
     * secondary "turn on transfer funds" button leading to toggleTransfers, and a tertiary Cancel.
     */
    private fun showOptionsDialog(account: Account) {
        val builder = DoshAlertModalFragment.Builder()
            .hideImage()
            .setTitle(account.title)
            .setMessage(account.subtitle)

        // Destructures into the click action and a string resource id; when transactions are
        // enabled, disabling goes through a confirmation dialog, while enabling acts at once.
        val (primaryButtonAction, primaryButtonText) = if (account.transactions.enabled) {
            Pair({ showDisconnectTransactionsDialog(account) },R.string.disconnect_transactions)
        } else {
            Pair({ toggleTransactions(account) },R.string.connect_transactions)
        }

        builder.setPrimaryButton(getString(primaryButtonText), primaryButtonAction)

        // Without transfer support the dialog has only two buttons, and Cancel only records the
        // analytics event.
        if (!account.transfers.supported) {
            builder.setSecondaryButton(getString(R.string.dosh_cancel)) {
                accountsTabAnalyticsService.trackEditAccountClicked(account, AccountsTracker.AccountAction.Cancel)
            }
        } else {
            val transfersText =
                if(account.transfers.enabled) R.string.turn_off_transfer_funds else R.string.turn_on_transfer_funds
            builder.setSecondaryButton(getString(transfersText)) {
                toggleTransfers(account)
            }

            builder.setTertiaryButton(getString(R.string.dosh_cancel)) {
                accountsTabAnalyticsService.trackEditAccountClicked(account, AccountsTracker.AccountAction.Cancel)
            }
        }

        activity?.let { builder.show(it) }
    }


    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * never touch a stale binding. setScreen runs after the uiState subscription but before the
     * event streams are observed.
     */
    private fun observeEvents() {
        tabViewModel.uiState.observe(viewLifecycleOwner, Observer(::onUiModel))

        eventsViewModel.setScreen(Screen.ACCOUNTS_LIST_TAB)

        eventsViewModel.navigationEvents.observe(viewLifecycleOwner, accountsObserver)
        eventsViewModel.alertLiveData.observe(viewLifecycleOwner, alertObserver)
        eventsViewModel.loadingLiveData.observe(viewLifecycleOwner, pullToRefreshObserver)
        eventsViewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
    }

    /**
     * Confirmation step before disabling transactions; its primary button calls
     * toggleTransactions, which takes the disable branch because the captured account still
     * reports transactions as enabled.
     */
    private fun showDisconnectTransactionsDialog(account: Account) {
        activity?. let {
            DoshAlertModalFragment.Builder()
                .hideImage()
                .setTitle(getString(R.string.disconnect_transactions_alert_title))
                .setMessage(getString(R.string.disconnect_transactions_alert_disclaimer))
                .setPrimaryButton(getString(R.string.disconnect)) {
                    toggleTransactions(account)
                }
                .setSecondaryButton(getString(R.string.dosh_cancel))
                .show(it)
        }
    }

    /**
     * First of two steps for removing an account; the message is empty when the view model has no
     * minimum-balance display, and the primary button opens showDisconnectAccountDialog rather
     * than disconnecting.
     */
    private fun showDeleteAccountDialog(account: Account) {
        activity?. let { ctx ->
            val uiToken = tabViewModel.getMinimumWithdrawBalanceDisplay()
            val message = uiToken?.let {   msg ->
                getString(R.string.delete_account_alert_message, msg)
            } ?: ""

            DoshAlertModalFragment.Builder()
                .hideImage()
                .setTitle("${account.title}\n${account.subtitle}")
                .setMessage(message)
                .setPrimaryButton(getString(R.string.disconnect_account)) {
                    showDisconnectAccountDialog(account)
                }
                .setSecondaryButton(getString(R.string.dosh_cancel))
                .show(ctx)
        }
    }

    /**
     * Picks one of three texts, in this order: transactions supported first; otherwise a
     * balance-aware transfer message when a minimum-balance display exists; otherwise the plain
     * transfer message. Example: an account without transaction support and a non-null display
     * string gets the message formatted with that string, the title and the subtitle.
     */
    private fun showDisconnectAccountDialog(account: Account) {
        val ctx = activity ?: return

        // Local holder pairing a title resource id with an already formatted body, so every branch
        // of the when yields one value.
        data class DisconnectMessage(val title: Int, val body: String)

        val uiToken = tabViewModel.getMinimumWithdrawBalanceDisplay()

        val message = when {
            account.transactions.supported -> {
                DisconnectMessage(
                    R.string.disconnect_account_confirmation_plaid_alert_title,
                    getString(R.string.disconnect_account_confirmation_plaid_alert_message)
                )
            }
            uiToken != null -> {
                DisconnectMessage(
                    R.string.disconnect_transfer_alert_title,
                    getString(R.string.disconnect_transfer_alert_message_w_balance, uiToken, account.title, account.subtitle)
                )
            }
            else -> {
                DisconnectMessage(
                    R.string.disconnect_transfer_alert_title,
                    getString(R.string.disconnect_transfer_alert_message, account.title, account.subtitle)
                )
            }
        }

        DoshAlertModalFragment.Builder()
            .hideImage()
            .setTitle(getString(message.title))
            .setMessage(message.body)
            .setPrimaryButton(getString(R.string.disconnect_account)) {
                // Confirming logs the disconnect, then hands the account to the view model.
                accountsEventLogger.trackDisconnectAccount(account)
                tabViewModel.selectAccount(account)
            }
            .setSecondaryButton(getString(R.string.dosh_cancel))
            .show(ctx)
    }


    /**
     * Disabling calls the view model and then logs; enabling logs first and goes through
     * startEnablingTransactions, which also shows the loading dialog.
     */
    private fun toggleTransactions(account: Account) {
        if (account.transactions.enabled) {
            tabViewModel.setAccountEnabled(false, account.accountId)
            accountsTabAnalyticsService.trackEditAccountClicked(account, AccountsTracker.AccountAction.DisconnectTransactions)
        } else {
            accountsTabAnalyticsService.trackEditAccountClicked(account, AccountsTracker.AccountAction.ConnectTransactions)

            startEnablingTransactions(account)
        }
    }

    /**
     * Wires only the retry button of the full-screen error view, which reloads the accounts.
     */
    private fun sendEvents() {
        binding.errorView.errorRetryButton.setOnClickListener { tabViewModel.loadAccounts() }
    }

    /**
     * Turning transfers off selects the account by id in the view model; turning them on starts a
     * BANK link request, whose resulting target arrives through navigationEvents and
     * navigateToLinkFlow.
     */
    private fun toggleTransfers(account: Account) {
        if (account.transfers.enabled) {
            tabViewModel.selectAccountById(account.accountId)
            accountsTabAnalyticsService.trackEditAccountClicked(account, AccountsTracker.AccountAction.TurnOffTransfers)
        } else {
            accountsTabAnalyticsService.trackEditAccountClicked(account, AccountsTracker.AccountAction.TurnOnTransfers)
            eventsViewModel.linkAccount(AccountType.BANK)
        }
    }

    /**
     * A null list and an empty list are treated alike, and the adapter still receives an empty
     * list so stale rows are cleared.
     */
    private fun updateAccountsList(list: List<Account>?, canTransfer: Boolean) {
        if (list?.isNotEmpty() == true) {
            binding.accountsRecyclerView.visible()
            binding.accountsTitle.visible()
            accountsListAdapter.setAccounts(list, canTransfer)
        } else {
            binding.accountsRecyclerView.gone()
            binding.accountsTitle.gone()
            accountsListAdapter.setAccounts(emptyList(), canTransfer)
        }
    }

    /**
     * A null list hides the whole add section; a non-null list, even an empty one, shows it. The
     * VENMO add cell is hidden as soon as any account of that type exists, while the PAYPAL cell
     * is not changed here.
     */
    private fun updateAddAccountsVisibility(list: List<Account>?) {
        list?.let {
            binding.addAccountsContainer.visible()
            this.run {
                if (it.any { acc -> acc.type == AccountType.VENMO }) {
                    binding.addVenmoCell.gone()
                }
                else {
                    binding.addVenmoCell.visible()
                }
            }
        } ?: binding.addAccountsContainer.gone()
    }

    /**
     * The order of steps matters: handleError sets error/content visibility before
     * setPageLoadingState, so the dots state wins. A modal error is shown and then showFirstError
     * is called on the view model.
     */
    private fun renderUiModel(uiModel: AccountsTabUiModel) {
        updateLoadingDialog(uiModel.fullscreenLoading)
        uiToken = uiModel.minimumWithdrawBalance
        updateAddAccountsVisibility(uiModel.accounts)
        updateAccountsList(uiModel.accounts, uiModel.canTransfer)
        uiModel.toast?.let(::showToast)
        uiModel.modalError?.let {
            showErrorOnModal(it)
            tabViewModel.showFirstError()
        }
        handleError(uiModel.fullScreenError)
        setPullToRefresh2(uiModel.pullToRefreshLoading)
        setPageLoadingState(uiModel.dotsLoading)
    }

    /**
     * A null error restores the content; any non-null error swaps it for the full-screen error
     * view whose retry button sendEvents wires.
     */
    private fun handleError(error: Throwable?) {
        if (error == null) {
            binding.errorView.gone()
            binding.accountsLayout.visible()
        } else {
            binding.errorView.visible()
            binding.accountsLayout.gone()
        }
    }

    /**
     * Each add cell logs its analytics event before asking the events model to start linking that
     * account type.
     */
    private fun setupClickListeners() = binding.run {
        addPaypalCell.setOnClickListener {
            accountsEventLogger.trackPayPalAddAccount()
            eventsViewModel.linkAccount(AccountType.PAYPAL)
        }
        addVenmoCell.setOnClickListener {
            accountsEventLogger.trackVenmoAddAccount()
            eventsViewModel.linkAccount(AccountType.VENMO)
        }
    }

    override fun bindView(view: View) = ConnectAccountsBinding.bind(view)

    /**
     * Worked through, isEditable is transactions.supported && ((transfers.supported &&
     * transfers.enabled) || transactions.enabled). Example: transactions supported but off,
     * transfers supported and on gives the options dialog; transactions unsupported always gives
     * the delete dialog, whatever the transfer flags.
     */
    override fun onAccountClick(account: Account) {

        // Accounts with transactions support and an active feature get the options dialog; others go to deletion
        val isEditable = account.transactions.supported &&
            (
                (account.transfers.supported && account.transfers.enabled) ||
                    (account.transactions.supported && account.transactions.enabled)
                )

        // The chosen action is stored as a lambda and invoked right away below.
        val onDone = if (isEditable) {
             { showOptionsDialog(account) }
        } else {
            { showDeleteAccountDialog(account) }
        }

        onDone()
    }

    /**
     * An enabled transfer opens the options dialog; otherwise the tap is logged and a BANK link
     * flow is requested.
     */
    override fun onTransferClick(account: Account) {
        if (account.transfers.enabled) {
            showOptionsDialog(account)
        } else {
            accountsTabAnalyticsService.trackAddTransferClicked(account)
            eventsViewModel.linkAccount(AccountType.BANK)
        }
    }

    /**
     * Delegates to the view model; the refreshed state comes back through uiState.
     */
    fun refresh() {
        tabViewModel.refreshAccounts()
    }

    /**
     * An enabled row opens the options dialog; otherwise the tap is logged and enabling starts
     * with its loading dialog.
     */
    override fun onTransactionsClick(account: Account) {
        if (account.transactions.enabled) {
            showOptionsDialog(account)
        } else {
            accountsTabAnalyticsService.trackFixTransactionsClicked(account)
            startEnablingTransactions(account)
        }
    }

    /**
     * The load is requested in onCreate, not in onViewCreated, so it runs once per fragment
     * instance rather than on every view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabViewModel.loadAccountsIfNeeded()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.accounts_tab_layout, container, false)
    }


    /**
     * Hides the shared loading dialog so it does not stay on screen while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        loadingDialogUtil.hide()
    }

    /**
     * Null models are skipped, so a null emission leaves the last rendering in place.
     */
    private fun onUiModel(uiModel: AccountsTabUiModel?) {
        uiModel?.run { renderUiModel(uiModel) }
    }

    /**
     * Logs the screen view on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        stateAnalyticsService.trackAccountsScreen()
    }

    /**
     * Sets up the list and static styling before observeEvents, so the adapter exists when the
     * first uiState is delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val divider = ContextCompat.getDrawable(context, R.drawable.charities_divider)
        val dividerItemDecoration = DoshDividerItemDecoration(divider)

        accountsListAdapter = ConnectedAccountsAdapter(context, this)
        binding.accountsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The list does not take part in nested scroll dispatch with its parent, and its size
            // is not recalculated when items change.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(dividerItemDecoration)
            adapter = accountsListAdapter
        }

        binding.venmoTitle.applyStyle(AccountCardsItemTitleStyle)
        binding.venmoSubtitle.applyStyle(AccountCardsItemSubtitleStyle)
        // Both add cells get the same plus icon in the green common color.
        binding.venmoPlus.setImageDrawable(PoweredByDoshIconFactory.getPlusSign(binding.root.context, PoweredByDoshCommonColors.GREEN.nativeColor))

        binding.paypalTitle.applyStyle(AccountCardsItemTitleStyle)
        binding.paypalSubtitle.applyStyle(AccountCardsItemSubtitleStyle)
        binding.paypalPlus.setImageDrawable(PoweredByDoshIconFactory.getPlusSign(binding.root.context, PoweredByDoshCommonColors.GREEN.nativeColor))

        binding.accountsTitle.applyStyle(AccountCardsSectionHeaderStyle)
        binding.connectAccountLabel.applyStyle(AccountCardsSectionHeaderStyle)

        setupClickListeners()
        observeEvents()
        sendEvents()
    }

    /**
     * Members declared here with an AccountsTabFragment receiver can reach the fragment's private
     * fields, such as eventsViewModel and loadingDialogUtil, because they sit inside the class.
     */
    companion object Factory {

        /**
         * Stores the flag in the arguments bundle under "arg_from_transfer", so it survives
         * fragment recreation.
         */
        fun newInstance(navigatedFromTransfer: Boolean): AccountsTabFragment {
            val fragment = AccountsTabFragment()
            val args = Bundle()
            args.putBoolean("arg_from_transfer", navigatedFromTransfer)
            fragment.arguments = args
            return fragment
        }

        /**
         * Used to build the loading dialog tag in updateLoadingDialog.
         */
        private val TAG = AccountsTabFragment::class.java.simpleName

        /**
         * Starts with empty texts, no action and the cash image; any alert type other than the two
         * handled ones, including null, is shown with those defaults. The resend alert also sets a
         * cancel label, an octagon image and a primary action that submits the alert's email.
         */
        private fun AccountsTabFragment.showAlert(alert: Alert?) {
            var title = ""
            var body = ""
            var button = ""
            var cancel = ""
            var onPrimaryButtonClick: (() -> Unit)? = null
            var image = R.drawable.alert_cash

            when (alert) {
                is BasicAlert -> {
                    title = alert.title
                    body = alert.body
                    button = alert.button
                    image = R.drawable.alert_cash
                }

                is ResendEmailVerificationAlert -> {
                    title = alert.title
                    body = alert.body
                    button = alert.actionButton
                    onPrimaryButtonClick = {
                        eventsViewModel.submitEmail(alert.email)
                    }
                    image = R.drawable.dosh_alert_octagon
                    cancel = alert.cancelButton
                }
            }

            // The dialog is dismissible, and the primary button does nothing when no action was
            // set.
            val alertDialog = DoshAlertModalFragment.Builder()
                .setTitle(title)
                .setImageRes(image)
                .setMessage(body)
                .setDismissibleType(DoshAlertModalFragment.AlertDismissibleType.Dismissible)
                .setPrimaryButton(button) {
                    onPrimaryButtonClick?.invoke()
                }
                .setSecondaryButton(cancel)

            activity?.let {
                alertDialog.show(it)
            }
        }

        /**
         * Maps a link target to a destination. Each navigating branch returns quietly when
         * DestinationNavigator.instance is null; the PAYPAL branch first asks the tab model to
         * link the account, then navigates to the dashboard. A null target does nothing.
         */
        private fun AccountsTabFragment.navigateToLinkFlow(target: LinkAccountViewModel.LinkTarget?) {
            when (target) {
                LinkAccountViewModel.LinkTarget.MANUAL_LINK_FLOW -> {
                    val args = AccountAndRoutingFragment.createArgs(false, false)
                    val navigator = DestinationNavigator.instance ?: return
                    navigator.navigate(Destination.AccountAndRouting(args))
                }
                LinkAccountViewModel.LinkTarget.PAYPAL -> {
                    tabViewModel.linkPayPalAccount(false)

                    DestinationNavigator.instance?.navigate(Destination.Dashboard)
                }
                LinkAccountViewModel.LinkTarget.SHOW_CFS -> {
                    val args = BankLinkFragment.createArguments(false)
                    val navigator = DestinationNavigator.instance ?: return
                    navigator.navigate(Destination.BankLink(args))
                }
                LinkAccountViewModel.LinkTarget.USER_VERIFICATION -> {
                    val args = PersonalInformationFragment.createArgs(false, false)
                    val navigator = DestinationNavigator.instance ?: return
                    navigator.navigate(Destination.PersonalInformation(args))
                }
                LinkAccountViewModel.LinkTarget.VENMO -> {
                    val args = ConnectVenmoAccountFragment.createArgs(false)

                    val navigator = DestinationNavigator.instance ?: return
                    navigator.navigate(Destination.ConnectVenmoAccount(args))
                }
                else -> {
                    noOp()
                }
            }
        }

        /**
         * A null loading value is treated as false, which hides the dialog.
         */
        private fun AccountsTabFragment.updateAccountsLoading(loading: Boolean?) {
            activity?.let { ctx ->
                loadingDialogUtil.updateLoading(loading ?: false, ctx, "accounts-loading")
            }
        }

        /**
         * Null errors are ignored; a non-null error is shown in a modal and then dismissed on the
         * events model.
         */
        private fun AccountsTabFragment.onError(it: Throwable?) {
            it?.let {
                showErrorOnModal(it)
                eventsViewModel.onDismiss()
            }
        }
    }

}
