/*
 * Shows one block of formatted feed text in a plain TextView built in code, with optional per-item
 * text and background colors. create sets the layout params, padding and text size once; bind then
 * applies the item's text and colors, falling back to the theme's dark text color and to no
 * background. It reports no impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshTheme
import app.resources.DimenRes

class SimpleTextViewHolder(itemView: TextView) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SimpleText, FeedListener>(itemView) {

    override fun bind(wrapperItem: FeedItemWrapper.SimpleText, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // The constructor only accepts a TextView, so this cast cannot fail.
        val textView = itemView as TextView
        textView.setFormattedText(wrapperItem.text)
        // Both branches set a color so a recycled view does not keep the previous item's color;
        // without a per-item color the theme palette's darkText is used.
        wrapperItem.textColor?.let {
            textView.setTextColor(it)
        } ?: run {
            val color =
                PoweredByDoshTheme.getPoweredByDoshTheme(textView.context).palette.darkText.asDynamicColor()
            textView.setTextColor(color)
        }
        // The background is cleared when no color is given.
        wrapperItem.backgroundColor?.let {
            textView.background = ColorDrawable(it.color(textView.context))
        } ?: run {
            textView.background = null
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): SimpleTextViewHolder {
            val textView = TextView(parent.context)
            textView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Padding comes from dimension resources resolved to whole pixels; the horizontal
            // value is used for left and right, the vertical one for top and bottom.
            val horizontalPadding =
                textView.resources.getDimensionPixelSize(DimenRes.horizontalPadding)
            val verticalPadding =
                textView.resources.getDimensionPixelSize(DimenRes.verticalPadding)

            // A plain float size is read as scaled pixels, so the text follows the user's font
            // scale.
            textView.textSize = 12f
            textView.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            return SimpleTextViewHolder(textView)
        }
    }
}
