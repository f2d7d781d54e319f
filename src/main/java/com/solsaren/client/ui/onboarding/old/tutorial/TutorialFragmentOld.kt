/*
 * A two-pager onboarding tutorial: the user swipes the content pager, and a listener copies its
 * scroll position into the description pager. The scroll offset drives the logo icon, the login
 * and join buttons, the background gradient and the page indicator. A one-shot pre-draw listener
 * sets initialized, so onResume snaps the layout to the current page only after the views have
 * been measured. Login and sign-up clicks become TutorialEvent streams that the presenter
 * subscribes to.
 */
package com.solsaren.client.ui.onboarding.old.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.Scroller
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.crashlytics.android.Crashlytics
import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.common.DoshPagerIndicator
import com.solsaren.client.ui.common.NonSwipeableViewPager
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.onboarding.tutorial.ContentAdapter
import com.solsaren.client.ui.onboarding.tutorial.ContentTransformer
import com.solsaren.client.ui.onboarding.tutorial.DescriptionAdapter
import com.solsaren.client.ui.util.UiUtil
import com.solsaren.client.util.rx.AbstractSubscriber
import com.jakewharton.rxbinding.view.RxView

import javax.inject.Inject

class TutorialFragmentOld : KotlinBaseFragment() {

  @Inject
  lateinit var eventLogger: OnBoardingAnalyticsService

  @Inject
  lateinit var stateAnalyticsService: StateAnalyticsService

  @Inject
  lateinit var factory: ViewModelProvider.Factory

  /**
   * The presenter is scoped to this fragment through the injected factory. It is lazy because
   * factory is only set by inject in onCreate, and it is first read in setupButtons during
   * onResume.
   */
  val presenter by lazy { ViewModelProviders.of(this, factory).get(TutorialPresenter::class.java) }

  /**
   * The width is read once on first access and cached. updateLayout then uses it both to pin the
   * login button's width and as the base width of the join button.
   */
  private val loginButtonWidth by lazy {
    view?.findViewById<Button>(R.id.loginButton)?.width
  }
  private val contentAdapter by lazy {
    ContentAdapter(childFragmentManager)
  }
  private val descriptionAdapter by lazy {
    DescriptionAdapter(requireActivity())
  }

