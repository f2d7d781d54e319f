/*
 * Runs a snapping, endlessly looping pager on a RecyclerView and feeds page events to a
 * LoopPageChangeListener. The nested PagerAdapter wraps its items with a copy at each end and
 * reports every new list. The view then announces a reset and, with two or more pages, jumps to
 * the first real page, reports it selected and starts a four-second auto-scroll. onScrolled turns
 * visible views into per-page visibility fractions and, when an end copy fills the screen, jumps
 * without animation to the real page it mirrors. Auto-scroll runs only while attached and not
 * dragged.
 */
package com.solsaren.client.ui.common.pager

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.ui.common.genericadapter.Differentiator
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

private const val CIRCULAR_MIN_ITEM_COUNT = 2
/**
 * Delay before the first auto-scroll step and between later steps.
 */
private const val DEFAULT_TIME_PER_PAGE_VALUE : Long = 4 // seconds

/**
 * RecyclerView that looks like a pager and loops through its items.
 *
 * In order to scroll smoothly the PagerAdapter adds two fake elements: a copy of the
 * last real element at the start and a copy of the first real element at the end,
 * so for two or more items its itemCount is the real item count + 2.
 *
 * On loop the fake last element heads to position 1 (real first element)
 * and the fake first element heads to position itemCount - 2 (real last element).
 */
class LoopRecyclerViewPager : RecyclerView {

    /**
     * Non-null while an auto-scroll interval is active; start and stop use it as the running flag.
     */
    private var autoScrollSubscription: Subscription? = null

    var pageChangeListener: LoopPageChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        PagerSnapHelper().attachToRecyclerView(this)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Only a PagerAdapter is handed to super.setAdapter; its list-change hook is installed
        // first, so later item changes reach this view.
        if (adapter is PagerAdapter<*, *>) {
            // pagesCount is the wrapped size: three real items arrive as 5, so the dots are reset
            // to realItemCount 3, the view jumps to position 1 and page 0 is reported selected.
            adapter.dataSetChangedListener = { pagesCount ->
                stopAutoScroll()
                pageChangeListener?.onPagesReset(adapter.realItemCount)
                if (pagesCount >= CIRCULAR_MIN_ITEM_COUNT) {
                    scrollToPosition(1)
                    pageChangeListener?.onPageSelected(adapter.getRealPosition(1))
                    startAutoScroll()
                }
            }

            super.setAdapter(adapter)
        }
    }

    fun startAutoScroll() {
        // Repeated calls keep the single running stream.
        if (autoScrollSubscription != null) return

        autoScrollSubscription = Observable
                .interval(DEFAULT_TIME_PER_PAGE_VALUE, DEFAULT_TIME_PER_PAGE_VALUE, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe({
                    (layoutManager as LinearLayoutManager).apply {
                        // Moves one page past the first fully visible one; landing on an end copy
                        // is then turned into a jump by onScrolled.
                        val nextItemPosition = findFirstCompletelyVisibleItemPosition() + 1
                        smoothScrollToPosition(nextItemPosition)
                    }
                }, {
                    Log.e("LoopRecyclerViewPager", "AutoScroll stream failed", it)
                })
    }

    fun stopAutoScroll() {
        autoScrollSubscription?.unsubscribe()
        autoScrollSubscription = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes auto-scroll after detaching stopped it, unless there are fewer than two items.
        if (((adapter as? PagerAdapter<*, *>)?.itemCount ?: 0) >= CIRCULAR_MIN_ITEM_COUNT) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the interval before detaching so no scroll steps run while off-window.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        // Other layout managers are not applied, since the scrolling code here casts to
        // LinearLayoutManager.
        if (layout is LinearLayoutManager) {
            super.setLayoutManager(layout)
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        (adapter as? PagerAdapter<*, *>)?.let { pagerAdapter ->
            val itemCount = pagerAdapter.itemCount
            if (itemCount < CIRCULAR_MIN_ITEM_COUNT) {
                return
            }

            (layoutManager as LinearLayoutManager).apply {
                var firstVisiblePosition = findFirstVisibleItemPosition()
                val lastVisiblePosition = findLastVisibleItemPosition()
                // One fraction per real page, 0 for pages not on screen.
                val pages = arrayListOf<Float>().apply {
                    (0 until pagerAdapter.realItemCount).forEach {
                        add(0f)
                    }
                }
                for (i in (firstVisiblePosition..lastVisiblePosition)) {
                    findViewByPosition(i)?.run {
                        val realPosition = pagerAdapter.getRealPosition(i)
                        // Share of the page on screen: with width 1000 and the view at x = -250
                        // this is 0.75; a copy and its real page write to the same slot.
                        pages[realPosition] = 1 - abs(x) / this@LoopRecyclerViewPager.width
                    }
                }

                pageChangeListener?.onPageScrolled(pages)

                val firstFullyVisiblePosition = findFirstCompletelyVisibleItemPosition()

                // These jumps are unanimated, so the same content stays on screen while the
                // position moves back into the real range.
                if (firstFullyVisiblePosition == itemCount - 1) {
                    scrollToPosition(1)
                } else if (firstFullyVisiblePosition == 0) {
                    scrollToPositionWithOffset(itemCount - 2, 0)
                }
            }

        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Dragging pauses auto-scroll and returning to idle resumes it; settling changes nothing.
        when(state) {
            SCROLL_STATE_IDLE -> startAutoScroll()
            SCROLL_STATE_DRAGGING -> stopAutoScroll()
        }
    }

    abstract class PagerAdapter<WRAPPER : Differentiator, LISTENER : GenericListener<WRAPPER>>(
        context: Context,
        listener: LISTENER

    ) : GenericAdapter<WRAPPER, LISTENER>(context, listener) {

        var dataSetChangedListener: ((pagesCount: Int) -> Unit)? = null

        override var items: List<WRAPPER>
            get() = super.items
            set(value) {
                // With fewer than two items no copies are added, so [A] stays [A]; [A, B, C]
                // becomes [C, A, B, C, A].
                val wrappedList = if (value.size >= CIRCULAR_MIN_ITEM_COUNT) {
                    ArrayList<WRAPPER>().apply {
                        add(value.last())
                        addAll(value)
                        add(value.first())
                    }
                } else {
                    value
                }

                super.items = wrappedList
                // Called after super.items is set, so the view sees the new itemCount.
                dataSetChangedListener?.invoke(wrappedList.size)
            }

        /**
         * Maps adapter positions to real indices: with itemCount 5, position 4 gives 0, 0 gives 2
         * and 3 gives 2. For a single item, position 0 matches the first branch and gives 0.
         */
        fun getRealPosition(position: Int) : Int =
            itemCount.let {
                when (position) {
                    it - 1 -> 0
                    0 -> it - 3
                    else -> position - 1
                }
            }

        /**
         * Subtracts the two copies whenever they exist; five wrapped items give 3.
         */
        val realItemCount: Int
            get() = if (itemCount >= CIRCULAR_MIN_ITEM_COUNT) itemCount - 2 else itemCount
    }
}
