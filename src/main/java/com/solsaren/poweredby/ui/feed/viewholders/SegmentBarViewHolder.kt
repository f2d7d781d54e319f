package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import app.resources.LayoutIds2
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.google.android.material.tabs.TabLayout
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp
import app.ui.binding.TabsBinding

/**
 * View holder for displaying a segment control in the feed as TabLayout widgets.
 */
internal class SegmentBarViewHolder(itemView: View) :
        ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.SegmentBarItem, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SegmentBarViewHolder {
            val view = layoutInflater.inflate(LayoutIds2.segmentBar, parent, false)
            return SegmentBarViewHolder(view)
        }
    }

    private val binding: TabsBinding = TabsBinding.bind(itemView)

    init {
        // update text colors of tabs based on theme
        val nativeColor = PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context)
                .palette.darkText.nativeColor
        // Selected and unselected text share one color, so text color does not mark the selected
        // tab.
        binding.segmentTabLayout.setTabTextColors(nativeColor, nativeColor)
    }

    private fun showDividerBetweenTabs(tabLayout: TabLayout) {
        // The first child of TabLayout is taken as the tab strip; if it is not a LinearLayout, no
        // dividers are drawn.
        val slidingTabStrip = tabLayout.getChildAt(0) as? LinearLayout ?: return
        slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.cornerRadius = 1.getDp().toFloat()
        drawable.setColor(Color.LTGRAY)
        // This gives a 2 dp by 2 dp shape with 1 dp corners, drawn between tabs and inset 10 dp
        // top and bottom.
        drawable.setSize(2.getDp(), 2.getDp())
        slidingTabStrip.dividerPadding = 10.getDp()
        slidingTabStrip.dividerDrawable = drawable
    }

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.SegmentBarItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // replace the existing tabs with the segments from the feed data and watch for
        // 'tab selected' events.
        binding.segmentTabLayout.clearOnTabSelectedListeners()
        binding.segmentTabLayout.removeAllTabs()

        // add tab for each segment control item we have to the tabs view
        wrapperItem.headerItem.segments.forEach { segmentItem ->
            val tab = binding.segmentTabLayout.newTab()
            tab.text = segmentItem.title
            // The id is read back in onTabSelected, which forwards it only when it is a String.
            tab.tag = segmentItem.id

            // Child 1 of the tab view is assumed to be its label; the safe cast skips the styling
            // otherwise.
            with(tab.view) {
                makeItFocusable()
                (this[1] as? TextView)?.setTypeface(PoweredByDoshFontStyle.Bold)
            }

            // The tab must be added before select(), which throws for a tab not attached to a
            // TabLayout. addTab also selects the first tab by default, so with no matching id the
            // first segment stays selected.
            binding.segmentTabLayout.addTab(tab)

            // select the segment if it matches the id passed into the wrapped item
            if (segmentItem.id == wrapperItem.selectedSegmentId) {
                tab.select()
            }
        }

        // add tab select listener to segment control
        binding.segmentTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                noOp()
            }

            /**
             * when user selects a tab, notify the listener with the 'id' of the tab.
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? String)?.apply {
                    listener.onSegmentControlClicked(this)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                noOp()
            }
        })

        showDividerBetweenTabs(binding.segmentTabLayout)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Once bound, this reports one impression with a fixed id and no analytics.
        return if (lastWrapperItem?.headerItem != null) {
            listOf(ImpressionMetadata("segment-bar", CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, null))
        } else {
            null
        }
    }
}
