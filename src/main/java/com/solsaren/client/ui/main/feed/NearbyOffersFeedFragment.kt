/*
 * Shows the nearby-offers feed by adding a FeedFragment child configured with the
 * NEARBY_OFFERS_FEED action. The flow matches the main feed. onCreate installs the injected
 * factory on the child manager before restoration. onViewCreated colors the backdrop, adds the
 * child once under its own tag and wires the hamburger button. Unlike MainFeedFragment, it has no
 * view model and never toggles the rounded corners.
 */
package com.solsaren.client.ui.main.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.store.BaseFeedFragment
import app.ui.binding.HomeLayoutBinding
import app.ui.dialogs.AppFragmentFactory
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.feed.FeedFragment
import dosh.core.deeplink.DeepLinkAction
import dosh.core.theme.PoweredByDoshCommonColors
import javax.inject.Inject

/**
 * Nearby offers feed page that shares the same layout and backdrop as MainFeedFragment
 */
class NearbyOffersFeedFragment : BaseFeedFragment<HomeLayoutBinding>() {

    @Inject
    lateinit var doshFragmentFactory: AppFragmentFactory

    companion object {}

    override val isNavigationEnabled: Boolean = true

    override fun bindView(view: View): HomeLayoutBinding = HomeLayoutBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate restores child fragments, or a restored FeedFragment
        // would be created without the injected factory.
        childFragmentManager.fragmentFactory = doshFragmentFactory

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.main_feed_layout, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundColor { primary }
        binding.container.setBackgroundColor(PoweredByDoshCommonColors.WHITE)

        // Uses a tag different from the main feed's, so the lookup finds only this screen's child
        // and skips re-adding it after recreation.
        if (childFragmentManager.findFragmentByTag("nearby-offer-feed") == null) {
            // Bottom padding is the nav bar's minimum height in pixels, truncated to an Int, plus
            // the inset shared with MainFeedFragment.
            val feedBundle =
                FeedFragment.buildArguments(
                    null,
                    feedNavigationAction = DeepLinkAction.FeedNavigation.NEARBY_OFFERS_FEED,
                    bottomPadding = resources.getDimension(R.dimen.dosh_navigation_bar_layout_min_height).toInt() + MainFeedFragment.feedInset,
                )
            childFragmentManager.beginTransaction()
                .add(
                    R.id.feedFragmentContainer,
                    FeedFragment::class.java,
                    feedBundle,
                    "nearby-offer-feed",
                ).commit()
        }

        // Runs on every onViewCreated, because each new binding needs its listener set again.
        setupLeftClickListener()
    }

    override fun getInsetsTargetView(view: View): View? {
        // The view argument is ignored; the nav bar layout is always returned.
        return binding.navBarLayout
    }

    private fun setupLeftClickListener() {
        binding.navBarLayout.leftContainerClickListener = { onHamburgerMenuTapped() }
    }
}
