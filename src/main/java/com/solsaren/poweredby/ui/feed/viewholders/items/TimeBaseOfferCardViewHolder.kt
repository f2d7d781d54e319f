/*
 * Binds a time-based offer card to a CardItemView and reports one impression for it. On each bind,
 * the root view gets a click handler that forwards the item's action and analytics to the
 * FeedListener. When the item has no action, any handler is removed, so a recycled view never
 * fires a previous item's action. getVisibleImpressions builds one view-event record from
 * lastWrapperItem, or returns null when none is held.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater

import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CardItemView

import dosh.cae.event.ImpressionMetadata

class TimeBaseOfferCardViewHolder(
    itemView: CardItemView
) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.TimeBasedCard, FeedListener>(itemView) {

    /**
     * The same object as the base class's itemView, kept with its CardItemView type so bind can
     * call CardItemView.bind.
     */
    private val cardItemView: CardItemView = itemView

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.TimeBasedCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        wrapperItem.item.also { item ->
            item.action?.let { safeAction ->
                itemView.setOnClickListener {
                    listener.onFeedItemActionClicked(safeAction, item.analytics)
                }
            } ?: itemView.setOnClickListener(null)
        }
        cardItemView.bind(wrapperItem)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    item.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    item.analytics
                )
            )
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater): TimeBaseOfferCardViewHolder {
            return TimeBaseOfferCardViewHolder(
                CardItemView(layoutInflater.context)
            )
        }
    }
}
