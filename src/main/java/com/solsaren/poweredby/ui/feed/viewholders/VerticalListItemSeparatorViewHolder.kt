/*
 * Builds a thin separator row in code instead of inflating a layout. The row is a plain View
 * filled with the separator color, 1 dp tall and parent-wide, with the same margin at the start
 * and the end. It is made unfocusable when constructed and reports no impressions, so it only
 * draws a line between feed items.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import app.resources.ColorPalette
import app.resources.DimenRes
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.makeItUnfocusable
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata

class VerticalListItemSeparatorViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.Loading, FeedListener>(itemView){
    init {
        // Keeps focus navigation from stopping on a decorative line.
        itemView.makeItUnfocusable()
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): VerticalListItemSeparatorViewHolder {
            val view = View(parent.context).apply {
                // The color is resolved against a fresh theme built from the view's resources, not
                // the hosting activity's theme.
                background = ColorDrawable(
                    ResourcesCompat.getColor(parent.resources, ColorPalette.separator, resources.newTheme())
                )
                val margin = resources.getDimensionPixelSize(DimenRes.separatorMargin)

                // The width matches the parent, and the height is 1 converted through getDp.
                val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.getDp())
                params.marginStart = margin
                params.marginEnd = margin

                layoutParams = params
            }
            return VerticalListItemSeparatorViewHolder(
                view
            )
        }
    }

    /**
     * A separator has nothing to report, so it always returns null.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }
}
