/*
 * Turns an image-card feed entry into a clickable card with an optional border label, a remote
 * image and an optional title. bind passes the item's border to BorderUtil and loads the image
 * through Glide with a placeholder. It then wires the click to FeedListener and shows the title
 * only when cardText is present. BORDER_RADIUS is used for both the border and the image's rounded
 * corners so their curves match. getVisibleImpressions builds one impression from lastWrapperItem.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.utils.BorderUtil
import com.solsaren.poweredby.ui.utils.GlideHelper
import app.ui.binding.ImageCardBinding
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.resources.DrawableIds
import app.resources.LayoutIds2
import com.bumptech.glide.load.MultiTransformation

class ImageCardViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.ImageCard, FeedListener>(itemView) {

    private val binding = ImageCardBinding.bind(itemView)
    private val borderView = binding.borderView
    private val borderText = binding.borderText
    private val imageView = binding.image
    private val title = binding.title

    init {
        title.setTypeface(PoweredByDoshFontStyle.Bold)
        borderText.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.ImageCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.item

        BorderUtil.bindBorder(item.border, borderView, borderText, BORDER_RADIUS)
        imageView.setAccessibilityText(item.cardImage.accessibilityText)
        // MultiTransformation applies the transformations in order, so the image is first scaled
        // for its scalingMode and then its corners are rounded; the placeholder drawable is shown
        // until the load finishes.
        Glide
            .with(imageView)
            .load(item.cardImage.url)
            .apply(
                RequestOptions()
                    .transform(
                        MultiTransformation(
                            GlideHelper.getTransformationForScalingMode(item.cardImage.scalingMode),
                            RoundedCorners(getDp(BORDER_RADIUS))
                        )
                    )
                    .placeholder(DrawableIds.imageCardDrawable)
            )
            .into(imageView)

        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(item.action, item.analytics)
        }

        // The title is hidden when cardText is null, so a reused holder does not keep showing an
        // earlier card's text.
        val cardText = item.cardText
        if (cardText != null) {
            title.visible()
            title.text = cardText.text
        } else {
            title.gone()
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.run {
            listOf(ImpressionMetadata(id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, analytics))
        }
    }

    companion object {
        /**
         * The same value goes to BorderUtil.bindBorder and, after getDp, to RoundedCorners; change
         * both uses together so the border and the image corners stay aligned.
         */
        private const val BORDER_RADIUS = 17

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ImageCardViewHolder {
            val view = layoutInflater.inflate(LayoutIds2.imageCard, parent, false)
            view.makeItFocusable()
            return ImageCardViewHolder(view)
        }
    }
}
