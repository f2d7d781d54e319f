/*
 * Shows the accounts and banks linked through a Plaid flow, rebuilt from a single view model state
 * each time the LiveData emits. newInstance puts the link token, environment and link into
 * arguments, and onViewCreated passes them to the view model's refresh. Each emission drives the
 * loading dialog, the empty view, the account list, the toolbar and the bottom buttons in a fixed
 * order, then shows any loading error. The parent flow fragment supplies the callback for closing,
 * linking another bank or picking an unlinked account, and the callback is cleared when the view
 * is destroyed. Dialogs for options, exit and errors report each choice to analytics.
 */
package com.solsaren.client.ui.main.plaid.accounts.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.client.analytics.PlaidAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.model.AuthedFinancialInstitution
import com.solsaren.client.model.PlaidEnvironmentType
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment
import javax.inject.Inject

class PlaidAccountsListFragment : KotlinBaseFragment() {

    companion object {

        private const val ARG_PLAID_LINK_TOKEN = "ARG_PLAID_LINK_TOKEN"
        private const val ARG_PLAID_ENVIRONMENT = "ARG_PLAID_ENVIRONMENT"
        private const val ARG_PLAID_LINK = "ARG_PLAID_LINK"

        /**
         * The token may be null; a null value is stored and later read back as null by
         * plaidLinkToken.
         */
        fun newInstance(
            plaidLinkToken: String?,
            plaidEnvironmentType: PlaidEnvironmentType,
            plaidLink: String
        ): PlaidAccountsListFragment {
            val fragment = PlaidAccountsListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_PLAID_LINK_TOKEN, plaidLinkToken)
            bundle.putSerializable(ARG_PLAID_ENVIRONMENT, plaidEnvironmentType)
            bundle.putString(ARG_PLAID_LINK, plaidLink)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Leaves arguments null, so all three lazy argument properties resolve to null and
         * triggerRefresh passes nulls to the view model.
         */
        fun newInstance(): PlaidAccountsListFragment = PlaidAccountsListFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var errorHandler: UiErrorHandler

    @Inject
    lateinit var plaidAnalyticsService: PlaidAnalyticsService

    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService

    /**
     * Lazy so that viewModelFactory, injected in onCreate, is set before first use; the first
     * access is in onViewCreated.
     */
    private val plaidAccountsViewModel: PlaidAccountsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(PlaidAccountsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    /**
     * Each value is read from the arguments once and then cached for the life of the fragment.
     */
    private val plaidLinkToken: String? by lazy { arguments?.getString(ARG_PLAID_LINK_TOKEN) }
    private val plaidEnvironmentType: PlaidEnvironmentType? by lazy { arguments?.getSerializable(ARG_PLAID_ENVIRONMENT) as PlaidEnvironmentType? }
    private val plaidLink: String? by lazy { arguments?.getString(ARG_PLAID_LINK) }

    interface Callback {
        fun onClose()
        fun onLinkAnotherBank()
        fun onUnlinkedAccountClicked(account: PlaidFinancialAccount)
    }

    /**
     * Forwards clicks through the current callback, so clicks made after onDestroyView clears it
     * are dropped.
     */
    private val adapterListener: PlaidAccountsAdapter.Listener = object : PlaidAccountsAdapter.Listener {
        override fun onUnlinkedAccountClicked(account: PlaidFinancialAccount) {
            callback?.onUnlinkedAccountClicked(account)
        }
    }
    /**
     * Created with the fragment and kept across view recreations; only its items are replaced when
     * state arrives.
     */
    private val accountsAdapter: PlaidAccountsAdapter =
        PlaidAccountsAdapter(adapterListener)

    private var callback: Callback? = null

    private val loadingDialogUtil = LoadingDialogUtil()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.plaid_accounts_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With viewLifecycleOwner, LiveData delivers only once the view is started, which is after
        // callback is assigned below. Loading is applied first, and the error dialog is shown last
        // so it appears over the updated screen.
        plaidAccountsViewModel.liveData.observe(viewLifecycleOwner, Observer {
            it?.let { data ->
                showLoading(data.isLoading)
                showEmptyView(view, data.showEmptyView, data.banks)
                showAccountsInformation(
                    view,
                    data.showAccountsView,
                    data.banks,
                    data.accounts,
                    data.hasLinkedAllAccounts
                )
                updateToolbar(view, data.hasLinkedAnAccount, data.hasLinkedAllAccounts, data.showEmptyView)
                updateBottomView(view, data.hasLinkedAllAccounts, data.showEmptyView)
                data.loadingError?.let { error ->
                    handleError(error)
                }
            }
        })

        // Requires the parent fragment to be PlaidLinkFlowFragment; any other parent, or none,
        // makes this cast throw.
        callback = (parentFragment as PlaidLinkFlowFragment).plaidAccountsCallback

        view.findViewById<RecyclerView>(R.id.accountsRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@PlaidAccountsListFragment.accountsAdapter
            setHasFixedSize(true)
        }

        // The toolbar Done button always shows the linked-account wording of the exit dialog; it
        // is visible only when at least one account is linked.
        view.findViewById<TextView>(R.id.toolbarDoneButton)?.setOnClickListener {
            showExitConfirmationDialog(true)
        }

        view.findViewById<TextView>(R.id.linkAnotherBankButton)?.setOnClickListener {
            plaidAnalyticsService.transactionsAccountListLinkedAnotherBank()
            callback?.onLinkAnotherBank()
        }

        // Runs on every view creation, so returning to this fragment from the back stack loads
        // again.
        triggerRefresh()

        stateAnalyticsService.trackPlaidFinancialAccountsScreen()
    }

    override fun onDestroyView() {
        callback = null
        super.onDestroyView()
    }

    /**
     * Hides the loading dialog whenever the fragment pauses, so the dialog does not outlive the
     * visible screen.
     */
    override fun onPause() {
        super.onPause()
        showLoading(false)
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            // Without an activity the show request is skipped, while hide is always passed to the
            // util.
            activity?.let { loadingDialogUtil.show(it, "loading-plaid-account-info") }
        } else {
            loadingDialogUtil.hide()
        }
    }

