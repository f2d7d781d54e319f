/*
 * Shows a horizontal strip of offer logos that scrolls on its own, enlarges the logos nearest the
 * centre and reports impressions for logos fully inside the viewport. Setting offers rebuilds one
 * child view per entry of a list repeated four times, then posts a scale update. Every scroll
 * change, including those driven by the animator, recomputes the scales and sends impressions to
 * the listener. startAutoScroll waits for the next pre-draw so that children have positions, then
 * animates scrollX from 0 to the last copy of the first offer and repeats forever. stopAutoScroll
 * cancels that animation.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import app.resources.LayoutIds2
import app.resources.ResourceIds

import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.poweredby.ui.tracking.ImpressionViewTracker

import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.WelcomeOfferDetails

import kotlin.math.abs

class WelcomeOfferLogosView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
): HorizontalScrollView(context, attributeSet, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Scroll speed used to turn the loop distance into an animation duration.
         */
        private const val PIXELS_PER_SECOND = 30L
        /**
         * Scale of a logo whose centre sits exactly at the viewport centre.
         */
        private const val MAX_SCALE = 1.2f
        private const val DEFAULT_SCALE = 1.0f
    }

    /**
     * The getter returns the stored list, which holds four copies of what was set: three offers
     * become 12 entries, and each entry gets its own child view.
     */
    var offers: List<WelcomeOfferDetails> = emptyList()
        set(value) {
            val loopList = arrayListOf<WelcomeOfferDetails>(). apply {
                repeat(4) { addAll(value) }
            }
            field = loopList
            populateLogoViews()
        }

    /**
     * The only direct child of this scroll view; all logo views live inside it.
     */
    private val layout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    private var animator: ObjectAnimator? = null

    var impressionTrackerListener: ImpressionTrackerListener? = null

    val visibleImpressions: List<ImpressionMetadata>
        get() {
            val left = scrollX
            val right = scrollX + width
            val impressions = arrayListOf<ImpressionMetadata>()
            for (index in 0 until layout.childCount) {
                val child = layout.getChildAt(index) ?: continue
                // The comparisons are strict, so a logo that is partly cut off or exactly touches
                // an edge is not counted.
                if (child.left > left && child.right < right && ImpressionViewTracker.isViewVisibleForTracking(child)) {
                    val offer = child.tag as? WelcomeOfferDetails
                    offer?.let {
                        impressions.add(
                            ImpressionMetadata(
                                it.id,
                                ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                                null,
                                it.analytics
                            )
                        )
                    }
                }
            }

            return impressions
        }

    init {
        addView(layout)
    }

    private fun populateLogoViews() {
        layout.removeAllViews()
        val layoutInflater = LayoutInflater.from(context)
        offers.forEach { offer ->
            val logoView = layoutInflater.inflate(LayoutIds2.welcome_offer_logo_item, layout, false)
                .apply {
                    // The offer is kept in the tag so visibleImpressions and startAutoScroll can
                    // find which offer a view shows.
                    tag = offer
                }
            layout.addView(logoView)

            val logoImageView = logoView.findViewById<DoshLogoImageView>(ResourceIds.logo_image)
            logoImageView?.loadLogo(offer.image)
        }

        // Posted so the scaling runs after the new children have been laid out and have real
        // widths and positions.
        post(::updateChildrenScale)
    }

    private fun triggerImpressions() {
        impressionTrackerListener?.onVisibleContentChanged(visibleImpressions)
    }

    private fun updateChildrenScale() {
        // Centre of the visible area in content coordinates, so it can be compared with child
        // positions.
        val center = scrollX.toFloat() + (width.toFloat() / 2f)

        for (index in 0 until layout.childCount) {
            val child = layout.getChildAt(index) ?: continue
            val childCenter = child.left + (child.width / 2)
            val childWidth = child.width.toFloat()
            val moveDelta = abs(center - childCenter.toFloat())

            // Children within one width of the center grow linearly towards MAX_SCALE
            if (moveDelta <= childWidth) {
                // For example, with a child width of 100 and a distance of 50 the scale is 1.2 -
                // 50 * 0.2 / 100 = 1.1; a distance of 0 gives 1.2 and a distance of 100 gives 1.0.
                val newScale = MAX_SCALE - moveDelta * (MAX_SCALE - DEFAULT_SCALE) / childWidth

                child.scaleX = newScale
                child.scaleY = newScale
            } else {
                child.scaleX = DEFAULT_SCALE
                child.scaleY = DEFAULT_SCALE
            }
        }
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        // The animator changes scrollX, which also lands here, so the scales and impressions
        // update on every animation frame.
        updateChildrenScale()
        triggerImpressions()
    }

    fun startAutoScroll() {
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing itself makes the setup run once for each startAutoScroll call.
                viewTreeObserver.removeOnPreDrawListener(this)

                if (layout.childCount > 0) {
                    // Distance to the last copy of the first offer, where the loop restarts
                    var distance = 0
                    // Scanning backwards finds the last copy of the first offer. A non-zero child
                    // count means offers is not empty, so offers[0] exists.
                    for (index in layout.childCount - 1 downTo 0) {
                        val view = layout.getChildAt(index)
                        val offer = view.tag as? WelcomeOfferDetails
                        if (offer?.id == offers[0].id) {
                            distance = view.left - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
                            break
                        }
                    }

                    if (distance > 0) {
                        // Cancelling any earlier animator keeps repeated start calls from running
                        // two animations at once.
                        animator?.cancel()
                        animator = ObjectAnimator.ofInt(this@WelcomeOfferLogosView, "scrollX", 0, distance)?.apply {
                            // The duration comes from integer division: a distance of 600 gives 20
                            // seconds, and 590 gives 19 seconds.
                            duration = (distance.toLong() / PIXELS_PER_SECOND) * 1000
                            // Each repeat starts again at scrollX 0, which holds the first copy of
                            // the logos.
                            repeatCount = ObjectAnimator.INFINITE
                            interpolator = LinearInterpolator()

                            start()
                        }
                    }
                }

                // Returning true lets the current frame draw.
                return true
            }
        }

        viewTreeObserver.addOnPreDrawListener(listener)
    }

    /**
     * The scroll position stays where it was; a later start begins again from 0.
     */
    fun stopAutoScroll() {
        animator?.cancel()
    }
}
