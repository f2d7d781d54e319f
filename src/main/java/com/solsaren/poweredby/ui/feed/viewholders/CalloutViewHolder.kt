/*
 * Shows one callout item in the feed: formatted text, an optional chevron with a click action, and
 * an optional custom background tint with a contrasting text color. The default tint and text
 * colors are read once, when the holder is built, so that bind can put them back when a recycled
 * holder gets an item with no color. getVisibleImpressions reports one impression for the last
 * bound item.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.resources.LayoutIds

import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundTintWith
import com.solsaren.poweredby.ui.common.extensions.setDynamicColorContrast
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshFontStyle

import ui.binding.CalloutItemBinding

internal class CalloutViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.Callout, FeedListener>(itemView) {

    private val binding = CalloutItemBinding.bind(itemView)
    private val text: TextView = binding.text
    private val rightChevron: AppCompatImageView = binding.rightChevron
    private val backgroundView: ConstraintLayout = binding.calloutBackground
    /**
     * Read before any bind has changed it, so the else branch in bind can restore it and a
     * previous item's tint does not carry over to a recycled view.
     */
    private val defaultBackgroundTint = backgroundView.backgroundTintList
    private val defaultTextColors = text.textColors

    init {
        // Set once here, not in bind, because the typeface does not depend on the item.
        text.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: FeedItemWrapper.Callout, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val urlAction: UrlAction? = wrapperItem.item.urlAction
        // The chevron shows only when the whole row is clickable, so the two always change
        // together.
        if (urlAction != null) {
            rightChevron.visible()
            itemView.setOnClickListener {
                listener.onFeedItemActionClicked(urlAction, wrapperItem.item.analytics)
            }
        } else {
            rightChevron.gone()
            // Clearing the listener matters for recycled holders, or a tap would still fire the
            // previous item's action.
            itemView.setOnClickListener(null)
        }

        text.setFormattedText(wrapperItem.item.formattedText)
        val backgroundColor = wrapperItem.item.backgroundColor
        if (backgroundColor != null) {
            backgroundView.setBackgroundTintWith(backgroundColor)
            // The text color is chosen against the custom background so the text stays readable on
            // it.
            text.setDynamicColorContrast(backgroundColor)
        } else {
            backgroundView.backgroundTintList = defaultBackgroundTint
            text.setTextColor(defaultTextColors)
        }
    }

    /**
     * Gives null, not an empty list, when lastWrapperItem is null; otherwise it gives exactly one
     * impression, keyed by the item's id.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? =
        lastWrapperItem?.item?.run {
            listOf(
                ImpressionMetadata(
                    id = id,
                    eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = this.analytics,
                )
            )
        }

    companion object {
        /**
         * The view is inflated with attachToRoot false; the parent only supplies layout
         * parameters.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CalloutViewHolder {
            return CalloutViewHolder(
                layoutInflater.inflate(LayoutIds.calloutItem, parent, false)
            )
        }
    }
}