    private fun triggerRefresh() {
        plaidAccountsViewModel.triggerRefresh(plaidLinkToken, plaidEnvironmentType, plaidLink)
    }

    /**
     * Only the first element of the parsed pair is shown. The modal cannot be dismissed, so the
     * user must either retry, which refreshes with the same arguments, or close the flow.
     */
    private fun handleError(e: Throwable) {
        val message = errorHandler.getParsedMessagePair(e).first
        activity?.let { context ->
            DoshAlertModalFragment.Builder()
                .setMessage(message)
                .setImageRes(R.drawable.alert_octagon)
                .setPrimaryButton(context.getString(R.string.try_again)) { triggerRefresh() }
                .setSecondaryButton(context.getString(R.string.cancel)) { callback?.onClose() }
                .setIsDismissible(false)
                .show(context)
        }
    }

    /**
     * Logs the empty-list analytics event on every emission that has the empty view visible, not
     * just the first one.
     */
    private fun showEmptyView(view: View, isVisible: Boolean, banks: List<AuthedFinancialInstitution>?) {
        if (isVisible) {
            view.findViewById<TextView>(R.id.emptyResultsText)?.text = getEmptyAccountsMessage(banks)
            view.findViewById<LinearLayout>(R.id.emptyViewContainer).visible()
            plaidAnalyticsService.transactionsAccountListEmpty(banks)
        } else {
            view.findViewById<LinearLayout>(R.id.emptyViewContainer).gone()
        }
    }

    /**
     * Chooses the text by bank count. One bank named "A" uses the single-bank string with "A"; two
     * banks use both names. A null list, an empty list or three or more banks all fall back to the
     * generic message.
     */
    private fun getEmptyAccountsMessage(banks: List<AuthedFinancialInstitution>?): String {
        val size = banks?.size
        return if (size == 1) {
            getString(R.string.plaid_accounts_empty_single_bank, banks!![0].name)
        } else if (size == 2) {
            getString(R.string.plaid_accounts_empty_two_banks, banks!![0].name, banks[1].name)
        } else {
            getString(R.string.plaid_accounts_empty_multiple_banks)
        }
    }

    /**
     * Only shows elements and never hides them; when isVisible is false, hiding happens in
     * updateBottomView's empty-view branch.
     */
    private fun showAccountsInformation(
        view: View,
        isVisible: Boolean,
        banks: List<AuthedFinancialInstitution>?,
        accounts: List<PlaidFinancialAccount>?,
        areAllAccountsLinked: Boolean
    ) {
        if (isVisible) {
            view.findViewById<TextView>(R.id.accountsListTitle).visible()
            view.findViewById<View>(R.id.accountsListTitleDivider).visible()
            view.findViewById<RecyclerView>(R.id.accountsRecyclerView).visible()
            view.findViewById<LinearLayout>(R.id.banksDescriptionContainer).visible()

            // A null list keeps the adapter's previous items; a non-null list replaces them and
            // redraws the whole list.
            accounts?.let {
                accountsAdapter.items = accounts
                accountsAdapter.notifyDataSetChanged()
            }

            // An empty bank list leaves the title and icons as they were; one bank uses the single
            // image and more than one uses the icon holder.
            banks?.let {
                if (banks.size == 1) {
                    showSingleBankDescription(view, banks[0])
                } else if (banks.size > 1) {
                    showMultipleBanksDescription(view, banks)
                }
            }

            // Fires again on every emission that shows the list, with both counts defaulting to 0
            // when their lists are null.
            if (areAllAccountsLinked) {
                plaidAnalyticsService.transactionsAccountListLinked(
                    banks?.size ?: 0,
                    accounts?.size ?: 0,
                    accounts
                )
            } else {
                plaidAnalyticsService.transactionsAccountList(
                    banks?.size ?: 0,
                    accounts?.size ?: 0,
                    accounts
                )
            }
        }
    }