  /**
   * This stays false until the pre-draw listener runs. Until then onResume skips sanityChecks,
   * because widths and the pager state are not settled.
   */
  private var initialized = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as BaseActivity).activityComponent.inject(this)
    // Page numbers are reported 1-based, the same as position + 1 in onPageSelected.
    eventLogger.onTutorialPageVisited(1)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.tutorial, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupContent()
    view.findViewById<Button>(R.id.loginButton)?.isActivated = true
  }

  override fun onResume() {
    super.onResume()
    // Button subscriptions are built on every resume. The early return below skips only the layout
    // resync.
    setupButtons()
    if (!initialized) {
      return
    }

    sanityChecks()
  }

  /**
   * Snaps every animated view to the resting state of the current page, in case a scroll stopped
   * at an in-between offset. Page 0 uses percentage 0 with an opaque gradient. Pages 1 to 3 use 1,
   * and page 3 also hides the indicator. Then the description pager's selected item is realigned.
   */
  private fun sanityChecks() {
      UiUtil.hideKeyboard(view)
      when (view?.findViewById<ViewPager>(R.id.contentPager)?.currentItem) {
        0 -> {
          updateLayout(0f)
            view?.findViewById<ImageView>(R.id.tutorialGradient)?.animate()?.alpha(1f)
        }

        1 -> {
          updateLayout(1f)
            view?.findViewById<ImageView>(R.id.tutorialGradient)?.animate()?.alpha(0f)
        }

        2 -> {
          updateLayout(1f)
          view?.findViewById<ImageView>(R.id.tutorialGradient)?.animate()?.alpha(1f)
        }

        3 -> {
          updateLayout(1f)
          view?.findViewById<ImageView>(R.id.tutorialGradient)?.animate()?.alpha(0f)
            updateViewPageIndicatorGradient(0f)
        }
    }

    // During drags the description pager is only moved by scrollTo, so its current item is set
    // here without animation to match the content pager.
    syncPagers()
  }

  private fun setupContent() {
    view?.let { view ->
      view.findViewById<ViewPager>(R.id.contentPager).offscreenPageLimit = ONBOARDING_TUTORIAL_STEPS
      view.findViewById<ViewPager>(R.id.contentPager).adapter = contentAdapter
      // Changes made from code, such as the back button's smooth setCurrentItem, then run at the
      // fixed scroller duration.
      changePagerScroller(view.findViewById(R.id.contentPager))
      view.findViewById<ViewPager>(R.id.contentPager).setPageTransformer(false, ContentTransformer())
      view.findViewById<NonSwipeableViewPager>(R.id.descriptionPager).adapter = descriptionAdapter
      view.findViewById<NonSwipeableViewPager>(R.id.descriptionPager).offscreenPageLimit = ONBOARDING_TUTORIAL_STEPS
      changePagerScroller(view.findViewById(R.id.descriptionPager))
      view.findViewById<ViewPager>(R.id.contentPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        private var currentState = ViewPager.SCROLL_STATE_IDLE

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          // The fragment may no longer be added, return immediately.
          if (!isAdded) return
          // Offsets reported while no drag or settle is in progress are ignored. sanityChecks
          // applies the resting state instead.
          if (currentState == ViewPager.SCROLL_STATE_IDLE) return
            // position is the left page and positionOffset runs from 0 to 1 toward the next page.
            // Example: halfway from page 0 to 1 gives updateLayout(0.5) and gradient alpha 0.5.
            // From page 2 to 3 at offset 0.25, the gradient and indicator alpha are both 0.75.
            when (position) {
            0 -> {
              updateLayout(positionOffset)
                updateBackgroundGradient(1f - positionOffset)
            }
              1 -> {
                updateBackgroundGradient(positionOffset)
              }
            2 -> {
              updateBackgroundGradient(1f - positionOffset)
                updateViewPageIndicatorGradient(1f - positionOffset)
            }
            3 -> {
              updateBackgroundGradient(0f)
                updateViewPageIndicatorGradient(0f)
            }
          }
          // Copying the content pager's scroll into the description pager keeps the text moving in
          // lockstep with the swiped content.
          view.findViewById<NonSwipeableViewPager>(R.id.descriptionPager).scrollTo(view.findViewById<ViewPager>(R.id.contentPager).scrollX, view.findViewById<ViewPager>(R.id.contentPager).scrollY)
        }

        override fun onPageSelected(position: Int) {
          stateAnalyticsService.trackTutorialSlide(position + 1)
          eventLogger.onTutorialPageVisited(position + 1)
        }

        override fun onPageScrollStateChanged(state: Int) {
          // The fragment may no longer be added, return immediately.
          if (!isAdded) return
          currentState = state
          // When a scroll ends, sanityChecks replaces the last in-between offset with the final
          // page's layout.
          if (state == ViewPager.SCROLL_STATE_IDLE) {
            sanityChecks()
          }
        }
      })

      view.findViewById<NonSwipeableViewPager>(R.id.descriptionPager).apply {
        val listener = object : ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            // The listener removes itself first, so this body runs only once, after the first
            // layout and before the first draw.
            viewTreeObserver.removeOnPreDrawListener(this)
            width
            height
            initialized = true
              // The pager may not start on page 0. Any later page immediately gets the collapsed
              // layout (1f).
              updateLayout(if (view.findViewById<ViewPager>(R.id.contentPager)?.currentItem == 0) {
                0f
            } else {
              1f
            })
            return true
          }
        }
        viewTreeObserver.addOnPreDrawListener(listener)
        pendingTaskManager.addPendingPreDrawListener(view.findViewById<NonSwipeableViewPager>(R.id.descriptionPager), listener)
      }

      // The indicator follows the content pager's pages and uses the purple colours below.
      view.findViewById<DoshPagerIndicator>(R.id.pageIndicator).setViewPager(view.findViewById<ViewPager>(R.id.contentPager))
        view.findViewById<DoshPagerIndicator>(R.id.pageIndicator).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.new_purple_20))
        view.findViewById<DoshPagerIndicator>(R.id.pageIndicator).setPageColor(ContextCompat.getColor(requireContext(), R.color.new_purple_20))
        view.findViewById<DoshPagerIndicator>(R.id.pageIndicator).setFillColor(ContextCompat.getColor(requireContext(), R.color.purple))
    }
  }

  private fun syncPagers() {
    view?.let {
      it.findViewById<NonSwipeableViewPager>(R.id.descriptionPager)?.setCurrentItem(it.findViewById<ViewPager>(R.id.contentPager).currentItem, false)
    }
  }

  /**
   * Reflection swaps ViewPager's private mScroller for ViewPagerScroller. If that fails, the
   * exception is logged to Crashlytics and the pager keeps its default scroller.
   */
  private fun changePagerScroller(viewPager: ViewPager) {
    try {
      val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
      scrollerField.isAccessible = true
      val context = viewPager.context
      scrollerField.set(viewPager, ViewPagerScroller(context))
    } catch (e: Exception) {
      Crashlytics.logException(e)
    }

  }

  /**
   * Clicks on the login label and the login button both map to TutorialEvent.Login, and the join
   * button maps to TutorialEvent.SignUp. The presenter subscribes to both streams, and the
   * subscription joins compositeSubscription.
   */
  private fun setupButtons() {
    view?.let { view ->
      val clicks = RxView.clicks(view.findViewById<TextView>(R.id.loginLabel))
              .mergeWith(RxView.clicks(view.findViewById<Button>(R.id.loginButton)))
              .map { TutorialEvent.Login }
      val signUpClicks = RxView.clicks(view.findViewById<Button>(R.id.joinButton))
              .map { TutorialEvent.SignUp }

      val subscription = presenter.registerObservableEvents(arrayOf(clicks, signUpClicks),
              object : AbstractSubscriber<TutorialUIModel>() {})
      compositeSubscription.add(subscription)
    }
  }

  /**
   * percentage 0 is the first page's layout and 1 is the later pages' layout. Icon scale is 1 -
   * 0.27p (0.865 at 0.5, 0.73 at 1). Its horizontal bias is (1 - p) * 0.5, so the icon moves from
   * centred to the left edge.
   */
  fun updateLayout(percentage: Float) {
    // This returns early when the view or icon is gone, such as after the view is destroyed while
    // listeners still fire.
    if (view?.findViewById<ImageView>(R.id.doshIcon) == null) return
    view?.let { view ->
      val scale = 1f - SCALE_FACTOR * percentage
      view.findViewById<ImageView>(R.id.doshIcon).scaleX = scale
      view.findViewById<ImageView>(R.id.doshIcon).scaleY = scale
      view.findViewById<ImageView>(R.id.doshIcon).layoutParams.let {
        (it as ConstraintLayout.LayoutParams).horizontalBias = (1f - percentage) * .5f
        view.findViewById<ImageView>(R.id.doshIcon).layoutParams = it
      }
      // Updating layout of login label
      view.findViewById<TextView>(R.id.loginLabel).alpha = percentage
      // The login label can only be tapped once the layout is fully collapsed; any in-between
      // value leaves it disabled.
      view.findViewById<TextView>(R.id.loginLabel).isEnabled = percentage == 1f
      // Updating layout of Join button
      view.findViewById<Button>(R.id.joinButton).layoutParams.let {
        (it as ConstraintLayout.LayoutParams).width = (loginButtonWidth!! + (view.rootView.width - loginButtonWidth!! - 2 * it.marginEnd) * percentage).toInt()
        // -1 clears the start-to-end constraint, so the join button's width is no longer tied to
        // the login button. Setting layoutParams again requests a new layout.
        it.startToEnd = -1
          view.findViewById<Button>(R.id.joinButton).layoutParams = it
      }
      // Updating layout of Login button
      view.findViewById<Button>(R.id.loginButton).layoutParams.let {
        (it as ConstraintLayout.LayoutParams).width = loginButtonWidth!!
        it.endToStart = -1
          view.findViewById<Button>(R.id.loginButton).layoutParams = it
      }
      // This uses the same span as the join width, so with the numbers above the login button
      // slides 600 px left at p = 1.
      view.findViewById<Button>(R.id.loginButton).translationX = -((view.rootView.width - loginButtonWidth!! - 2 * (view.findViewById<Button>(R.id.joinButton).layoutParams as ConstraintLayout.LayoutParams).marginEnd) * percentage)
    }
  }

  /**
   * Back steps the content pager back one page with animation, using the slow scroller when it was
   * installed. On the first page it falls through to the base handling.
   */
  override fun manageBackButtonClick(): Boolean {
    view?.let {
      val contentPager = it.findViewById<ViewPager>(R.id.contentPager)
      if (contentPager.currentItem > 0) {
          it.findViewById<ViewPager>(R.id.contentPager).setCurrentItem(it.findViewById<ViewPager>(R.id.contentPager).currentItem - 1, true)
        return true
      }
    }
    return super.manageBackButtonClick()
  }

  /**
   * Every scroll is forced to the 1000 ms duration, whatever duration the pager asks for,
   * including the settle after a drag ends.
   */
  class ViewPagerScroller(context: Context) : Scroller(context) {

    private val scrollDuration = 1000

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
      super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
      super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
  }

  fun updateViewPageIndicatorGradient(percentage: Float) {
    view?.findViewById<DoshPagerIndicator>(R.id.pageIndicator)?.alpha = percentage
  }

  fun updateBackgroundGradient(percentage: Float) {
    view?.findViewById<ImageView>(R.id.tutorialGradient)?.alpha = percentage
  }

  companion object {
    private const val SCALE_FACTOR = .27f
    /**
     * This is also the offscreen page limit for both pagers.
     */
    const val ONBOARDING_TUTORIAL_STEPS = 4

    fun newInstance(): TutorialFragmentOld {
      return TutorialFragmentOld()
    }
  }
}
