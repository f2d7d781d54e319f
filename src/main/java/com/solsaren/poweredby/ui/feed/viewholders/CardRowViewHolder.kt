/*
 * Shows a feed row of one or two cards side by side. Each card is passed to a CardItemView along
 * with the row's shared locked and instant-offers flags. The left card is always bound. The right
 * card is bound when it is present and otherwise hidden, so a recycled row never keeps showing an
 * old right card. getVisibleImpressions builds one impression for each card in the last bound row.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.resources.LayoutIds

import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata

import app.ui.binding.CardScrollBinding

internal class CardRowViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.CardRow, FeedListener>(itemView) {

    private val binding = CardScrollBinding.bind(itemView)

    private val leftCardItemView: CardItemView = binding.leftCardItemView
    private val rightCardItemView: CardItemView = binding.rightCardItemView

    override fun bind(wrapperItem: FeedItemWrapper.CardRow, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // bind left item
        leftCardItemView.bind(
            item = wrapperItem.left,
            instantOffersIconFeatureAllowed = wrapperItem.instantOffersIconFeatureAllowed,
            locked = wrapperItem.locked,
            expirationOnTheRight = false,
            listener = listener
        )

        // bind right item
        val right = wrapperItem.right
        if (right != null) {
            rightCardItemView.visible()
            // Both cards pass expirationOnTheRight = false, including the card shown on the right.
            rightCardItemView.bind(
                item = right,
                instantOffersIconFeatureAllowed = wrapperItem.instantOffersIconFeatureAllowed,
                locked = wrapperItem.locked,
                expirationOnTheRight = false,
                listener = listener
            )
        } else {
            // This must be explicit because a recycled holder may still show a previous row's
            // right card; the visible() call above undoes it for the next two-card row.
            rightCardItemView.invisible()
        }
    }

    /**
     * Unlike the callout, this returns an empty list, not null, before any bind. Example: a row
     * with only a left card yields one impression; a row with both yields two, left first.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        val impressions = mutableListOf<ImpressionMetadata>()
        lastWrapperItem?.left?.run {
            impressions.add(
                ImpressionMetadata(
                    id = id,
                    eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = this.analytics,
                )
            )
        }
        lastWrapperItem?.right?.run {
            impressions.add(
                ImpressionMetadata(
                    id = id,
                    eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = this.analytics,
                )
            )
        }
        return impressions
    }

    companion object {

        /**
         * The view is inflated with attachToRoot false, so the parent only supplies layout
         * parameters.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CardRowViewHolder {
            return CardRowViewHolder(
                layoutInflater.inflate(LayoutIds.cardRowItem, parent, false)
            )
        }
    }
}
