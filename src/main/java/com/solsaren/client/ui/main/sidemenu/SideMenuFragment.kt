/*
 * Builds and runs a side menu screen. It styles the rows, sends each row tap to tracking and
 * navigation calls on SideMenuViewModel or DestinationNavigator, and shows or hides the
 * referral-code and favorites rows from the view model's UI model. onCreate sets the slide
 * transitions and postpones the enter transition. onViewCreated then styles the views, subscribes
 * the two observers, wires clicks, fills the version label and asks for a fresh UI model. It
 * starts the postponed transition once the view has a layout. Both view models come from the
 * injected factory.
 */
package com.solsaren.client.ui.main.sidemenu

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.store.BaseFragment
import com.solsaren.client.R
import com.solsaren.client.ui.BaseDoshActivity
import com.solsaren.client.ui.main.accounts.AccountsFragment
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import app.ui.binding.AccountMenuBinding
import dosh.core.deeplink.DeepLinkAction
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.noOp
import ui.extensions.handleClick
import javax.inject.Inject
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import sidemenu.SideMenuEnterTransition
import sidemenu.SideMenuExitTransition
import sidemenu.SideMenuSection
import sidemenu.SideMenuUiModel
import sidemenu.SideMenuViewModel
import app.textstyles.SideMenuRowTextStyle
import app.di.factories.UserIdViewModel

class SideMenuFragment : BaseFragment<AccountMenuBinding>() {

    override fun bindView(view: View): AccountMenuBinding = AccountMenuBinding.bind(view)

    override fun getInsetsTargetView(view: View) = binding.navigationBar

    /**
     * viewModels is lazy, and its factory lambda reads viewModelFactory on first access. Injection
     * must therefore fill the lateinit field before onViewCreated or onResume touches this
     * property, or an UninitializedPropertyAccessException is thrown.
     */
    private val sideMenuViewModel: SideMenuViewModel by viewModels { viewModelFactory }
    private val profileViewModel: UserIdViewModel by viewModels { viewModelFactory }

