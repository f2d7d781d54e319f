package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.BrandInfoView
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

internal class AppBrandInfoViewHolder(itemView: View, private val helper: BrandInfoView) : ImpressionTrackingViewHolder<FeedItemWrapper.BrandInfo, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AppBrandInfoViewHolder {
            // Cast to ViewGroup so the helper can work within the whole inflated layout.
            val constraintLayout = layoutInflater.inflate(LayoutIds.appBrandInfo, parent, false) as ViewGroup
            val helper = BrandInfoView(layoutInflater, constraintLayout)
            return AppBrandInfoViewHolder(constraintLayout, helper)
        }
    }

    @CallSuper
    override fun bind(wrapperItem: FeedItemWrapper.BrandInfo, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.item
        // With an action, tapping the row reports that action and the item's analytics. Without
        // one, the old listener is removed and isClickable is set to false, because
        // setOnClickListener turns clickable on even for null.
        item.action?.let { action -> itemView.setOnClickListener { listener.onFeedItemActionClicked(action, item.analytics) } }
            ?: run { itemView.setOnClickListener(null); itemView.isClickable = false }
        // The helper also receives the listener, so its own views can raise feed callbacks.
        helper.bind(wrapperItem, listener = listener)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns null until a wrapper item has been stored.
        val feedItem = lastWrapperItem?.let { it.item } ?: return null
        return listOf(ImpressionMetadata(feedItem.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, feedItem.analytics))
    }

}
