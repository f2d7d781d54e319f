/*
 * Hosts the main offers feed for signed-out users by adding a FeedFragment child into the layout's
 * feed container and binding the bottom navigation bar with the offers item as this screen's item.
 * The injected fragment factory is installed on the child fragment manager before super.onCreate,
 * so any child fragments restored from saved state are built through it. The child is added only
 * when no fragment tagged "feed" exists yet. Its bottom padding is this fragment's inset plus the
 * navigation bar's minimum height, so feed content can scroll clear of the bar.
 */
package com.solsaren.client.ui.unauthenticated.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.solsaren.client.R
import app.analytics.events.FeedNavBarBinder
import app.di.store.BaseFragment
import app.ui.dialogs.AppFragmentFactory
import app.ui.binding.FeedFragmentBinding
import analytics.events.UnauthedOnboardingTracker
import com.solsaren.client.ui.main.feed.MainFeedFragment
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.feed.FeedFragment
import dosh.core.deeplink.DeepLinkAction
import javax.inject.Inject

class UnAuthedMainFeedFragment :
    BaseFragment<FeedFragmentBinding>() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var analyticsService: UnauthedOnboardingTracker

    /**
     * Bundle.getInt returns 0 for a missing key, so MainFeedFragment.feedInset is used only when
     * there are no arguments at all, not when the key alone is absent.
     */
    private val bottomPadding: Int by lazy {
        arguments?.getInt("bottom-padding") ?: MainFeedFragment.feedInset
    }

    override fun bindView(view: View) = FeedFragmentBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.unauthed_main_feed_layout,
        container,
        false
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(childFragmentManager) {
            // After recreation the fragment manager restores the tagged child itself, so this
            // check keeps a second feed from being stacked on top.
            if (findFragmentByTag("feed") == null) {
                // The ".toInt()" applies to the dimension before the addition, so a padding of 20
                // and a minimum height of 56.7 px give 20 + 56 = 76.
                val args = FeedFragment.buildArguments(
                    parentFeedNavigationAction = null,
                    feedNavigationAction = DeepLinkAction.FeedNavigation.MAIN_FEED,
                    paddingTop = 0.getDp(),
                    bottomPadding = bottomPadding + resources.getDimension(R.dimen.dosh_navigation_bar_layout_min_height)
                        .toInt()
                )
                commit {
                    add(
                        R.id.feedFragmentContainer, FeedFragment::class.java, args,
                        "feed"
                    )
                }
            }
        }
        view.findViewById<NavigationBarLayout>(R.id.navBarLayout).let { navLayout ->
            FeedNavBarBinder(this, analyticsService, navLayout).apply {
                // The lambda supplies R.id.offers as the navigation item that belongs to this
                // screen.
                bind { R.id.offers }
            }
        }
    }

    companion object
}
