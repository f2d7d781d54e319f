/*
 * Renders one large-icon feed item: an icon loaded by Glide from a URL, an optional title and an
 * optional subtitle, with the whole row clickable. create inflates the row and hands it to the
 * constructor, which binds the views and sets the fixed colors and typefaces once. Each bind fills
 * the views from the wrapped item and hides any text that is absent. It also sets the subtitle's
 * top margin and wires row taps to the listener. getVisibleImpressions reports one impression for
 * the item last bound.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.addRipple
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

import app.resources.DimenRes
import app.resources.LayoutIds

import app.ui.binding.ImageTextPairBinding

internal class LargeIconViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.LargeIcon, FeedListener>(itemView) {

    private val binding = ImageTextPairBinding.bind(itemView)

    private val iconView: ImageView = binding.icon

    private val titleView: TextView = binding.title
    private val subtitleView: TextView = binding.subtitle

    companion object {
        /**
         * Inflates with attachToRoot false, so the parent does not attach the row itself; the row
         * is made focusable before the holder wraps it.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): LargeIconViewHolder = layoutInflater.inflate(LayoutIds.largeIconItem, parent, false).let { itemView ->
            itemView.makeItFocusable()
            LargeIconViewHolder(itemView)
        }
    }

    /**
     * Styling that does not depend on the item is applied once per holder here rather than on
     * every bind.
     */
    init {
        titleView.setTextColor { it.primary }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView.setTextColor { it.mediumGray }
        subtitleView.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    /**
     * Any non-null title, even an empty string, selects the with-title margin; only null selects
     * the other. getDimension returns pixels as a float and toInt truncates, so 12.75 becomes 12.
     */
    private fun getSubtitleTopMargin(title: String?, resources: Resources): Int = title?.let { resources.getDimension(DimenRes.subtitleTopMarginWithTitle).toInt() } ?: resources.getDimension(DimenRes.subtitleTopMarginWithoutTitle).toInt()

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.LargeIcon, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        wrapperItem.item.run {
            title?.run {
                titleView.text = this
                titleView.visible()
            } ?: titleView.gone()
            subtitle?.run {
                subtitleView.text = this
                subtitleView.visible()

                // Inside this run the receiver is the subtitle string, so title still resolves to
                // the item's title. The margin is set on every bind so that a reused view does not
                // keep the previous item's margin.
                val resources = itemView.context.resources
                // the subtitle's top margin depends on whether a title is present
                val subtitleTopMargin = getSubtitleTopMargin(title, resources)
                subtitleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = subtitleTopMargin
                }
            } ?: subtitleView.gone()

            iconView.setAccessibilityText(icon.accessibilityText)
            Glide.with(itemView.context)
                .load(icon.url)
                .apply(RequestOptions().setScaleMode(icon.scalingMode))
                .into(iconView)

            itemView.addRipple()
            itemView.setOnClickListener {
                listener.onFeedItemActionClicked(action, analytics)
            }
        }
    }

    /**
     * Null until an item has been bound; otherwise one impression with the item's id and
     * analytics, and the third field left null.
     */
    override fun getVisibleImpressions() = lastWrapperItem?.item?.let {
        listOf(ImpressionMetadata(it.id, ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
    }
}
