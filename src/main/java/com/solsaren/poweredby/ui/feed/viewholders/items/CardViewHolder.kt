/*
 * Adapts a card feed item to a CardItemView that is built in code. bind hands the item, the locked
 * and instant-offers icon flags and the listener to the view, with the expiration on the right.
 * The holder reports one impression for the last item held.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater

import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CardItemView

import dosh.cae.event.ImpressionMetadata

internal class CardViewHolder(
    itemView: CardItemView
) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.Card, FeedListener>(itemView) {

    /**
     * Kept with its own type so bind can call the CardItemView binding without casting itemView.
     */
    private val cardItemView = itemView

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.Card, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // The expiration sits to the right in this row; the locked and icon flags come from the
        // wrapper.
        cardItemView.bind(
            item = wrapperItem.item,
            instantOffersIconFeatureAllowed = wrapperItem.instantOffersIconFeatureAllowed,
            locked = wrapperItem.locked,
            expirationOnTheRight = true,
            listener = listener
        )
    }

    /**
     * Returns null when no item is held; otherwise it returns one content-feed view impression
     * carrying the item's analytics.
     */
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
        /**
         * The view is built from the inflater's context instead of an inflated layout, so no
         * parent is needed.
         */
        fun create(
            layoutInflater: LayoutInflater
        ) = CardViewHolder(
            CardItemView(layoutInflater.context)
        )
    }
}
