/*
 * Shows a feed entry that offers sharing: bind passes the wrapped item's button title to the share
 * button and routes its taps to the listener's onShareClicked with that item. Impressions come
 * from lastWrapperItem, so getVisibleImpressions returns a single ImpressionMetadata for the held
 * item, or null when nothing is held. The companion create inflates the layout without attaching
 * it to the parent.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.poweredby.ui.common.ShareButton
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem

import app.resources.LayoutIds

import ui.binding.OfferShareBinding

class OfferShareViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.OfferShare, FeedListener>(itemView) {
    private val binding: OfferShareBinding = OfferShareBinding.bind(itemView)
    private val shareButton: ShareButton = binding.shareButton
    override fun bind(wrapperItem: FeedItemWrapper.OfferShare, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        shareButton.updateShareButtonText(item.buttonTitle)
        // The lambda captures the item and listener from this bind call, so a recycled holder
        // reports the item it was last bound to, not an earlier one.
        shareButton.setOnShareButtonClickListener { listener.onShareClicked(item) }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // The safe call yields null rather than an empty list when no wrapper is held, and the
        // impression carries the item's id and analytics under CONTENT_FEED_ITEM_VIEW_EVENT_NAME.
        return lastWrapperItem?.item?.let { item: SectionContentItem.ContentFeedItemOfferShare ->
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
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OfferShareViewHolder {
            val view = layoutInflater.inflate(LayoutIds.OFFER_SHARE_ITEM, parent, false)
            return OfferShareViewHolder(view)
        }
    }
}
