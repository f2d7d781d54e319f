/*
 * Renders a feed item's HTML text in a single TextView, styled for SDK or non-SDK builds, and
 * reports one impression for it. The color and a base typeface are set once when the holder is
 * built, while size and final typeface are set again on every bind.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.TextOnlyBinding
import com.solsaren.poweredby.ui.common.extensions.setHTMLText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.BuildConfig
import dosh.core.SectionContentItem
import dosh.core.theme.PoweredByDoshFontStyle
import app.resources.LayoutIds

/**
 * For rendering items that have a [SectionContentItem.ContentFeedItemHTMLText.htmlText] element.
 */
class HTMLTextViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HTMLText, FeedListener>(itemView) {

    private val binding = TextOnlyBinding.bind(itemView)
    private val htmlText: TextView = binding.htmlText

    /**
     * These run once per holder; the typeface may be replaced by setupStyle on each bind.
     */
    init {
        htmlText.setTextColor { mediumGray }
        htmlText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    /**
     * Picks size and weight from the build flag: SDK builds get 15f Regular, others 12f Medium,
     * overriding the Regular set in init.
     */
    private fun setupStyle() {
        when (BuildConfig.IS_SDK) {
            true -> {
                htmlText.textSize = 15f
                htmlText.setTypeface(PoweredByDoshFontStyle.Regular)
            }

            false -> {
                htmlText.textSize = 12f
                htmlText.setTypeface(PoweredByDoshFontStyle.Medium)
            }
        }
    }

    /**
     * Style is applied before the HTML is set, so a recycled holder always shows this build's
     * styling.
     */
    override fun bind(wrapperItem: FeedItemWrapper.HTMLText, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        setupStyle()
        htmlText.setHTMLText(wrapperItem.item.htmlText)
    }

    /**
     * Returns null until bind has stored an item; otherwise one impression with that item's id,
     * analytics and no extra data.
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
         * Inflates without attaching, so the RecyclerView can add the view itself.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): HTMLTextViewHolder {
            val itemView = layoutInflater.inflate(LayoutIds.feedItemHtmlText, parent, false)
            return HTMLTextViewHolder(itemView)
        }
    }
}
