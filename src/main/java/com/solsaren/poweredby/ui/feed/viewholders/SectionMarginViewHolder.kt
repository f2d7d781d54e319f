/*
 * Spacer row placed between feed sections. bind paints it with the item's background color, or
 * transparent when none is given, and sets its height to the item's size. It reports no
 * impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.common.extensions.makeItUnfocusable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import ui.binding.SingleViewBinding

/**
 * A view holder for a section margin for space between sections of the feed.
 */
internal class SectionMarginViewHolder(itemView: View) :
        ImpressionTrackingViewHolder<FeedItemWrapper.SectionMargin, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SectionMarginViewHolder {
            // The row is inflated without attaching it, so the RecyclerView can add it itself.
            val view = layoutInflater.inflate(LayoutIds2.sectionMargin, parent, false)
            return SectionMarginViewHolder(view)
        }
    }

    private val binding: SingleViewBinding = SingleViewBinding.bind(itemView)

    init {
        itemView.makeItUnfocusable()
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionMargin, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Use the section's background color when one is provided
        val backgroundColor = wrapperItem.backgroundColor?.color(
                itemView.context
        ) ?: Color.TRANSPARENT

        // Transparent is always set when no color is given, so a recycled row never keeps an
        // earlier section's color.
        itemView.background = ColorDrawable(backgroundColor)
        // The size is written to the height without any unit conversion. The layout params exist
        // because inflate was given the parent.
        binding.root.layoutParams.height = wrapperItem.size
    }

    /**
     * Null reports nothing to impression tracking for spacer rows.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null
}
