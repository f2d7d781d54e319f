/*
 * A feed view holder that inflates the layout referenced by LayoutIds2.inlineHeaderMargin and
 * binds no item data of its own. It reports no impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

class InlineHeaderMarginViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.InlineHeaderMargin, FeedListener>(itemView) {

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): InlineHeaderMarginViewHolder {
            // attachToRoot is false so the parent supplies layout params while the RecyclerView
            // attaches the view itself.
            return InlineHeaderMarginViewHolder(layoutInflater.inflate(LayoutIds2.inlineHeaderMargin, parent, false))
        }
    }
}
