package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.solsaren.poweredby.ui.common.BrandInfoViewHolderHelper
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

internal class BrandInfoViewHolder(private val helper: BrandInfoViewHolderHelper) : ImpressionTrackingViewHolder<FeedItemWrapper.BrandInfo, FeedListener>(helper.itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BrandInfoViewHolder {
            // The helper inflates the view against parent, and the superclass receives
            // helper.itemView as this holder's view.
            return BrandInfoViewHolder(BrandInfoViewHolderHelper(layoutInflater, parent))
        }
    }

    @CallSuper
    override fun bind(wrapperItem: FeedItemWrapper.BrandInfo, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.item
        // The row reports the item's action and analytics on tap; with no action, the listener is
        // cleared so a reused holder keeps no old action.
        item.action?.let { action -> itemView.setOnClickListener { listener.onFeedItemActionClicked(action, item.analytics) } }
            ?: itemView.setOnClickListener(null)

        // Only the wrapper is passed, so the helper's views raise no listener callbacks.
        helper.bind(wrapperItem)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns null before the first bind; otherwise it reports one impression for the bound
        // item.
        val feedItem = lastWrapperItem?.item ?: return null
        return listOf(ImpressionMetadata(feedItem.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, feedItem.analytics))
    }
}
