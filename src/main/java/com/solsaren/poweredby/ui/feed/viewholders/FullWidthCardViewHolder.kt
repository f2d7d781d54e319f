/*
 * Shows one clickable, full-width feed card as a rounded image whose height follows the item's
 * aspect ratio. The ratio is applied during bind. The image load waits until the view has been
 * laid out. A click forwards the item's action and analytics to the listener. One impression is
 * reported for the last bound item.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import app.resources.LayoutIds
import com.bumptech.glide.Glide
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.utils.AspectRatioImageView
import com.solsaren.poweredby.ui.utils.GlideHelper
import dosh.cae.event.ImpressionMetadata
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.MultiTransformation
import app.ui.binding.AspectRatioImageBinding

internal class FullWidthCardViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.FullWidthCard, FeedListener>(itemView) {
    companion object Companion {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FullWidthCardViewHolder {
            val view = layoutInflater.inflate(LayoutIds.full_width_card, parent, false)
            // Focusability is set once when the view is inflated, not on each bind.
            view.makeItFocusable()
            return FullWidthCardViewHolder(view)
        }
    }

    private val binding = AspectRatioImageBinding.bind(itemView)
    private val imageView: AspectRatioImageView = binding.image

    /**
     * Returns null until an item has been bound. After that it returns a single entry built from
     * the item's id and analytics, with the feed-item view event name.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? =
        lastWrapperItem?.item?.let {
            listOf(
                ImpressionMetadata(
                    it.id,
                    ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    it.analytics
                )
            )
        }

    override fun bind(wrapperItem: FeedItemWrapper.FullWidthCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item

        // The ratio is set before layout, so the view measures its height from it.
        imageView.aspectRatio = item.aspectRatio.ratio

        // The load is deferred until the view has been laid out, so Glide works with the view's
        // real size. If the view is already laid out and no layout is pending, this runs
        // immediately.
        imageView.doOnLayout {
            imageView.setAccessibilityText(item.cardImage.accessibilityText)
            // The scaling-mode transformation runs first and the 17dp corner rounding second. Both
            // go into one MultiTransformation so that they are applied in sequence.
            Glide.with(imageView)
                .load(item.cardImage.url)
                .transform(
                    MultiTransformation(
                        GlideHelper.getTransformationForScalingMode(item.cardImage.scalingMode),
                        RoundedCorners(17.dp)
                    )
                )
                .into(imageView)
        }

        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(item.action, item.analytics)
        }
    }
}
