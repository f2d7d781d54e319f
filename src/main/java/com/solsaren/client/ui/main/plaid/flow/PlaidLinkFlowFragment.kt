/*
 * Runs a multi-step card and bank linking flow inside one container, swapping child fragments as
 * each step's callback fires. When the view model's live data emits, its current flow decides
 * whether the Plaid screens or the plain card-link screen start the flow, and its loading flag
 * drives a loading dialog. The callback objects read the latest live data value to pick the next
 * screen, and steps that need the Plaid environment do nothing when it is null. endFlow clears the
 * container and pops the back stack through the entry named after this class.
 */
package com.solsaren.client.ui.main.plaid.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.solsaren.client.R
import com.solsaren.client.analytics.GalneRixAnalyticsService
import com.solsaren.client.model.BasicAlert
import com.solsaren.client.model.CardLinkBonus
import com.solsaren.client.model.CardLinkContext
import com.solsaren.client.model.DoshCardType
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.ActionButtonsView
import dosh.core.DoshAnimation
import com.solsaren.client.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.main.KotlinThemedBaseFragment
import com.solsaren.client.ui.main.alerts.PaypalVenmoPlaidModalFragment
import com.solsaren.client.ui.main.cards.LinkCardFragment
import com.solsaren.client.ui.main.cards.LinkCardSuccessFragment
import com.solsaren.client.ui.main.plaid.PlaidValueFragment
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsListFragment
import com.solsaren.client.ui.main.plaid.web.PlaidLinkWebFragment

import javax.inject.Inject

class PlaidLinkFlowFragment : KotlinThemedBaseFragment() {

