/*
 * Shows a single image card in the feed. Each bind sets the container's vertical padding from the
 * wrapper, loads the icon URL with Glide using the descriptor's scaling mode, and makes a tap on
 * the row send the item's action to the listener. Impressions report one content-feed view event
 * for the last item held.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources.LayoutIds2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata

import app.ui.binding.ImageOverlayBinding

internal class CardImageViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.CardImage, FeedListener>(itemView) {

    private val binding = ImageOverlayBinding.bind(itemView)
    private val container: ConstraintLayout = binding.container
    private val iconView: ImageView = binding.icon

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.CardImage, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Only the top and bottom padding change: left and right are read back from the container,
        // so each item's vertical padding replaces the previous one.
        with (container) {
            setPadding(
                paddingLeft,
                wrapperItem.verticalPadding,
                paddingRight,
                wrapperItem.verticalPadding
            )
        }

        val item = wrapperItem.item

        item.icon.let { iconDescriptor ->
            with (iconView) {
                // The load is tied to the item view's context, and the scale options come from the
                // icon descriptor rather than the layout.
                Glide.with(itemView.context)
                    .load(iconDescriptor.url)
                    .apply(RequestOptions().setScaleMode(iconDescriptor.scalingMode))
                    .into(this)
            }
        }

        // Setting the listener on each bind keeps a recycled row from sending an older item's
        // action.
        itemView.setOnClickListener { listener.onFeedItemActionClicked(item.action, item.analytics) }
    }

    /**
     * Returns null until an item is held; otherwise it returns a single impression keyed by the
     * item's id.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? =
        lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    item.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    item.analytics
                )
            )
        }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CardImageViewHolder = CardImageViewHolder(
            layoutInflater.inflate(
                LayoutIds2.cardImageItem,
                parent,
                false
            )
        )
    }
}
