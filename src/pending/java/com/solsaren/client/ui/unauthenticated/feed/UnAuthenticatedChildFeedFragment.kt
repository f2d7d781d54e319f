/*
 * Shows one offer sub-feed, read from the "feedAction" argument, as a child FeedFragment under a
 * navigation bar titled with the sub-feed's name, whose left control navigates back. The fragment
 * factory is installed before super.onCreate so that restored children are built by it. The feed
 * is added only when no fragment tagged "feed" exists yet.
 */
package com.solsaren.client.ui.unauthenticated.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.solsaren.client.R
import com.solsaren.client.navigation.DoshNavigator
import com.solsaren.client.ui.DoshViewModelFactory
import com.solsaren.client.ui.common.DoshFragmentFactory
import com.solsaren.client.ui.main.BaseMainFragment
import com.solsaren.poweredby.ui.feed.FeedFragment
import dosh.core.deeplink.DeepLinkAction
import javax.inject.Inject
import kotlinx.android.synthetic.main.unauthed_child_feed_layout.*

class UnAuthenticatedChildFeedFragment : BaseMainFragment() {

	@Inject
	lateinit var doshFragmentFactory: DoshFragmentFactory

	@Inject
	lateinit var viewModelFactory: DoshViewModelFactory

	@Inject
	lateinit var appNavigator: DoshNavigator

	override fun onCreate(savedInstanceState: Bundle?) {
		childFragmentManager.fragmentFactory = doshFragmentFactory
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.unauthed_child_feed_layout, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		navBarLayout.apply {
			leftContainerClickListener = { navigateBack() }
			// This is the first read of the lazy offerSubFeed, so a missing argument throws here,
			// before any feed is added.
			setTitle(offerSubFeed.name)
		}

		if (childFragmentManager.findFragmentByTag("feed") == null) {
			val args = FeedFragment.buildArguments(
				offerFeed = offerSubFeed
			)

			childFragmentManager.commit {
				add<FeedFragment>(R.id.feedFragmentContainer, args = args, tag = "feed")
			}
		}
	}

	// Read once, on first access; if arguments are absent or hold no "feedAction" parcel, an
	// IllegalArgumentException is thrown instead of an empty feed being shown.
	private val offerSubFeed: DeepLinkAction.FeedNavigation.OfferSubFeed by lazy { arguments?.getParcelable<DeepLinkAction.FeedNavigation.OfferSubFeed>("feedAction") ?: throw IllegalArgumentException("ChildFeedFragment has been initialized without an [DeepLinkAction.OfferFeed] instance") }

	override fun findNavigationBar(view: View): View? = navBarLayout
}
