/*
 * Binds one card badge in a RecyclerView row: it clips the image to its outline, sets its
 * accessibility text and loads it with Glide using the image's scaling mode. The pair's Boolean
 * then sets how the image looks.
 */
package com.solsaren.poweredby.ui.brand.cards

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.applyScalingMode
import com.bumptech.glide.Glide
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.Image
import app.ui.binding.BadgeFrameBinding

class BrandDetailsSupportedCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = BadgeFrameBinding.bind(itemView)

    private val cardImageLayout: ImageView = binding.supportedCardImage
    private val cardStrikeThrough: FrameLayout = binding.cardStrikeThrough

    fun bind(cardImage: Pair<Image, Boolean>) =
        with(cardImageLayout) {
            this.clipToOutline = true
            this.setAccessibilityText(cardImage.first.accessibilityText)
            Glide.with(this)
                .load(cardImage.first.url)
                .applyScalingMode(cardImage.first.scalingMode)
                .into(this)

            // When the flag is false the image drops to half opacity and the strike-through
            // overlay shows. Both branches set alpha and visibility because a recycled holder
            // keeps the previous row's values.
            if (!cardImage.second) {
                alpha = 0.5f
                cardStrikeThrough.visible()
            } else {
                alpha = 1f
                cardStrikeThrough.visibility = View.GONE
            }
        }
}
