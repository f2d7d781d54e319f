/*
 * Hosts the nearby offers feed for signed-out users, using the same child-fragment setup as the
 * main feed but with its own tag, feed action and navigation item. The fragment factory is set on
 * the child fragment manager before super.onCreate so restored children come from it. A
 * FeedFragment tagged "nearby-offers-feed" is added once into the feed container and is left alone
 * after recreation. Unlike the main feed, the bottom padding ignores any arguments and is always
 * MainFeedFragment.feedInset plus the truncated navigation bar minimum height. The navigation bar
 * is bound with the nearby item as this screen's item.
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
import app.ui.binding.FeedContainerBinding
import analytics.events.UnauthedOnboardingTracker
import com.solsaren.client.ui.main.feed.MainFeedFragment
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.feed.FeedFragment
import dosh.core.deeplink.DeepLinkAction
import javax.inject.Inject

class UnAuthedNearbyOffersFeedFragment : BaseFragment<FeedContainerBinding>() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var analyticsService: UnauthedOnboardingTracker

    override fun bindView(view: View) = FeedContainerBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.unauthed_nearby_offers_feed_layout,
        container,
        false
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(childFragmentManager) {
            // Skipping the add when the tag is found stops a duplicate feed after a configuration
            // change, since the manager restores the existing child.
            if (findFragmentByTag("nearby-offers-feed") == null) {
                val args = FeedFragment.buildArguments(
                    parentFeedNavigationAction = null,
                    feedNavigationAction = DeepLinkAction.FeedNavigation.NEARBY_OFFERS_FEED,
                    paddingTop = 0.getDp(),
                    bottomPadding = MainFeedFragment.feedInset + resources.getDimension(R.dimen.dosh_navigation_bar_layout_min_height)
                        .toInt()
                )
                commit {
                    add(
                        R.id.feedFragmentContainer, FeedFragment::class.java, args,
                        "nearby-offers-feed"
                    )
                }
            }
        }
        view.findViewById<NavigationBarLayout>(R.id.navBarLayout).let { navLayout ->
            FeedNavBarBinder(this, analyticsService, navLayout).apply {
                // The lambda returns R.id.nearby as this screen's navigation item.
                bind { R.id.nearby }
            }
        }
    }

    companion object
}
