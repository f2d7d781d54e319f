/*
 * Hosts a pager of featured feed items as a single RecyclerView row. create picks the row height
 * from the display size and builds a FeaturedItemsView that serves as the item view itself. bind
 * sets the background and installs a listener that forwards clicks, boosts and visible-content
 * changes to the FeedListener. It then hands the items and the FeedAdapter to the view.
 * Auto-scroll is started and stopped through lifecycle callbacks and stopped again on recycle, and
 * impressions come straight from the pager view.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.pager.PagerOptions
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.featured.FeaturedItemsView

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedItemFeaturedDetails

class FeaturedItemViewHolder(itemView: View, private val feedAdapter: FeedAdapter) :
    ImpressionTrackingViewHolder<FeedItemWrapper.FeaturedItem, FeedListener>(itemView), ViewHolderLifeCycleListener {

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            displaySize: SectionContentItem.ContentFeedItemFeatured.DisplaySize,
            feedAdapter: FeedAdapter,
            options: PagerOptions = PagerOptions()
        ): FeaturedItemViewHolder {
            // Fixed heights in dp, converted by getDp; for example, a SHORT row is 236dp tall. The
            // when covers all three sizes.
            val height = when (displaySize) {
                SectionContentItem.ContentFeedItemFeatured.DisplaySize.DEFAULT -> 352.getDp()
                SectionContentItem.ContentFeedItemFeatured.DisplaySize.MEDIUM -> 295.getDp()
                SectionContentItem.ContentFeedItemFeatured.DisplaySize.SHORT -> 236.getDp()
            }
            // The view is built in code rather than inflated, spans the full width, and uses the
            // chosen height.
            val featuredItemsView = FeaturedItemsView(layoutInflater.context).apply {
                pagerOptions = options
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height)
            }
            return FeaturedItemViewHolder(featuredItemsView, feedAdapter)
        }
    }

    /**
     * This cast succeeds for holders made by create, which passes a FeaturedItemsView. Any other
     * view throws ClassCastException at construction.
     */
    private val featuredItemsView = itemView as FeaturedItemsView

    override fun bind(wrapperItem: FeedItemWrapper.FeaturedItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // Falls back to transparent when the item has no color, so a reused row never keeps an
        // earlier background.
        itemView.background = ColorDrawable(wrapperItem.backgroundColor?.let { it.color(itemView.context) } ?: Color.TRANSPARENT)
        featuredItemsView.apply {
            // The listener is replaced on each bind so callbacks reach the FeedListener of the
            // current item.
            this.listener = object : FeaturedItemsView.Listener {
                override fun onClicked(action: UrlAction?, analytics: List<Analytic>?) {
                    listener.onFeedItemActionClicked(action, analytics)
                }

                // Only cash-back details that carry activation details trigger onBoost. Any other
                // detail type is ignored.
                override fun onBoost(item: SectionContentItem.ContentFeedItemFeatured) {
                    (item.details as? ContentFeedItemFeaturedDetails.CashBack)?.activationDetails?.let { listener.onBoost(it) }
                }

                override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
                    listener.onVisibleContentChanged(impressions)
                }
            }
            autoScroll = wrapperItem.autoScroll
            // The label makes this the holder's adapter rather than any same-named member of the
            // view inside apply.
            bind(wrapperItem.sectionId, wrapperItem.items, this@FeaturedItemViewHolder.feedAdapter, wrapperItem.shouldHidePageControl)
        }
    }

    override fun getVisibleImpressions() = featuredItemsView.visibleImpressions

    override fun onStart() {
        featuredItemsView.startAutoScroll()
    }

    override fun onStop() {
        featuredItemsView.stopAutoScroll()
    }

    override fun recycle() {
        super.recycle()
        // Auto-scroll is stopped so a recycled row does not keep paging while off screen.
        featuredItemsView.stopAutoScroll()
    }
}
