/*
 * Shows a streak status card with a title, a subtitle and a tappable accessory label on a rounded
 * colored background. The private constructor forces creation through create, which inflates the
 * card binding; init applies fixed colors, typefaces and sizes once, and bind fills the per-item
 * text and background. Taps on the accessory label or anywhere on the card send the item's action
 * to the listener's deep-link handler, and getVisibleImpressions reports one impression for the
 * item held in lastWrapperItem.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.TripleTextCardBinding
import com.solsaren.poweredby.ui.common.extensions.applyDescriptor
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextSize
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.dp
import dosh.core.theme.sp
import app.resources.ColorPalette

class StreakStatusViewHolder private constructor(private val binding: TripleTextCardBinding) :
    ImpressionTrackingViewHolder<FeedItemWrapper.StreakStatus, FeedListener>(binding.root) {

    init {
        binding.title.apply {
            // Colors are looked up from color resources through the view's context once, at
            // construction.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorPalette.primaryText
                )
            )
            setTypeface(PoweredByDoshFontStyle.Bold)
            // The title is 15 sp, the subtitle 8 sp and the accessory text 11 sp, each passed
            // as an sp dimension.
            setTextSize(15.sp)
        }

        binding.subtitle.apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorPalette.secondaryText
                )
            )
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextSize(8.sp)
        }

        binding.titleText.apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorPalette.primaryText
                )
            )
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextSize(11.sp)
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.StreakStatus, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        binding.title.setFormattedText(wrapperItem.item.title)
        binding.subtitle.applyDescriptor(wrapperItem.item.subtitle)
        // One listener is shared so the accessory label, which takes its own clicks once it has a
        // listener, and the rest of the card lead to the same action.
        val tapListener: (View) -> Unit = {
            listener.onDeepLinkAction(wrapperItem.item.action)
        }
        binding.titleText.apply {
            // A new drawable is built on each bind because the fill color comes from the item; the
            // 8 dp corner radius is converted to pixels for this context.
            val drawable = GradientDrawable()
            drawable.setColor(wrapperItem.item.accessoryBackgroundColor.color(context))
            drawable.cornerRadius = 8.dp.toPixels(context)
            background = drawable
            setFormattedText(wrapperItem.item.accessoryText)
            setOnClickListener(tapListener)
        }
        binding.root.setOnClickListener(tapListener)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Null while lastWrapperItem or its item is null; otherwise one impression with the item
        // id, the feed item view event name and the item's analytics.
        return lastWrapperItem?.item?.let {
            listOf(
                ImpressionMetadata(
                    it.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    it.analytics
                )
            )
        }
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): StreakStatusViewHolder =
            StreakStatusViewHolder(
                TripleTextCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
    }
}
