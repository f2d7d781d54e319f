/*
 * Base class for feed fragments that can listen to navigation events shared through an
 * activity-scoped view model, and that slides toolbar content in or out as search opens or closes.
 * A subclass opts in with isNavigationEnabled, which onViewCreated reads before registering the
 * observer against the view lifecycle. Events go through handleNavigationEvent to animateContent,
 * which hands an animator built by createSlideAnimator to pendingTaskManager. The hamburger helper
 * tracks an analytics event and opens the profile only when the fragment is hosted in
 * MainActivity.
 */
package app.di.store

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.solsaren.client.R
import com.solsaren.client.ui.MainActivity
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.withViews
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationEvent
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import dosh.cae.spec.generated.MenuSpec
import dosh.core.utils.noOp
import analytics.events.ShareTracker
import ui.animation.ViewAnimations

abstract class BaseFeedFragment<T : ViewBinding> : BaseFragment<T>() {
    /**
     * Must be assigned before onHamburgerMenuTapped runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsService: ShareTracker

    // Shared with the activity so every feed fragment sees the same navigation events
    private val feedNavigationViewModelLazy = createViewModelLazy(
        FeedNavigationViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Resolved on first access, which requires the fragment to be attached because requireActivity
     * throws otherwise.
     */
    private val feedNavigationViewModel: FeedNavigationViewModel
        get() = feedNavigationViewModelLazy.value

    /**
     * Override and return true if the fragment should set up an
     * observer on [FeedNavigationViewModel].
     */
    protected open val isNavigationEnabled: Boolean
        get() = false

    /**
     * Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and a recreated
     * view registers one fresh observer.
     */
    private fun setupObservers() {
        feedNavigationViewModel.eventLiveData.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

    /**
     * Only the two search events act; any other value, including null, falls through to noOp.
     */
    private fun handleNavigationEvent(it: FeedNavigationEvent?) {
        when (it) {
            FeedNavigationEvent.SEARCH_CLOSED -> {
                animateContent(false)
            }
            FeedNavigationEvent.SEARCH_DISPLAYED -> {
                animateContent(true)
            }
            else -> noOp()
        }
    }

    /**
     * The receiver inside withViews is passed on as the root view in which the toolbar children
     * are looked up.
     */
    private fun animateContent(showSearch: Boolean) {
        withViews {
            pendingTaskManager.addPendingAnimator(
                createSlideAnimator(
                    this,
                    showSearch
                )
            )
        }
    }

    /**
     * Builds and starts the animator set that toggles the toolbar content for the search state
     */
    private fun createSlideAnimator(
        view: View,
        toolbarExpanded: Boolean
    ): Animator {
        val set = AnimatorSet()
        val leftContainer = view.findViewById<View>(R.id.leftContainer)
        val doshIcon = view.findViewById<View>(R.id.doshIcon)
        val fragmentWalletPill = childFragmentManager.findFragmentById(R.id.walletPill)
        val fragmentWalletPillView = fragmentWalletPill?.view

        // The left container and the wallet pill shift by -20dp and +20dp, so they move in
        // opposite directions; translation and scale take the inverted flag while alpha takes it
        // as given.
        val animators = mutableListOf<Animator?>()
        animators.add(ViewAnimations.animateAlpha(leftContainer, toolbarExpanded))
        animators.add(ViewAnimations.animateTranslationX(leftContainer, (-20).dp, !toolbarExpanded))
        animators.add(ViewAnimations.animateScale(doshIcon, !toolbarExpanded))
        animators.add(ViewAnimations.animateAlpha(doshIcon, toolbarExpanded))

        // The wallet pill fragment may be missing or have no view yet, in which case only the left
        // container and the icon animate.
        if (fragmentWalletPillView != null) {
            animators.add(ViewAnimations.animateAlpha(fragmentWalletPillView, toolbarExpanded))
            animators.add(ViewAnimations.animateTranslationX(fragmentWalletPillView, 20.dp, !toolbarExpanded))
        }

        set.duration = ANIMATION_DURATION
        set.playTogether(animators)
        // The set is started here, so the caller receives an animator that is already running.
        set.start()
        return set
    }

    protected fun onHamburgerMenuTapped() {
        val activity = activity

        // Neither tracking nor navigation happens when the host is not MainActivity.
        if (activity is MainActivity) {
            analyticsService.trackEvent(MenuSpec.HamburgerMenuTapped().name)
            activity.openProfile()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation, so a change to the flag only takes effect when the view is
        // created again.
        if (isNavigationEnabled) {
            setupObservers()
        }
    }

    companion object {
        /**
         * Duration in milliseconds shared by every animator in the slide set.
         */
        private val ANIMATION_DURATION = 300.toLong()
    }
}