    /**
     * Reads binding, so it can only run once the view exists; onViewCreated calls it first, before
     * any data arrives.
     */
    private fun applyStyles() = with(binding) {
        root.setBackgroundColor { primary }

        logOut.applyStyle(NavigationBarTextOptionStyle(true))

        accountsAndCardsRowText.applyStyle(SideMenuRowTextStyle)
        profileRowText.applyStyle(SideMenuRowTextStyle)
        favoritesRowText.applyStyle(SideMenuRowTextStyle)
        supportAndHelpRowText.applyStyle(SideMenuRowTextStyle)
        addReferralCodeRowText.applyStyle(SideMenuRowTextStyle)
        referRowText.applyStyle(SideMenuRowTextStyle)
        debugMenuRowText.applyStyle(SideMenuRowTextStyle)
        policiesAndAgreementsRowText.applyStyle(SideMenuRowTextStyle)

        versionLabel.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            // Assigning textSize calls TextView.setTextSize(float), which takes the value in sp.
            textSize = 12f
            // White at half opacity, so the version text shows dimmer than the row labels.
            setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.5f))
        }
    }

    /**
     * A null UI model is passed on, and updateRowVisibility then leaves both rows as they were.
     */
    private val uiModelObserver = Observer<SideMenuUiModel?> {
        updateRowVisibility(it)
    }

    private val deepLinkObserver = Observer<DeepLinkAction> {
        handleDeepLink(it)
    }

    /**
     * Only a FavoritesFeed action navigates. Its parent action, when present, is also converted so
     * the destination carries the feed it was opened from; otherwise the parent is null. Any other
     * action, or a null action, does nothing, and nothing happens if DestinationNavigator.instance
     * is null.
     */
    private fun handleDeepLink(deepLinkAction: DeepLinkAction?) {
        when (deepLinkAction) {
            is DeepLinkAction.FeedNavigation.FavoritesFeed -> {
                val contentFeed = deepLinkAction.convertToContentFeed(null)
                val parentContentFeedDestination = deepLinkAction.parentDeepLinkAction?.convertToContentFeed(null)

                DestinationNavigator.instance?.navigate(
                    Destination.ContentFeed(parentContentFeedDestination, contentFeed)
                )
            }
            else -> noOp()
        }
    }

    /**
     * Most rows report the tapped section to tracking before acting. The referral-code row closes
     * the menu instead, the refer row uses its own tracking call, and the policies row only
     * navigates.
     */
    private fun setupClickListeners() = with(binding) {
        navigationBar.leftContainerClickListener = {
            goBackInActivity()
        }

        navigationBar.rightContainerClickListener = {
            sideMenuViewModel.openMenu()
        }

        accountsAndCardsRow.handleClick {
            sideMenuViewModel.trackMenuItemTapped(SideMenuSection.ACCOUNTS)
            val destination = AccountsFragment.createArguments(false, false)
            DestinationNavigator.instance?.navigate(Destination.Accounts(destination, false))
        }

        profileRow.handleClick {
            sideMenuViewModel.trackMenuItemTapped(SideMenuSection.PROFILE)
            DestinationNavigator.instance?.navigate(Destination.Payment)
        }

        // This row navigates nowhere itself; the only navigation to a favorites feed in this class
        // is the deep-link observer.
        favoritesRow.handleClick {
            sideMenuViewModel.trackMenuItemTapped(SideMenuSection.FAVORITES)
            sideMenuViewModel.openFavoritesFeed()
        }

        // The safe cast means that, if the host activity is not a BaseDoshActivity, the tap is
        // tracked but no help center opens.
        supportAndHelpRow.handleClick {
            sideMenuViewModel.trackMenuItemTapped(SideMenuSection.SUPPORT)
            (activity as? BaseDoshActivity)?.openHelpCenter()
        }

        addReferralCodeRow.handleClick {
            sideMenuViewModel.closeMenu()
            DestinationNavigator.instance?.navigate(Destination.ReferralCode(ReferralCodeFragment.newInstance(true)))
        }

        referRow.handleClick {
            sideMenuViewModel.trackReferLinkTapped()
            DestinationNavigator.instance?.navigate(Destination.Onboard)
        }

        policiesAndAgreementsRow.handleClick {
            DestinationNavigator.instance?.navigate(Destination.Landing)
        }

    }

    /**
     * For a versionName of 4.2 the label reads "v 4.2". If the package lookup throws
     * NameNotFoundException, the label is hidden instead.
     */
    private fun displayVersionName() = with(binding) {
        try {
            val versionNamePrefix = "v "
            versionLabel.text = versionNamePrefix + activity?.packageName?.let { packageName ->
                activity?.packageManager?.getPackageInfo(packageName, 0)?.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            versionLabel.visibility = View.GONE
        }
    }

    /**
     * Each flag maps directly to visible or gone, so a row hidden by one model reappears when a
     * later model sets its flag.
     */
    private fun updateRowVisibility(uiModel: SideMenuUiModel?) = with(binding) {
        uiModel?.let {
            if (it.showAddReferralCode) {
                addReferralCodeRow.visible()
            } else {
                addReferralCodeRow.gone()
            }

            if (it.showFavorites) {
                favoritesRow.visible()
            } else {
                favoritesRow.gone()
            }
        }
    }

    /**
     * postponeEnterTransition holds the SideMenuEnterTransition until onViewCreated calls
     * startPostponedEnterTransition. If that call never ran, the fragment would stay in its
     * pre-transition state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()

        this.enterTransition = SideMenuEnterTransition()
        this.returnTransition = SideMenuExitTransition()
        postponeEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.side_menu, container, false)

    override fun onResume() {
        super.onResume()
        sideMenuViewModel.trackSideMenuViewed()
    }

    /**
     * refreshUiModel runs after both observers are registered on viewLifecycleOwner, so the
     * refreshed model reaches uiModelObserver and the subscriptions end with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles()
        sideMenuViewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)

        sideMenuViewModel.deepLinkEvents.observe(viewLifecycleOwner, deepLinkObserver)
        setupClickListeners()
        displayVersionName()
        // The debug row is hidden every time the view is created; nothing in this class shows it
        // again.
        binding.debugMenuRow.gone()
        sideMenuViewModel.refreshUiModel()
        // Start the postponed enter transition once the view has been laid out.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            startPostponedEnterTransition()
        } else {
            // The listener removes itself before starting the transition. The transition therefore
            // starts on the first layout only, not on every later layout change.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    startPostponedEnterTransition()
                }
            })
        }
    }

    /**
     * Field injection fills this factory, which both viewModels delegates read lazily.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
