/*
 * Draws a separator line between items in a feed sequence. The holder inflates the separator
 * layout and keeps its separator view. Each bind hands the item's separator data to the
 * bindSeparator extension, which does all the styling. The row is made unfocusable and reports no
 * impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.common.extensions.bindSeparator
import com.solsaren.poweredby.ui.common.extensions.makeItUnfocusable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import app.ui.binding.PlaceholderViewBinding

/**
 * View rendering a separator for feeds that display a separator between items in a sequence.
 */
internal class SeparatorViewHolder(itemView: View) :
        ImpressionTrackingViewHolder<FeedItemWrapper.Separator, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SeparatorViewHolder {
            // Inflated without attaching, because the RecyclerView adds the row itself.
            val view = layoutInflater.inflate(LayoutIds2.separator, parent, false)
            return SeparatorViewHolder(view)
        }
    }

    private val binding: PlaceholderViewBinding = PlaceholderViewBinding.bind(itemView)
    private val separator = binding.separator

    init {
        itemView.makeItUnfocusable()
    }

    override fun bind(wrapperItem: FeedItemWrapper.Separator, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // Styling is redone on every bind because the same holder is reused for different
        // separators.
        separator.bindSeparator(wrapperItem.separator)
    }

    /**
     * Separators produce no impression events.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null
}
