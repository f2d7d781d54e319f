/*
 * Renders the inline feed header. The adapter picks a view holder factory for each header item by
 * its concrete class, and forces every bound item view to sit with no vertical spacing. The base
 * GenericAdapter does the inflating and binding. This class only adds the creator map and a layout
 * pass after each bind.
 */
package com.solsaren.poweredby.ui.feed.inline

import android.content.Context
import android.view.ViewGroup

import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.viewholders.FilterBarViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.InlineHeaderCategoryFilterViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.InlineHeaderDescriptionViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.InlineHeaderMarginViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SearchItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SegmentBarViewHolder

import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class InlineHeaderFeedAdapter(context: Context, listener: FeedListener) : GenericAdapter<FeedItemWrapper, FeedListener>(context, listener) {
    /**
     * Delegates unchanged to the base adapter, which is also what InlineHeaderImpressionExtractor
     * reads when it matches positions to items.
     */
    override fun getItems(): List<FeedItemWrapper> = super.getItems()

    override fun setItems(value: List<FeedItemWrapper>) {
        super.setItems(value)
    }

    override fun getViewHolderCreators(): Map<Class<out FeedItemWrapper>, (parent: ViewGroup) ->
    GenericViewHolder<out FeedItemWrapper, out FeedListener>> {
        // Each key is one exact FeedItemWrapper.HeaderItem subclass, so this map holds no creator
        // for any other item class. Every factory inflates with the adapter's layoutInflater into
        // the given parent.
        val creators = HashMap<Class<out FeedItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out FeedItemWrapper, out FeedListener>>()

        creators[FeedItemWrapper.HeaderItem.InlineHeaderMargin::class.java] = {
            InlineHeaderMarginViewHolder.create(layoutInflater, it)
        }
        creators[FeedItemWrapper.HeaderItem.SearchBarItem::class.java] = {
            SearchItemViewHolder.create(layoutInflater, it)
        }
        creators[FeedItemWrapper.HeaderItem.SegmentBarItem::class.java] = {
            SegmentBarViewHolder.create(layoutInflater, it)
        }
        creators[FeedItemWrapper.HeaderItem.FilterBarItem::class.java] = {
            FilterBarViewHolder.create(layoutInflater, it)
        }
        creators[FeedItemWrapper.HeaderItem.CategoryFilter::class.java] = {
            InlineHeaderCategoryFilterViewHolder.create(layoutInflater, it)
        }
        creators[FeedItemWrapper.HeaderItem.Description::class.java] = {
            InlineHeaderDescriptionViewHolder.create(layoutInflater, it)
        }

        return creators
    }

    /**
     * The reset runs after super, so it overrides any vertical padding or margin the holder
     * applied during its own bind. It also repeats on every rebind of a recycled view.
     */
    override fun onBindViewHolder(holder: GenericViewHolder<FeedItemWrapper, FeedListener>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Header items sit flush: clear vertical padding and vertical margins
        holder.itemView.run {
            // Left and right padding are passed back unchanged, so only the vertical sides are
            // zeroed.
            setPadding(paddingLeft, 0, paddingRight, 0)
            updateMargin(top = 0, bottom = 0)
        }
    }
}
