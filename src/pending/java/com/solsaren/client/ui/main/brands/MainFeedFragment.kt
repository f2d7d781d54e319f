/*
 * Hosts a FeedFragment in feedFragmentContainer and animates the navigation bar's left container,
 * icon and optional wallet pill when search opens or closes. Search events come from a
 * FeedNavigationViewModel scoped to the activity and are observed while the view exists. Each
 * event builds an AnimatorSet, starts it and hands it to pendingTaskManager.
 */
package com.solsaren.client.ui.main.brands

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.R
import com.solsaren.client.ui.common.DoshFragmentFactory
import com.solsaren.client.ui.main.BaseMainFragment
import com.solsaren.client.ui.main.animations.SearchAnimations
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.withViews
import com.solsaren.poweredby.ui.feed.FeedFragment
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationEvent
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.main_feed_layout.*

class MainFeedFragment : BaseMainFragment() {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var doshFragmentFactory: DoshFragmentFactory

	override fun onCreate(savedInstanceState: Bundle?) {
		// Must come before super.onCreate, because child fragments saved in savedInstanceState are
		// re-created during that call and would otherwise not be built by this factory.
		childFragmentManager.fragmentFactory = doshFragmentFactory
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.main_feed_layout, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The feed is added only once; after recreation the fragment manager restores it.
		if (childFragmentManager.findFragmentByTag("feed") == null) {
			val args = FeedFragment.buildArguments(
				offerFeed = null,
				feedBottomPadding = 20.dp
			)

			childFragmentManager.commit {
				add<FeedFragment>(R.id.feedFragmentContainer, args = args, tag = "feed")
			}
		}

		setupLeftContainerClick()
		setupObservers()
	}

	override fun findNavigationBar(view: View): View? = navBarLayout

	private fun setupLeftContainerClick() {
		navBarLayout?.apply {
			leftContainerClickListener = { onNavigationBarLeftClick() }
		}
	}

	private fun setupObservers() {
		// Bound to viewLifecycleOwner, so observing stops when the view is destroyed; null events
		// and any event other than the two search ones are ignored.
		feedNavigationViewModel.eventLiveData.observe(viewLifecycleOwner, Observer { event ->
			event?.let { e ->
				when (e) {
					FeedNavigationEvent.SEARCH_DISPLAYED -> animateSearchFlow(isSearching = true)
					FeedNavigationEvent.SEARCH_CLOSED -> animateSearchFlow(isSearching = false)
					else -> Unit
				}
			}
		})
	}

	private fun animateSearchFlow(isSearching: Boolean) {
		withViews { _ ->
			pendingTaskManager.addPendingAnimator(createSearchAnimatorSet(isSearching))
		}
	}

	private fun createSearchAnimatorSet(isSearching: Boolean): Animator {
		// Fade takes isSearching while translate and scale take its negation, so one call shape
		// serves both opening and closing; the left container and the wallet pill get opposite
		// offsets, -20dp and 20dp.
		val views = mutableListOf<Animator>(
			SearchAnimations.fadeAnimator(leftContainer, isSearching),
			SearchAnimations.translateAnimator(leftContainer, (-20).dp, !isSearching),
			SearchAnimations.scaleAnimator(doshIcon, !isSearching),
			SearchAnimations.fadeAnimator(doshIcon, isSearching)
		)

		// The wallet pill is optional: when no child fragment has this id, or it has no view yet,
		// the set holds only the four animators above.
		val walletPill = childFragmentManager.findFragmentById(R.id.walletPill)
		walletPill?.view?.let { pill ->
			views.add(element = SearchAnimations.fadeAnimator(pill, isSearching))
			views.add(element = SearchAnimations.translateAnimator(pill, 20.dp, !isSearching))
		}

		// The 300ms duration applies to every child animator, and the set is already running when
		// it is returned.
		return AnimatorSet().apply {
			duration = 300L
			playTogether(views)
			start()
		}
	}

	private val feedNavigationViewModel: FeedNavigationViewModel by activityViewModels()

}
