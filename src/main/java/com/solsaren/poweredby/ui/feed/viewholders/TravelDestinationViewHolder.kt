/*
 * Binds a travel destination card: title and subtitle text, a locked state that decides which text
 * view is visible, a Glide image load with its scaling mode and accessibility text, and a tap on
 * the whole card. A tap sends the item's action and analytics to listener.onFeedItemActionClicked.
 * getVisibleImpressions builds its single impression from lastWrapperItem, not from a parameter.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import ui.binding.ImageCardBinding

class TravelDestinationViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.TravelDestination, FeedListener>(itemView) {
    private val binding = ImageCardBinding.bind(itemView)

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.TravelDestination, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        binding.badgeText.text = wrapperItem.item.title
        binding.secondaryText.text = wrapperItem.item.subtitle

        // A locked item shows primaryText and hides the subtitle, and an unlocked item does the
        // reverse; bind never sets primaryText's text.
        if (wrapperItem.locked) {
            binding.primaryText.visible()
            binding.secondaryText.gone()
        } else {
            binding.primaryText.gone()
            binding.secondaryText.visible()
        }

        binding.image.setAccessibilityText(wrapperItem.item.cardImage.accessibilityText)

        // Glide ties the request to the image view, so loading into a reused view replaces any
        // earlier request for it.
        Glide.with(binding.image)
            .load(wrapperItem.item.cardImage.url)
            .apply(RequestOptions().setScaleMode(wrapperItem.item.cardImage.scalingMode))
            .into(binding.image)

        // Read once per bind, so the click handler sends this item's action.
        val action = wrapperItem.item.action
        binding.root.setOnClickListener {
            listener.onFeedItemActionClicked(action, wrapperItem.item.analytics)
        }
    }

    /**
     * Returns null when lastWrapperItem or its item is null. Otherwise it returns a one-element
     * list with the item's id, the content-feed view event name, a null third argument and the
     * item's analytics.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.run {
            listOf(
                ImpressionMetadata(
                    id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    analytics
                )
            )
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            TravelDestinationViewHolder(layoutInflater.inflate(LayoutIds2.TRAVEL_DESTINATION, parent, false))
    }
}
