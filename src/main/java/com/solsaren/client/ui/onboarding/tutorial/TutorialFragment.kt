/*
 * Shows the onboarding tutorial as two linked ViewPagers: the user swipes the content pager, and
 * the description pager and page indicator follow it. As the content pager scrolls, the page
 * change listener sets the alpha of two gradient views. Each newly selected page is reported to
 * both analytics services. The login and sign-up buttons pass control to the activity-scoped
 * AuthenticationViewModel.
 */
package com.solsaren.client.ui.onboarding.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.crashlytics.android.Crashlytics
import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tutorial.view.*

class TutorialFragment : KotlinBaseFragment() {

    @Inject
    lateinit var eventLogger : OnBoardingAnalyticsService
    @Inject
    lateinit var stateAnalytics : StateAnalyticsService

    private lateinit var viewModel: AuthenticationViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val descriptionAdapter by lazy { DescriptionAdapter(requireActivity()) }
    private val contentAdapter by lazy { ContentAdapter(childFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        viewModel = activity?.let {
            // Scoping the view model to the activity lets it be shared with other components of
            // the same activity.
            ViewModelProviders.of(it, viewModelFactory).get(AuthenticationViewModel::class.java)
        } ?: throw IllegalArgumentException("Invalid Activity")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup content view pager
        view.contentPager.offscreenPageLimit = 4
        // With an offscreen limit of 4, up to four pages on each side stay alive, so swiping does
        // not recreate them.
        view.contentPager.adapter = contentAdapter
        // Swaps in a custom scroller so page changes animate with that scroller instead of the
        // default one.
        view.contentPager.changePagerScroller()
        view.contentPager.setPageTransformer(false, ContentTransformer())
        view.contentPager.addOnPageChangeListener(pageChangeListener)

        //setup description view pager
        view.descriptionPager.offscreenPageLimit = 4
        view.descriptionPager.adapter = descriptionAdapter

        //setup page indicator
        view.pageIndicator.setViewPager(view.contentPager)

        view.loginButton.setOnClickListener { _ ->
            viewModel.showLogin()
        }
        view.signUp.setOnClickListener { _ ->
            viewModel.showSignUp()
        }
    }

    override fun onDestroyView() {
        // The listener is a field that lives as long as the fragment. Removing it here stops a
        // recreated view from ending up with a second registration.
        view?.findViewById<ViewPager>(R.id.contentPager)?.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

    private fun ViewPager.changePagerScroller(){
        try {
            // This reads a private field by reflection. If the field is missing or inaccessible,
            // the exception is logged and the default scroller stays in place.
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller") //NoSuchFieldException
            mScroller.isAccessible = true
            mScroller.set(this, TutorialFragmentOld.ViewPagerScroller(this.context))
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }

    private val pageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Example: at position 0 with offset 0.25, the big gradient is 0.75. At position 2
            // with offset 0.4, the big gradient is 0.6 and the small one is 0.4. Positions above 3
            // change nothing.
            when(position) {//current page
                0 -> updateRegularGradient(1.0f - positionOffset)//change from current to next
                1 -> updateRegularGradient(0.0f + positionOffset)//change from current to next
                2 -> {
                    updateRegularGradient(1.0f - positionOffset)//changing out from current to last page
                    updateLastPageGradient(0.0f + positionOffset)//changing in from current to last page
                }
                3 -> {
                    updateRegularGradient(0.0f)//hide regular gradient at current page
                    updateLastPageGradient(1.0f - positionOffset)//fade out of current page for last page
                }
                else -> return
            }
        }

        override fun onPageSelected(position: Int) {
            // Moves the description pager in step with the content pager, with animation.
            view?.descriptionPager?.setCurrentItem(position, true)
            // Pages are reported 1-based, so the first page is sent as 1.
            stateAnalytics.trackTutorialSlide(position + 1)
            eventLogger.onTutorialPageVisited(position + 1)
        }
    }

    fun updateRegularGradient(weight: Float) {
        // This does nothing once the view is gone, so late scroll callbacks do not crash.
        view?.bigGradient?.alpha = weight
    }

    fun updateLastPageGradient(weight: Float) {
        view?.smallGradient?.alpha = weight
    }

    companion object {

        fun newInstance(): TutorialFragment {
            return TutorialFragment()
        }

        const val TAG: String = "TUTORIAL"
    }

}