    @Inject
    lateinit var galneRixAnalyticsService: GalneRixAnalyticsService
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the first access must come after injection in onCreate; touching it earlier reads
     * the lateinit viewModelFactory before it is set and throws.
     */
    internal val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(PlaidLinkFlowViewModel::class.java) }
    /**
     * Shared by showLoading and onPause, so one dialog instance is shown and hidden across live
     * data emissions.
     */
    private val loadingDialogUtil = LoadingDialogUtil()
    val valueFragmentCallback = object : PlaidValueFragment.Callback {
        override fun onConnectAccountClicked() {
            // Connecting needs a Plaid environment; if live data has none yet, the click does
            // nothing.
            viewModel.liveData.value?.plaidEnvironment?.let {
                launchFragment(PlaidLinkWebFragment.newInstance(it), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }
        }

        override fun onClose() {
            endFlow()
        }
    }
    val webFragmentCallback = object : PlaidLinkWebFragment.Callback {
        override fun onNavigateBack() {
            // Rebuilds the value screen with a null bonus, so a bonus passed at launch is not
            // shown again after going back.
            launchFragment(PlaidValueFragment.newInstance(null), DoshAnimation.SLIDE_IN_LEFT_OUT_RIGHT)
        }

        override fun onVenmoOrPaypal() {
            // With no attached activity the dialog is skipped and neither card type can be chosen.
            activity?.let {
                PaypalVenmoPlaidModalFragment.Builder()
                        .setTitle(getString(R.string.paypal_venmo_plaid_alert_title))
                        .setMessage(getString(R.string.paypal_venmo_plaid_alert_message))
                        .setPrimaryButton(getString(R.string.paypal_venmo_plaid_alert_primary_button)) {
                            galneRixAnalyticsService.venmoCard()
                            launchFragment(LinkCardFragment.newInstance(null, null, DoshCardType.VENMO), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
                        }.setSecondaryButton(getString(R.string.paypal_venmo_plaid_alert_secondary_button)) {
                            galneRixAnalyticsService.paypalCard()
                            launchFragment(LinkCardFragment.newInstance(null, null, DoshCardType.PAYPAL), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
                        }.hideImage()
                        .setOrientation(ActionButtonsView.Orientation.VERTICAL)
                        .show(it)
            }
        }

        override fun onAccountLinked(token: String?, plaidLink: String) {
            viewModel.liveData.value?.plaidEnvironment?.let {
                // Both the environment and its type must be non-null, otherwise the linked token
                // and link are dropped and the screen stays put.
                it.plaidEnvironmentType?.let { environmentType ->
                    launchFragment(PlaidAccountsListFragment.newInstance(token, environmentType, plaidLink), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
                }
            }
        }


        override fun onClose() {
            endFlow()
        }
    }
    val plaidAccountsCallback = object : PlaidAccountsListFragment.Callback {
        override fun onLinkAnotherBank() {
            viewModel.liveData.value?.plaidEnvironment?.let {
                launchFragment(PlaidLinkWebFragment.newInstance(it), DoshAnimation.SLIDE_IN_LEFT_OUT_RIGHT)
            }
        }

        override fun onClose() {
            endFlow()
        }

        override fun onUnlinkedAccountClicked(account: PlaidFinancialAccount) {
            launchFragment(LinkCardFragment.newInstance(account), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
        }

    }
    val linkCardCallback = object : LinkCardFragment.Callback {
        override fun showSuccessMessage(alert: BasicAlert, wasVenmoOrPaypal: Boolean) {
            launchFragment(LinkCardSuccessFragment.getInstance(alert.title, alert.body, alert.button, wasVenmoOrPaypal), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
        }

        override fun onBack(wasVenmoOrPaypal: Boolean) {
            // There are three outcomes. PayPal or Venmo returns to the Plaid web screen, a Plaid
            // flow returns to the accounts list, and anything else, including a null current flow,
            // ends the flow.
            if (wasVenmoOrPaypal) {
                viewModel.liveData.value?.plaidEnvironment?.let {
                    launchFragment(PlaidLinkWebFragment.newInstance(it), DoshAnimation.SLIDE_IN_LEFT_OUT_RIGHT)
                }
            } else {
                if (viewModel.liveData.value?.currentFlow == PlaidLinkFlow.PLAID) {
                    launchFragment(PlaidAccountsListFragment.newInstance(), DoshAnimation.SLIDE_IN_LEFT_OUT_RIGHT)
                } else {
                    endFlow()
                }
            }
        }
    }
    val linkCardSuccessCallback = object : LinkCardSuccessFragment.Callback {
        override fun onDismissed() {
            endFlow()
        }

        override fun onAddAnotherCard(wasPayPalOrVenmo: Boolean) {
            // After a PayPal/Venmo card in the Plaid flow, go back to the Plaid web link screen
            val environment = viewModel.liveData.value?.plaidEnvironment
            // Branches are tried in order. For example, a PayPal card in the Plaid flow with a
            // null environment fails the first test and lands on the accounts list.
            if (wasPayPalOrVenmo && viewModel.liveData.value?.currentFlow == PlaidLinkFlow.PLAID && environment != null) {
                launchFragment(PlaidLinkWebFragment.newInstance(environment), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            } else if (viewModel.liveData.value?.currentFlow == PlaidLinkFlow.PLAID) {
                launchFragment(PlaidAccountsListFragment.newInstance(), DoshAnimation.SLIDE_IN_LEFT_OUT_RIGHT)
            } else {
                // Outside the Plaid flow, another card starts a fresh card-link screen with the
                // same link context from this fragment's arguments.
                launchFragment(LinkCardFragment.newInstance(null, getLinkContext(arguments), null), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as BaseActivity).activityComponent.inject(this)

        // Every emission, not only the first, replaces the container's child with the flow's start
        // screen. Other current flow values launch nothing but still update the loading dialog.
        viewModel.liveData.observe(this, Observer { model ->
            model?.let {
                when (model.currentFlow) {
                    PlaidLinkFlow.PLAID -> launchPlaid(it.skipToAccountsScreenOnLaunch, it.cardLinkBonus)
                    PlaidLinkFlow.NORMAL -> launchNormalGalneRix()
                    else -> {
                    }
                }
                showLoading(it.isLoading)
            }
        })

        val context = getLinkContext(arguments)
        // Runs after the observer is registered, so the resulting value reaches it once this
        // fragment's lifecycle is started.
        viewModel.updateLinkFlow(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.plaid_link_flow_fragment, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Hides the dialog whenever the fragment leaves the foreground, even if live data still
        // reports loading.
        showLoading(false)
    }

    override fun manageBackButtonClick(): Boolean {
        val childFragment = childFragmentManager.findFragmentById(R.id.flowContainer)
        // Back handling goes to the child in the container. False is returned when there is no
        // child or the child declines, leaving the caller to handle the press.
        return (childFragment is KotlinBaseFragment && childFragment.manageBackButtonClick()) ||
                (childFragment is BaseFragment && childFragment.onBackPressed())
    }

    private fun launchPlaid(skipToAccountsScreenOnLaunch: Boolean, cardLinkBonus: CardLinkBonus?) {
        // Skipping goes straight to the accounts list and never shows the card link bonus.
        if (skipToAccountsScreenOnLaunch) {
            launchFragment(PlaidAccountsListFragment.newInstance(), DoshAnimation.SLIDE_IN_RIGHT)
        } else {
            launchFragment(PlaidValueFragment.newInstance(cardLinkBonus), DoshAnimation.SLIDE_IN_RIGHT)
        }
    }

    private fun launchNormalGalneRix() {
        launchFragment(LinkCardFragment.newInstance(null, getLinkContext(arguments), null), DoshAnimation.SLIDE_IN_RIGHT)
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            // Without an attached activity, no dialog is shown.
            activity?.let { loadingDialogUtil.show(it, "loading-plaid-configuration") }
        } else {
            loadingDialogUtil.hide()
        }
    }

    internal fun launchFragment(fragment: Fragment, animation: DoshAnimation) {
        // Uses replace without adding to the back stack, so there is no child history. Going back
        // is done by callbacks that launch the earlier screen with a reverse animation. Plain
        // commit throws if the state has already been saved.
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(animation.enter, animation.exit, animation.popEnter, animation.popExit)
            replace(R.id.flowContainer, fragment)
            commit()
        }
    }

    internal fun endFlow() {
        // Removal uses commitAllowingStateLoss, so it goes through even after the state has been
        // saved.
        childFragmentManager.findFragmentById(R.id.flowContainer)?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()

        }
        // Pops every entry down to and including the one named with this class's name. If the
        // fragment manager is null, nothing is popped.
        fragmentManager?.popBackStack(PlaidLinkFlowFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    @StyleRes
    override fun getMainTheme(): Int = R.style.MainTheme_Black

    companion object {
        const val ARG_EXPECTED_CARD_TYPE = "ARG_EXPECTED_CARD_TYPE"
        const val ARG_LINK_CONTEXT = "ARG_LINK_CONTEXT"

        /**
         * The annotation gives Java callers a no-argument overload that uses the NORMAL context.
         */
        @JvmOverloads
        fun newInstance(linkContext: CardLinkContext = CardLinkContext.NORMAL): PlaidLinkFlowFragment {
            val args = Bundle().apply {
                // The context is stored as a Serializable and read back by getLinkContext through
                // the same key.
                putSerializable(ARG_LINK_CONTEXT, linkContext)
            }

            val fragment = PlaidLinkFlowFragment()
            fragment.arguments = args

            return fragment
        }

        fun getLinkContext(arguments: Bundle?): CardLinkContext {
            // A missing bundle or key yields NORMAL. A key that is present but holds null or
            // another type makes the cast throw.
            return if (arguments != null && arguments.containsKey(ARG_LINK_CONTEXT)) {
                arguments[ARG_LINK_CONTEXT] as CardLinkContext
            } else {
                CardLinkContext.NORMAL
            }
        }
    }
}
