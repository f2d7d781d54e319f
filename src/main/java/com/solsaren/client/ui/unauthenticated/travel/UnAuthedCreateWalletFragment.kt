/*
 * Shows a create-wallet prompt to signed-out travel users and sends them on to sign-up. The
 * fragment-scoped view model is notified when the screen is created, when the user backs out and
 * when sign-up is chosen. It also supplies the body text through walletText and an optional deep
 * link that is attached to the sign-up intent. The navigation bar's right container and the create
 * account button both run the same sign-up action. The left container goes back. As a
 * NavigationBarHost the fragment turns nav-bar padding on and directs window insets to the
 * navigation bar layout.
 */
package com.solsaren.client.ui.unauthenticated.travel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solsaren.client.R
import analytics.events.UnauthedOnboardingTracker
import app.di.activity.OnboardingViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.factory.unauthed.UnauthTravelDetailsViewModel
import app.navigation2.NavigationBarHost
import app.ui.binding.CreateWalletBinding
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setForegroundColorSpan
import dosh.core.theme.PoweredByDoshCommonColors
import javax.inject.Inject

class UnAuthedCreateWalletFragment : BaseFragment<CreateWalletBinding>(), NavigationBarHost {
    /**
     * Constant returned by isNavigationBarPaddingEnabled, so padding is always on for this screen.
     */
    private val navBarEnabled = true
    @Inject
    lateinit var analyticsService: UnauthedOnboardingTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: UnauthTravelDetailsViewModel by viewModels { viewModelFactory }

    override fun bindView(view: View) = CreateWalletBinding.bind(view)

    /**
     * The view model is told of the dismissal before the base class handles back, and the base
     * class's result is passed through unchanged.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onWalletDismissed()
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again whenever the fragment is recreated, so this notification can fire
        // more than once for one visit.
        viewModel.onCreateWalletClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_unauthed_create_wallet,
        container,
        false
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Null values are ignored, so the body keeps its last text until a non-null one arrives.
        viewModel.walletText.observe(viewLifecycleOwner) { text ->
            text?.let {
                binding.createWalletBody.text = text
            }
        }
        // Tracks the sign-up first, then opens UnAuthenticatedActivity with SIGN_UP as the start
        // screen.
        val signUpAction: () -> Unit = {
            viewModel.onCreateWalletTracked()
            Intent(context, UnAuthenticatedActivity::class.java).apply {
                putExtra(
                    "start_screen",
                    OnboardingViewModel.OnboardingAction.SIGN_UP
                )
                // The intent's data is set only when a deep link can be built; otherwise the
                // activity starts with no data URI.
                viewModel.buildDeepLinkUri()?.let { data = it }
                startActivity(this)
            }
        }

        binding.navBarLayout.setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
        binding.navBarLayout.leftContainerClickListener = {
            goBackInActivity()
        }

        binding.navBarLayout.rightContainerClickListener = { signUpAction() }

        // Colors the highlight string in dosh_purple wherever it appears in the title.
        binding.createWalletTitle.setForegroundColorSpan(
            getString(R.string.unauthed_create_wallet_title_highlight),
            R.color.dosh_purple
        )

        binding.createAccountButton.setOnClickListener { signUpAction() }
    }

    override val isNavigationBarPaddingEnabled: Boolean get() {
        return navBarEnabled
    }

    /**
     * Insets go to the navigation bar layout rather than to the view passed in.
     */
    override fun getInsetsTargetView(view: View): View {
        return binding.navBarLayout
    }
}