    /**
     * Hides the multi-bank icon holder so that only one of the two bank visuals is ever shown.
     */
    private fun showSingleBankDescription(view: View, bank: AuthedFinancialInstitution) {
        view.findViewById<TextView>(R.id.accountsTitle).text =
            getString(R.string.plaid_accounts_title_single_bank, bank.name)
        val image = view.findViewById<ImageView>(R.id.singleAccountImage)
        image.visible()
        view.findViewById<BankImagesHolder>(R.id.multipleBankIconsContainer).gone()
        BankIconLoader.load(bank, image)
    }

    private fun showMultipleBanksDescription(view: View, banks: List<AuthedFinancialInstitution>) {
        // Two banks are named in the title; three or more use the generic plural title.
        if (banks.size == 2) {
            view.findViewById<TextView>(R.id.accountsTitle)?.text =
                getString(R.string.plaid_accounts_title_two_banks, banks[0].name, banks[1].name)
        } else {
            view.findViewById<TextView>(R.id.accountsTitle)?.text =
                getString(R.string.plaid_accounts_title_multiple_banks)
        }
        view.findViewById<ImageView>(R.id.singleAccountImage).gone()
        val multipleIconsContainer = view.findViewById<BankImagesHolder>(R.id.multipleBankIconsContainer)

        multipleIconsContainer.visible()
        multipleIconsContainer.setBanks(banks)
    }

    /**
     * Example: linked some but not all, not empty gives the options button, the Done button and no
     * title; linked all, not empty hides both options and Done, and the title stays hidden because
     * an account is linked.
     */
    private fun updateToolbar(
        view: View,
        hasLinkedAnAccount: Boolean,
        hasLinkedAllAccounts: Boolean,
        showEmptyView: Boolean
    ) {
        // The options listener captures hasLinkedAnAccount from this emission and is replaced on
        // each update.
        if (hasLinkedAllAccounts && !showEmptyView) {
            view.findViewById<TextView>(R.id.toolbarOptionsButton).gone()
        } else {
            view.findViewById<TextView>(R.id.toolbarOptionsButton).visible()
            view.findViewById<TextView>(R.id.toolbarOptionsButton)
                .setOnClickListener { showOptionsDialog(hasLinkedAnAccount) }
        }

        if (hasLinkedAnAccount && !hasLinkedAllAccounts) {
            view.findViewById<TextView>(R.id.toolbarDoneButton).visible()
        } else {
            view.findViewById<TextView>(R.id.toolbarDoneButton).gone()
        }

        // The plain title is shown only when nothing is linked and the empty view is off.
        if (hasLinkedAnAccount || showEmptyView) {
            view.findViewById<TextView>(R.id.toolbarTitle).gone()
        } else {
            view.findViewById<TextView>(R.id.toolbarTitle).visible()
        }
    }

