/*
 * Hosts an accounts/cards tab switcher with pull-to-refresh, swapping AccountsTabFragment or
 * CardsTabFragment into the tabContentView container. Two arguments from createArguments choose
 * the first tab and whether the navigation bar shows a close or back icon, and fromTransfer is
 * also passed to the accounts tab. A refresh gesture is forwarded to whichever tab fragment sits
 * in the container. The activity-scoped AccountsViewModel's pullToRefresh live data turns the
 * spinner on or off.
 */
package com.solsaren.client.ui.main.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accounts.AccountsTabFragment
import analytics.AccountsAndCardsAnalytics
import com.solsaren.client.analytics.StateAnalyticsService
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.theme.colors.ColorPalette
import app.ui.binding.AccountsTabsBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.cards.AccountsViewModel
import com.solsaren.poweredby.ui.cards.CardsTabFragment
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.withViews
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

class AccountsFragment : BaseFragment<AccountsTabsBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * These three fields must be set before any cards tab is shown, because showTab hands them to
     * CardsTabFragment; the logger is also used when the cards tab is clicked.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var accountsEventLogger: AccountsAndCardsAnalytics
    lateinit var stateAnalyticsService: StateAnalyticsService
    /**
     * Obtained from the activity's view model store, so it outlives this fragment and is shared
     * with any other activityViewModels request for this type in the same activity.
     */
    private val accountsViewModel: AccountsViewModel by activityViewModels()

    /**
     * Read once, on first access; a missing bundle or key yields false, and so does
     * showCardsTabFirst below.
     */
    private val fromTransfer: Boolean by lazy {
        arguments?.getBoolean(
            fromTransferKey(),
            false
        ) ?: false
    }
    private val showCardsTabFirst: Boolean by lazy {
        arguments?.getBoolean(
            showCardsTabKey(),
            false
        ) ?: false
    }

    override fun bindView(view: View): AccountsTabsBinding {
        return AccountsTabsBinding.bind(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.accounts_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTypefaces()
        applyBackgroundColors()

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.dosh_purple)
            setOnRefreshListener(this@AccountsFragment)
        }

        setupListeners()
        // With no arguments, the accounts tab opens.
        showTab(if (showCardsTabFirst) Tab.CARDS else Tab.ACCOUNTS)

        // A back icon for normal entry and a close icon when opened from a transfer.
        val icon = if (!fromTransfer) NavigationBarLayout.LeftIcon.BACK else NavigationBarLayout.LeftIcon.CLOSE
        binding.navBar.setLeftIcon(icon)

        accountsViewModel.pullToRefresh.observe(viewLifecycleOwner) { isRefreshing -> setRefreshing(isRefreshing) }
    }

    override fun getInsetsTargetView(view: View): View {
        return binding.navBar
    }

    override fun onRefresh() {
        // Looks in the activity's fragment manager, the same one showTab writes to; any other
        // fragment in the container gets no refresh, and the spinner is then left to
        // pullToRefresh.
        activity?.supportFragmentManager?.let {
            val fragment = it.findFragmentById(R.id.tabContentView)
            if (fragment is AccountsTabFragment) {
                fragment.refresh()
            } else if (fragment is CardsTabFragment) {
                fragment.refresh()
            }
        }
    }

    private fun applyBackgroundColors() {
        binding.apply {
            root.setBackgroundColor { primary }
            graySpace.setBackgroundColor(ColorPalette.white)

            accountsTab.setTextColor(PoweredByDoshCommonColors.WHITE)
            cardsTab.setTextColor(PoweredByDoshCommonColors.WHITE)
        }
    }

    private fun applyTypefaces() {
        binding.apply {
            accountsTab.setTypeface(PoweredByDoshFontStyle.Medium)
            cardsTab.setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    private fun setupListeners() {
        binding.segmentedController.setOnClickListener(::onTabClicked)
        binding.navBar.leftContainerClickListener = { goBackInActivity() }
    }

    /**
     * A click whose view id matches neither tab returns without switching; only a cards tab click
     * logs a visit.
     */
    private fun onTabClicked(view: View) {
        val tab = when (view.id) {
            R.id.accountsTab -> Tab.ACCOUNTS
            R.id.cardsTab -> {
                accountsEventLogger.trackCardTabVisited()
                Tab.CARDS
            }
            else -> return
        }

        showTab(tab)
    }

    private fun showTab(tab: Tab) {
        // Stops any spinner left from the previous tab before that tab is replaced.
        binding.swipeRefreshLayout.isRefreshing = false // NOSONAR

        // Each call builds a new fragment instance, so switching tabs, even to the same tab, drops
        // the old tab's state; with no activity, nothing is shown.
        activity?.let {
            val transaction = it.supportFragmentManager.beginTransaction()
            val fragment = when (tab) {
                Tab.ACCOUNTS -> AccountsTabFragment.newInstance(fromTransfer)
                Tab.CARDS -> CardsTabFragment(viewModelFactory, accountsEventLogger, stateAnalyticsService)
            }

            transaction.replace(R.id.tabContentView, fragment)
            // commit schedules the replacement to run later on the main thread rather than at
            // once.
            transaction.commit()
        }
    }

    private fun setRefreshing(refresh: Boolean) = withViews {
        // Skips the write when the spinner already matches the requested state.
        if (binding.swipeRefreshLayout.isRefreshing == refresh) return@withViews
        binding.swipeRefreshLayout.isRefreshing = refresh
    }

    private enum class Tab {
        ACCOUNTS, CARDS
    }

    companion object {
        private val TAG = AccountsFragment::class.java.simpleName
        private val argFromTransfer = "arg_from_transfer"
        private val argShowCardsTab = "show_cards_tab"

        /**
         * Builds the bundle read by fromTransfer and showCardsTabFirst; for example,
         * createArguments(true, true) gives a close icon and opens the cards tab first.
         */
        fun createArguments(fromTransfer: Boolean, showCardsTabFirst: Boolean): Bundle {
            val arguments = Bundle()

            arguments.putBoolean(fromTransferKey(), fromTransfer)
            arguments.putBoolean(showCardsTabKey(), showCardsTabFirst)
            return arguments
        }

        /**
         * Public, so callers can use the same keys the lazy properties read.
         */
        fun fromTransferKey(): String = argFromTransfer
        fun showCardsTabKey(): String = argShowCardsTab
    }
}
