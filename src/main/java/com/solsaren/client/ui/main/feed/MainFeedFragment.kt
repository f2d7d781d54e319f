/*
 * Hosts the main feed screen by placing a FeedFragment child inside a shared layout whose backdrop
 * and nav bar this fragment controls. onCreate installs the injected factory on the child manager.
 * onViewCreated then adds the child once under the tag "feed" and observes the activity-scoped
 * FeedViewModel, whose inline header decides whether the content corners are rounded.
 */
package com.solsaren.client.ui.main.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di.store.BaseFeedFragment
import app.ui.binding.HomeLayoutBinding
import app.ui.dialogs.AppFragmentFactory
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.feed.FeedFragment
import com.solsaren.poweredby.ui.feed.FeedViewModel
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.DynamicThemeColor
import dosh.core.model.ThemeColor
import dosh.core.theme.PoweredByDoshCommonColors
import javax.inject.Inject

class MainFeedFragment: BaseFeedFragment<HomeLayoutBinding>() {

    @Inject
    lateinit var doshFragmentFactory: AppFragmentFactory

    companion object {

        /**
         * Also used by NearbyOffersFeedFragment, so both feeds leave the same gap above the
         * navigation bar.
         */
        val feedInset: Int = 20.dp
    }

    /**
     * Keyed by the main-feed raw action on the activity's store, so it outlives this fragment's
     * view; lazy so the injected factory is read only after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            doshFragmentFactory.viewModelFactory
        )[DeepLinkAction.FeedNavigation.MAIN_FEED.rawAction, FeedViewModel::class.java]
    }

    override val isNavigationEnabled: Boolean = true

    override fun bindView(view: View): HomeLayoutBinding = HomeLayoutBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which restores saved child fragments, so a restored
        // FeedFragment is also built by the injected factory.
        childFragmentManager.fragmentFactory = doshFragmentFactory

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.main_feed_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundColor { primary }
        binding.container.setBackgroundColor(PoweredByDoshCommonColors.WHITE)

        // After recreation the restored child already carries this tag, so skipping here avoids
        // adding a second feed.
        if (childFragmentManager.findFragmentByTag("feed") == null) {
            // getDimension returns pixels as a Float that toInt truncates, so a 112.5 px bar
            // becomes 112 before feedInset is added.
            val feedBundle =
                FeedFragment.buildArguments(
                    null,
                    feedNavigationAction = DeepLinkAction.FeedNavigation.MAIN_FEED,
                    bottomPadding = resources.getDimension(R.dimen.dosh_navigation_bar_layout_min_height).toInt() + feedInset,
                )
            childFragmentManager.beginTransaction()
                .add(
                    R.id.feedFragmentContainer,
                    FeedFragment::class.java,
                    feedBundle,
                    "feed",
                ).commit()
        }
        observeInlineHeader()
    }

    override fun getInsetsTargetView(view: View): View? {
        return binding.navBarLayout
    }

    private fun observeInlineHeader() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view. Corners are hidden
        // only when the background is a DynamicThemeColor with PRIMARY.
        viewModel.inlineHeaderLiveData.observe(viewLifecycleOwner) { data ->
            binding.roundCornerConstraintLayout.setShowRoundCorners(
                /* showRoundCorners = */
                data.backgroundColor !is DynamicThemeColor ||
                    data.backgroundColor.themeColor != ThemeColor.PRIMARY,
            )
        }

        binding.navBarLayout.leftContainerClickListener = { onHamburgerMenuTapped() }
    }
}