    /**
     * Three mutually exclusive states, checked in order: empty, all linked, otherwise partially
     * linked. The empty check wins even if hasLinkedAllAccounts is true.
     */
    private fun updateBottomView(view: View, hasLinkedAllAccounts: Boolean, showEmptyView: Boolean) {

        if (showEmptyView) {
            // In the empty state the primary button starts another bank link, while in the
            // all-linked state the same button closes the flow, so its listener and text are reset
            // each time.
            view.findViewById<TextView>(R.id.primaryButton).setOnClickListener {
                plaidAnalyticsService.transactionsAccountListEmptyAnotherBank()
                callback?.onLinkAnotherBank()
            }
            view.findViewById<TextView>(R.id.primaryButton).text = getString(R.string.link_another_bank)
            view.findViewById<TextView>(R.id.primaryButton).visible()

            view.findViewById<TextView>(R.id.linkAnotherBankButton).gone()
            view.findViewById<TextView>(R.id.description).gone()
            view.findViewById<TextView>(R.id.accountsListTitle).gone()
            view.findViewById<View>(R.id.accountsListTitleDivider).gone()
            // Hides the list views that showAccountsInformation only ever shows, so the empty
            // screen does not keep a stale list.
            view.findViewById<RecyclerView>(R.id.accountsRecyclerView).gone()
        } else if (hasLinkedAllAccounts) {
            view.findViewById<TextView>(R.id.accountsListTitle).visible()
            view.findViewById<View>(R.id.accountsListTitleDivider).visible()
            view.findViewById<RecyclerView>(R.id.accountsRecyclerView).visible()

            view.findViewById<TextView>(R.id.primaryButton).setOnClickListener {
                plaidAnalyticsService.transactionsAccountListLinkedDone()
                callback?.onClose()
            }
            view.findViewById<TextView>(R.id.primaryButton).text = getString(R.string.done)
            view.findViewById<TextView>(R.id.primaryButton).visible()

            view.findViewById<TextView>(R.id.linkAnotherBankButton).visible()
            view.findViewById<TextView>(R.id.description).gone()
        } else {
            view.findViewById<TextView>(R.id.accountsListTitle).visible()
            view.findViewById<View>(R.id.accountsListTitleDivider).visible()
            view.findViewById<RecyclerView>(R.id.accountsRecyclerView).visible()

            view.findViewById<TextView>(R.id.primaryButton).gone()
            view.findViewById<TextView>(R.id.linkAnotherBankButton).gone()
            view.findViewById<TextView>(R.id.description).visible()
        }
    }

    /**
     * The flag only decides which exit confirmation text the exit button leads to.
     */
    private fun showOptionsDialog(hasLinkedACard: Boolean) {
        activity?.let { context ->
            DoshAlertModalFragment.Builder()
                .hideImage()
                .setTitle(getString(R.string.plaid_accounts_options_message))
                .setPrimaryButton(getString(R.string.link_another_bank)) {
                    plaidAnalyticsService.transactionsAccountListOptions(
                        PlaidAnalyticsService.PlaidAccountsListAction.LinkAnotherBankAccount
                    )
                    callback?.onLinkAnotherBank()
                }
                .setSecondaryButton(getString(R.string.plaid_accounts_options_exit_button)) {
                    plaidAnalyticsService.transactionsAccountListOptions(
                        PlaidAnalyticsService.PlaidAccountsListAction.ExitGalneRix
                    )
                    // Exiting from options goes through a second confirmation instead of closing
                    // at once.
                    showExitConfirmationDialog(hasLinkedACard)
                }
                .setTertiaryButton(getString(R.string.cancel)) {
                    plaidAnalyticsService.transactionsAccountListOptions(
                        PlaidAnalyticsService.PlaidAccountsListAction.Cancel
                    )
                }
                .show(context)
        } ?: return
    }

    /**
     * The three texts all switch on the same flag, so title, message and exit button always match
     * either the linked or the unlinked wording.
     */
    private fun showExitConfirmationDialog(hasLinkedACard: Boolean) {
        activity?.let { context ->
            val titleStringResource = if (hasLinkedACard) {
                R.string.plaid_accounts_exit_confirmation_title_w_linked
            } else {
                R.string.plaid_accounts_exit_confirmation_title_wo_linked
            }
            val messageStringResource = if (hasLinkedACard) {
                R.string.plaid_accounts_exit_confirmation_message_w_linked
            } else {
                R.string.plaid_accounts_exit_confirmation_message_wo_linked
            }
            val exitButtonStringResource = if (hasLinkedACard) {
                R.string.plaid_accounts_exit_confirmation_primary_button_w_linked
            } else {
                R.string.plaid_accounts_exit_confirmation_primary_button_wo_linked
            }
            DoshAlertModalFragment.Builder()
                .hideImage()
                .setTitle(getString(titleStringResource))
                .setMessage(getString(messageStringResource))
                .setPrimaryButton(getString(exitButtonStringResource)) {
                    plaidAnalyticsService.transactionsAccountListOptions(
                        PlaidAnalyticsService.PlaidAccountsListAction.Exit
                    )
                    callback?.onClose()
                }
                .setSecondaryButton(getString(R.string.plaid_accounts_exit_confirmation_secondary_button)) {
                    plaidAnalyticsService.transactionsAccountListOptions(
                        PlaidAnalyticsService.PlaidAccountsListAction.LinkAndEnable
                    )
                }
                .show(context)
        } ?: return
    }

    /**
     * Always consumes back presses. When no state has arrived yet, nothing is shown and the press
     * is still swallowed; otherwise the options dialog opens instead of leaving the screen.
     */
    override fun manageBackButtonClick(): Boolean {
        plaidAccountsViewModel.liveData.value?.hasLinkedAnAccount?.let { hasLinkedAnAccount ->
            showOptionsDialog(hasLinkedAnAccount)
        }

        return true
    }
}
