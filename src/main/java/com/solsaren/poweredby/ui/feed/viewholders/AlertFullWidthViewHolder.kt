package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.RoundedImageCaptionBinding

internal class AlertFullWidthViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.AlertCard, FeedListener>(itemView) {
    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AlertFullWidthViewHolder {
            return AlertFullWidthViewHolder(layoutInflater.inflate(LayoutIds.alertFullWidth, parent, false))
        }
    }

    private val binding = RoundedImageCaptionBinding.bind(itemView)
    private val messages = binding.messages

    init {
        // Set once at construction; later binds change only the text, so the medium style stays in
        // place when the holder is reused.
        messages.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    override fun bind(wrapperItem: FeedItemWrapper.AlertCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // Messages ["A", "B"] become "A\nB"; an empty list leaves the text empty.
        messages.text = wrapperItem.messages.joinToString(separator = "\n")
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Null means this holder adds no impression events.
        return null
    }
}
