/*
 * Turns an icon-and-title feed entry into a card whose logo is loaded from a URL and tinted with
 * the theme's primary colour. The whole card is clickable and sends the item's action and
 * analytics to FeedListener. bind also calls adjustTitle, which uses the wrapper's shouldFillWidth
 * flag and the screen's scaled density to choose a text size, truncation and width. The same width
 * is then written to three nested views so they agree. getVisibleImpressions builds one impression
 * from lastWrapperItem.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import app.ui.binding.IconTitleBinding
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import app.resources.LayoutIds2

class IconTitleViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.IconTitle, FeedListener>(itemView) {
    private val binding = IconTitleBinding.bind(itemView)
    private val logoView = binding.logo
    private val titleView = binding.title

    init {
        titleView.setTextColor { primary }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.IconTitle, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.item

        titleView.text = item.title
        Glide.with(logoView)
            .load(item.icon.url)
            .apply(RequestOptions().setScaleMode(item.icon.scalingMode))
            .into(logoView)

        // The tint is applied on every bind, after the Glide load has been started, so each loaded
        // icon is drawn in the primary colour.
        logoView.setColorFilter { primary }

        adjustTitle(wrapperItem.shouldFillWidth)
        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(item.action, item.analytics)
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.run {
            listOf(ImpressionMetadata(id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, analytics))
        }
    }

    /**
     * Example: with shouldFillWidth true and scaledDensity 2.75 (below 3), the title gets 12sp and
     * no ellipsis; at 3.0 or above it gets 10sp and is cut off at the end; with shouldFillWidth
     * false it gets 13sp and WRAP_CONTENT width.
     */
    private fun adjustTitle(shouldFillWidth: Boolean) {
        val scaledDensity = itemView.resources.displayMetrics.scaledDensity

        val cardWidth: Int
        val textSize: Float
        val ellipsize: TextUtils.TruncateAt?

        if (shouldFillWidth) {
            cardWidth = ViewGroup.LayoutParams.MATCH_PARENT
            if (scaledDensity < 3f) {
                ellipsize = null
                textSize = 12f
            } else {
                ellipsize = TextUtils.TruncateAt.END
                textSize = 10f
            }
        } else {
            textSize = 13f
            ellipsize = null
            cardWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Setting textSize with a float uses sp units, so the chosen sizes still scale with the
        // user's font setting.
        titleView.ellipsize = ellipsize
        titleView.textSize = textSize
        // The layout params are changed and then assigned back so the view requests a new layout;
        // the root, the card and its content all get the same width so an inner view cannot stay
        // at a different size.
        val itemParams = itemView.layoutParams as ViewGroup.LayoutParams
        itemParams.width = cardWidth
        itemView.layoutParams = itemParams
        val cardParams = binding.card.layoutParams as ViewGroup.LayoutParams
        cardParams.width = cardWidth
        binding.card.layoutParams = cardParams
        val contentParams = binding.cardContent.layoutParams as ViewGroup.LayoutParams
        contentParams.width = cardWidth
        binding.cardContent.layoutParams = contentParams
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): IconTitleViewHolder {
            val view = layoutInflater.inflate(LayoutIds2.iconTitle, parent, false)
            // The root is made focusable here because bind puts the click listener on itemView
            // itself.
            view.makeItFocusable()
            return IconTitleViewHolder(view)
        }
    }
}
