/*
 * Shows featured feed items in a horizontal pager, circular unless disabled, with a dot indicator,
 * and passes clicks, boosts and visible-impression changes to one outer Listener. Each constructor
 * inflates the pager binding and wires a FeaturedItemAdapter, a page-change listener and a
 * RecyclerViewTracker that reports impressions back through this view. bind must run before any
 * page position is saved, since it supplies the section id and FeedAdapter. It also restores the
 * page last stored for that section and applies pagerOptions before setting items. startAutoScroll
 * and stopAutoScroll pause and resume impression tracking together with pager scrolling.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.DimenRes
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.client.ui.common.pager.LoopPageChangeListener
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.pager.PagerOptions
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker
import app.ui.binding.PagerIndicatorBinding
import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.theme.PoweredByDoshTheme

class FeaturedItemsView : LinearLayout, ImpressionTrackerListener {

    private val binding: PagerIndicatorBinding
    private val loopRecyclerViewPagerView: LoopRecyclerViewPager

    private val adapter: FeaturedItemAdapter
    private val recyclerViewTracker: RecyclerViewTracker

    var listener: Listener? = null
    /**
     * The initializer writes the backing field directly without calling the setter, so the pager
     * keeps its own autoScroll value until this property is assigned.
     */
    var autoScroll = true
        set(value) {
            field = value
            loopRecyclerViewPagerView.autoScroll = value
        }

    /**
     * Read only inside bind, so a change takes effect at the next bind.
     */
    var pagerOptions: PagerOptions = PagerOptions()

    var sectionId: String? = null
    var feedAdapter: FeedAdapter? = null

    /**
     * Called with the index of a page reported at exactly 1F by the pager's scroll callback.
     */
    var onBannerVisible: ((index: Int) -> Unit)? = null

    val visibleImpressions: List<ImpressionMetadata>
        get() = recyclerViewTracker.getVisibleImpressions()

    // Remembers the fully visible page per section so the position survives rebinding
    private val pageListener: LoopPageChangeListener by lazy {
        object : LoopPageChangeListener {
            override fun onPagesReset(pagesCount: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrolled(pages: List<Float>) {
                // Takes the first entry equal to exactly 1F; for pages [0.3, 1.0, 0.0] index is 1,
                // while mid-scroll values such as [0.6, 0.4] give -1 and nothing is reported.
                val index = pages.indexOf(1F)
                if (index != -1) {
                    onBannerVisible?.invoke(index)
                    // Only stores once bind has set both sectionId and feedAdapter; before that
                    // the index goes to onBannerVisible alone.
                    sectionId?.let { id -> feedAdapter?.scrollingPositionMap?.put(id, index) }
                }
            }
        }
    }

    /**
     * Property initializers run before the secondary constructor bodies, so this object already
     * exists when the constructors pass it to FeaturedItemAdapter.
     */
    private val listenerAdapter: FeaturedItemAdapter.Listener = object : FeaturedItemAdapter.Listener {
        override fun onClicked(action: UrlAction?, analytics: List<Analytic>?) {
            // Clicks and boosts are dropped while listener is null.
            listener?.onClicked(action, analytics)
        }

        override fun onBoost(item: SectionContentItem.ContentFeedItemFeatured) {
            listener?.onBoost(item)
        }

        override fun onItemClicked(wrapper: FeaturedItemWrapper) {
            // Uses the interface's default behaviour rather than forwarding to listener.
            super.onItemClicked(wrapper)
        }
    }

    /**
     * All three constructors do the same setup, so a change must be made in each. The tracker is
     * built after the adapter because the adapter is its trackingExtractor, and tracking starts at
     * once.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        binding = PagerIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        val theme = PoweredByDoshTheme.getPoweredByDoshTheme(context)
        // Only the selected dot takes the theme's interactive color.
        binding.dotsIndicator.dotSelectColor(theme.palette.interactive.nativeColor)

        loopRecyclerViewPagerView = binding.loopRecyclerViewPager
        loopRecyclerViewPagerView.setLayoutManager(LinearLayoutManager(context, HORIZONTAL, false))

        adapter = FeaturedItemAdapter(context, listenerAdapter)
        loopRecyclerViewPagerView.pageChangeListener = pageListener

        loopRecyclerViewPagerView.setAdapter(adapter)
        binding.dotsIndicator.attach(binding.loopRecyclerViewPager)
        recyclerViewTracker = RecyclerViewTracker(
            recyclerView = loopRecyclerViewPagerView,
            trackingExtractor = adapter
        )
        recyclerViewTracker.impressionTrackerListener = this@FeaturedItemsView
        recyclerViewTracker.startTracking()
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        // Replaces only the start padding, truncating the dimension to whole pixels; the other
        // three sides keep their current values.
        setPadding(resources.getDimension(DimenRes.featuredItemsPaddingStart).toInt(), paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Same setup as the single-argument constructor, used when inflating from XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        binding = PagerIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        val theme = PoweredByDoshTheme.getPoweredByDoshTheme(context)
        binding.dotsIndicator.dotSelectColor(theme.palette.interactive.nativeColor)

        loopRecyclerViewPagerView = binding.loopRecyclerViewPager
        loopRecyclerViewPagerView.setLayoutManager(LinearLayoutManager(context, HORIZONTAL, false))

        adapter = FeaturedItemAdapter(context, listenerAdapter)
        loopRecyclerViewPagerView.pageChangeListener = pageListener

        loopRecyclerViewPagerView.setAdapter(adapter)
        binding.dotsIndicator.attach(binding.loopRecyclerViewPager)
        recyclerViewTracker = RecyclerViewTracker(
            recyclerView = loopRecyclerViewPagerView,
            trackingExtractor = adapter
        )
        recyclerViewTracker.impressionTrackerListener = this@FeaturedItemsView
        recyclerViewTracker.startTracking()
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        setPadding(resources.getDimension(DimenRes.featuredItemsPaddingStart).toInt(), paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Same setup again, adding a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        binding = PagerIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        val theme = PoweredByDoshTheme.getPoweredByDoshTheme(context)
        binding.dotsIndicator.dotSelectColor(theme.palette.interactive.nativeColor)

        loopRecyclerViewPagerView = binding.loopRecyclerViewPager
        loopRecyclerViewPagerView.setLayoutManager(LinearLayoutManager(context, HORIZONTAL, false))

        adapter = FeaturedItemAdapter(context, listenerAdapter)
        loopRecyclerViewPagerView.pageChangeListener = pageListener

        loopRecyclerViewPagerView.setAdapter(adapter)
        binding.dotsIndicator.attach(binding.loopRecyclerViewPager)
        recyclerViewTracker = RecyclerViewTracker(
            recyclerView = loopRecyclerViewPagerView,
            trackingExtractor = adapter
        )
        recyclerViewTracker.impressionTrackerListener = this@FeaturedItemsView
        recyclerViewTracker.startTracking()
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        setPadding(resources.getDimension(DimenRes.featuredItemsPaddingStart).toInt(), paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Resets the section context on every call, so a recycled view saves and restores positions
     * under the new section id.
     */
    fun bind(
        sectionId: String,
        wrappers: List<FeaturedItemWrapper>,
        feedAdapter: FeedAdapter,
        shouldHidePageControl: Boolean = false
    ) {
        this.sectionId = sectionId
        this.feedAdapter = feedAdapter
        // Falls back to page 0 when the map has no entry for this section or the stored value is
        // not an Int.
        loopRecyclerViewPagerView.initialScrollPosition = feedAdapter.scrollingPositionMap[sectionId] as? Int ?: 0
        // disableCircularLoop true turns on freeScroll and makes the adapter non-circular. Both
        // flags are set before setItems, so the new items arrive with the mode already in place.
        loopRecyclerViewPagerView.freeScroll = pagerOptions.disableCircularLoop
        adapter.isCircular = !pagerOptions.disableCircularLoop
        adapter.setItems(wrappers)

        // The dots are hidden for zero or one item, or when the caller asks, because there is
        // nothing to page between.
        if (shouldHidePageControl || wrappers.size <= 1) {
            binding.dotsIndicator.gone()
        } else {
            binding.dotsIndicator.visible()
        }
    }

    /**
     * Impressions from the tracker reach the outer listener here and are dropped when it is null.
     */
    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
        listener?.onVisibleContentChanged(impressions)
    }

    fun startAutoScroll() {
        // Tracking and auto-scroll are toggled together, so impressions are not reported while
        // scrolling is paused.
        recyclerViewTracker.startTracking()
        binding.loopRecyclerViewPager.startAutoScroll()
    }

    fun stopAutoScroll() {
        recyclerViewTracker.stopTracking()
        binding.loopRecyclerViewPager.stopAutoScroll()
    }

    /**
     * Merges adapter callbacks and impression callbacks so a single object set as listener
     * receives all of them.
     */
    interface Listener : FeaturedItemAdapter.Listener, ImpressionTrackerListener
}
