/*
 * Shows a static screen for signed-out users, chosen by a Page object that comes from saved state
 * or from the fragment arguments. onViewCreated styles the views, resolves the Page, fills the
 * title, subtitle, button and image from its resource ids, and binds the navigation bar to the tab
 * matching the page's screen. The Page is kept in one field that onResume, the click handlers and
 * onSaveInstanceState all read, and each of them tolerates it still being null. Tapping the button
 * records the page's sign-up source and opens UnAuthenticatedActivity at the sign-up step.
 */
package com.solsaren.client.ui.unauthenticated

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.events.UnauthedOnboardingTracker
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import app.analytics.events.AnalyticsLearnMoreSource
import app.analytics.events.AnalyticsLogInSource
import app.analytics.events.AnalyticsScreen
import app.analytics.events.AnalyticsSignUpSource
import app.analytics.events.FeedNavBarBinder
import app.analytics.events.UnAuthedStaticViewModel
import app.di.activity.OnboardingViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.textstyles.PrimaryButtonTextStyle
import app.ui.binding.StaticTitleBinding
import com.solsaren.client.R
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextWithInlineLinks
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.extensions.addOnInlineLinkClickListener
import dosh.core.theme.PoweredByDoshFontStyle
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class UnAuthedStaticFragment : BaseFragment<StaticTitleBinding>() {
    companion object {
        /**
         * Stores the page under the "page" key, the same key onViewCreated and onSaveInstanceState
         * read and write, so all three must stay in step.
         */
        fun createBundle(page: Page): Bundle {
            return Bundle().apply { putParcelable("page", page) }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var unAuthedAnalyticsService: UnauthedOnboardingTracker

    /**
     * Null until onViewCreated resolves it; every reader uses ?.let or ?: so a missing Page gives
     * empty texts and no events instead of a crash.
     */
    private var page: Page? = null

    override val isNavigationBarPaddingEnabled = true

    /**
     * The factory lambda runs on first access, so viewModelFactory must be injected before
     * viewModel is first used.
     */
    private val viewModel by viewModels<UnAuthedStaticViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_unauthed_static, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, not only on first display; nothing is sent when no
        // Page is known.
        page?.let {
            viewModel.onScreenResumed(it.screen)
        }
    }

    override fun bindView(view: View): StaticTitleBinding {
        return StaticTitleBinding.bind(view)
    }

    /**
     * Runs before the texts are set, and takes colors from the theme through lambdas such as
     * primary and header.
     */
    private fun applyStyles() = binding.run {
        root.setBackgroundColor { primary }
        staticTitle.run {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
            textSize = 17f
        }
        subtitle.run {
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
            textSize = 14f
        }
        button.run {
            applyStyle(PrimaryButtonTextStyle)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated fragment restore the same page before falling back to its arguments.
        outState.putParcelable("page", page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles()

        // Saved state takes priority over arguments; with neither, page stays null.
        page = savedInstanceState?.getParcelable<Page>("page")
            ?: arguments?.getParcelable<Page>(
                "page"
            )

        binding.run {
            // A null page gives an empty title rather than a failed resource lookup.
            staticTitle.text = page?.titleText?.let { getString(it) } ?: ""
            subtitle.setTextWithInlineLinks(
                (page?.subtitleText?.let{ getString(it) } ?: "")
                    .addOnInlineLinkClickListener {
                        // Reads page when the link is clicked, not when the listener is attached,
                        // so it uses the current value.
                        viewModel.onLearnMoreClicked(page?.learnMoreSource)
                    }
            )
            button.text = page?.buttonText?.let { getString(it) } ?: ""
            button.setOnClickListener { onSignUpClicked() }
            // With no page the resource id passed is 0; the ?. call also allows a layout whose
            // binding has no image view.
            image?.setImageResource(page?.image ?: 0)
        }

        FeedNavBarBinder(
            fragment = this,
            unAuthedAnalyticsService = unAuthedAnalyticsService,
            navBarLayout = view.findViewById<NavigationBarLayout>(R.id.navBarLayout)
        ).bind {
            // Picks the nav tab to highlight from the page's screen; any other screen, or a null
            // page, maps to -1.
            when (page?.screen) {
                 AnalyticsScreen.WALLET -> R.id.wallet
                 AnalyticsScreen.NEARBY -> R.id.nearby
                 AnalyticsScreen.ACTIVITY -> R.id.activity
                else -> -1
            }
        }
    }

    private fun onSignUpClicked() {
        // Tracking happens only with a known page, but the activity below is started in either
        // case.
        page?.let {
            unAuthedAnalyticsService.trackSignUpSourceSelected(it.signUpSource)
        }
        Intent(context, UnAuthenticatedActivity::class.java).apply {
            // Asks the onboarding activity to open at SIGN_UP through the "start_screen" extra.
            putExtra("start_screen", OnboardingViewModel.OnboardingAction.SIGN_UP)
        }.also { startActivity(it) }
    }

    /**
     * Each subclass is a Parcelize singleton that fixes the analytics sources and string and
     * drawable ids for one tab; loginSource is private and is not read anywhere in this file.
     */
    sealed class Page (
        val screen: AnalyticsScreen,
        private val loginSource: AnalyticsLogInSource,
        val signUpSource: AnalyticsSignUpSource,
        val learnMoreSource: AnalyticsLearnMoreSource,
        @StringRes val buttonText: Int,
        @StringRes val titleText: Int,
        @StringRes val subtitleText: Int,
        @DrawableRes val image: Int
    ): Parcelable {

        @Parcelize
        object WalletPage : Page(
            screen = AnalyticsScreen.WALLET,
            loginSource = AnalyticsLogInSource.WALLET,
            signUpSource = AnalyticsSignUpSource.WALLET,
            learnMoreSource = AnalyticsLearnMoreSource.WALLET,
            buttonText = R.string.unauthed_wallet_button,
            titleText = R.string.unauthed_wallet_title,
            subtitleText = R.string.unauthed_wallet_subtitle,
            image = R.drawable.wallet_static_image
        )

        /**
         * Uses the refer texts and image and NEARBY_WELCOME as its learn-more source, and shares
         * its button text with ActivityPage.
         */
        @Parcelize
        object NearbyPage : Page(
            screen = AnalyticsScreen.NEARBY,
            loginSource = AnalyticsLogInSource.NEARBY,
            signUpSource = AnalyticsSignUpSource.NEARBY,
            learnMoreSource = AnalyticsLearnMoreSource.NEARBY_WELCOME,
            buttonText = R.string.unauthed_account_button,
            titleText = R.string.unauthed_refer_title,
            subtitleText = R.string.unauthed_refer_subtitle,
            image = R.drawable.refer_static_image
        )

        @Parcelize
        object ActivityPage : Page(
            screen = AnalyticsScreen.ACTIVITY,
            loginSource = AnalyticsLogInSource.ACTIVITY,
            signUpSource = AnalyticsSignUpSource.ACTIVITY,
            learnMoreSource = AnalyticsLearnMoreSource.ACTIVITY,
            buttonText = R.string.unauthed_account_button,
            titleText = R.string.unauthed_activity_title,
            subtitleText = R.string.unauthed_activity_subtitle,
            image = R.drawable.activity_static_image
        )
    }
}
