/*
 * Drives two linked ViewPagers, a content pager and a description pager, along with a next button
 * and a page indicator, all reached through one view binding. When the content pager selects a
 * page, the description pager moves to the same position and the button title is updated. When the
 * description pager selects a page, the content pager follows, so the two stay in step. Subclasses
 * supply the page transformer and the page hook, and they call the adapter setters only after
 * onViewCreated, because the binding exists only between onViewCreated and onDestroyView. The
 * button calls onNextPage, which by default advances the content pager by one page.
 */
package com.solsaren.poweredby.ui.common.pager

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.resources.AppResources
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.onboarding.education.ContentAdapter
import com.solsaren.poweredby.ui.onboarding.education.DescriptionAdapter
import dosh.core.log.DoshLogger
import dosh.core.theme.PoweredByDoshFontStyle
import java.lang.reflect.Field
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld.ViewPagerScroller
import app.ui.binding.ViewPagerIndicatorBinding

abstract class PagerFragment(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId) {

    private var _binding: ViewPagerIndicatorBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView, so every
     * method that touches views follows the same lifetime rule.
     */
    private val binding: ViewPagerIndicatorBinding
        get() = _binding!!

    /**
     * Stays 0 until setContentAdapter runs, so until then nextPage never moves and no position
     * counts as the last page.
     */
    private var pageCount: Int = 0
    private var isLastPage: Boolean = false

    abstract val pageTransformer: ViewPager.PageTransformer
    abstract fun onPageSelected(position: Int)
    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@PagerFragment.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // With pageCount 3, position 2 gives true. The flag is later handed to onNextPage when
            // the button is clicked.
            isLastPage = position == (pageCount - 1)
            // The description listener then sets the content pager to this same position, which it
            // already holds.
            binding.secondPager.setCurrentItem(position, true)
            this@PagerFragment.onPageSelected(position)
            binding.btnNextPage.visible()
            // Titles are indexed by page, so with two titles, page 2 falls back to the default
            // title.
            binding.btnNextPage.text = buttonTitles.getOrNull(position) ?: getString(
        AppResources.defaultNextButtonTitle
    )
        }

        override fun onPageScrollStateChanged(state: Int) { /* Not needed. */
        }
    }

    private val descriptionPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* Not needed. */
        }

        override fun onPageSelected(position: Int) {
            binding.contentPager.setCurrentItem(position, true)
        }

        override fun onPageScrollStateChanged(state: Int) { /* Not needed. */
        }
    }

    private var buttonTitles: List<String> = emptyList()

    /**
     * Needs a live binding, and shows the button with the first title, or the default title if the
     * list is empty.
     */
    fun setButtonTitles(titles: List<String>) {
        with(binding) {
            buttonTitles = titles
            btnNextPage.visible()
            btnNextPage.text = buttonTitles.firstOrNull() ?: getString(
        AppResources.defaultNextButtonTitle
    )
        }
    }

    protected val buttonTitlesSize: Int
        get() = buttonTitles.size

    private fun nextPage() {
        // With pageCount 3 and current item 2, 3 < 3 is false, so the last page stays put.
        if ((binding.contentPager.currentItem + 1) < pageCount) {
            binding.contentPager.setCurrentItem(binding.contentPager.currentItem + 1, true)
        }
    }

    /**
     * Subclasses can override this to act on the last page instead of advancing.
     */
    open fun onNextPage(position: Int, isLastPage: Boolean) {
        nextPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ViewPagerIndicatorBinding.bind(view)
        binding.txtTitle.setTextColor { header }
        binding.txtTitle.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.additionalInfoTextOnPage.setTypeface(PoweredByDoshFontStyle.Bold)
        // Swaps the scroller before any adapter or transformer is set on the pager.
        changePagerScroller(binding.contentPager)
        binding.contentPager.setPageTransformer(false, pageTransformer)
        binding.contentPager.addOnPageChangeListener(pageChangeListener)
        binding.secondPager.addOnPageChangeListener(descriptionPageChangeListener)
        binding.btnNextPage.setOnClickListener {
            onNextPage(binding.contentPager.currentItem, isLastPage)
        }
        binding.btnNextPage.applyStyle(PrimaryButtonStyle())
        // Calls the subclass hook directly for the first page. isLastPage and the button text are
        // not updated by this call.
        onPageSelected(0)
    }

    override fun onDestroyView() {
        // Listeners are detached while the binding is still set, and the binding is cleared only
        // after super returns.
        binding.contentPager.removeOnPageChangeListener(pageChangeListener)
        binding.secondPager.removeOnPageChangeListener(descriptionPageChangeListener)
        super.onDestroyView()
        _binding = null
    }

    internal fun setContentAdapter(adapter: ContentAdapter) {
        pageCount = adapter.count
        binding.contentPager.adapter = adapter
        // A limit equal to the page count keeps every page alive instead of recreating them while
        // swiping.
        binding.contentPager.offscreenPageLimit = adapter.count
    }

    internal fun setDescriptionAdapter(adapter: DescriptionAdapter) {
        binding.secondPager.adapter = adapter
        binding.secondPager.offscreenPageLimit = adapter.count
        // With zero or one page there is nothing to indicate, so the indicator is hidden rather
        // than attached.
        if (adapter.count > 1) {
            binding.pageIndicator.setViewPager(binding.secondPager)
        } else {
            binding.pageIndicator.invisible()
        }
    }

    private fun changePagerScroller(viewPager: ViewPager) {
        try {
            // Reaches ViewPager's private scroller field by reflection. If that fails, the error
            // is logged and the pager keeps its default scroll speed.
            val mScroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller = ViewPagerScroller(viewPager.context)
            mScroller.set(viewPager, scroller)
        } catch (e: Exception) {
            DoshLogger.e("PagerFragment", "Could not replace the pager scroller", e)
        }
    }
}
